/*
 * Binds category tags into tab rows showing each tag's name. The row at selectedPosition shows its
 * indicator and dark title text, and the other rows hide the indicator and use grey text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

public class WallpaperTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvWallpaperTabStyleBinding> {

    /**
     * Defaults to 0, so the first tag starts highlighted; rows only change look when they are
     * rebound after this field changes.
     */
    public int selectedPosition;

    public WallpaperTabAdapter() {
        super(R.layout.item_rv_wallpaper_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperTabStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvWallpaperTabStyleBinding dataBinding = holder.getDataBinding();
        // The name is set before the style branch, so every row shows its title whether selected
        // or not.
        dataBinding.tvWallTitle.setText(stkTagResBean.getName());
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.ivWallHt.setVisibility(View.VISIBLE);
            dataBinding.tvWallTitle.setTextColor(Color.parseColor("#FF22225A"));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same size
            // when the selection moves.
            dataBinding.ivWallHt.setVisibility(View.INVISIBLE);
            dataBinding.tvWallTitle.setTextColor(Color.parseColor("#FF9090AC"));
        }
    }
}
