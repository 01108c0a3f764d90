/*
 * Binds category tags into cells that show only a fixed logo picked by row position; the tag's own
 * fields are not drawn here.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperOneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

public class WallpaperOneAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperOneStyleBinding> {

    /**
     * One logo per position, so the list is expected to hold at most these four tags.
     */
    public final int [] tabIcons = new int[]{
            R.drawable.kp_wzcy, R.drawable.kp_gxxk, R.drawable.kp_kamc, R.drawable.kp_tpms
    };

    public WallpaperOneAdapter() {
        super(R.layout.item_rv_wallpaper_one_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperOneStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvWallpaperOneStyleBinding mDataBinding = holder.getDataBinding();

        // Position 0 gets kp_wzcy and position 3 gets kp_tpms, whatever tag is in that slot.
        mDataBinding.ivLogo.setImageResource(tabIcons[holder.getAdapterPosition()]);
    }
}
