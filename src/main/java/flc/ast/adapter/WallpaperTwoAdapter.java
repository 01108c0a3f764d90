/*
 * Binds category tags into cells that show only a fixed logo chosen by row position, the same way
 * the first wallpaper category adapter does with its own set of four images.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperTwoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

public class WallpaperTwoAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTwoStyleBinding> {

    /**
     * Logos are indexed by position, so the tag list is expected to have at most these four
     * entries.
     */
    public final int[] tabIcons = new int[]{
            R.drawable.kp_zrfg, R.drawable.kp_csjj, R.drawable.kp_ysmx, R.drawable.kp_dmyx
    };

    public WallpaperTwoAdapter() {
        super(R.layout.item_rv_wallpaper_two_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperTwoStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvWallpaperTwoStyleBinding mDataBinding = holder.getDataBinding();
        // The logo follows the cell's index, not the tag, so position 1 always shows kp_csjj.
        mDataBinding.ivLogo.setImageResource(tabIcons[holder.getAdapterPosition()]);
    }
}
