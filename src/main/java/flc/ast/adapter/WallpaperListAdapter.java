/*
 * Binds resource items into grid cells, loading each thumbnail with Glide and, only in edit mode,
 * showing a selection mark that follows the item's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWallpaperListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class WallpaperListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvWallpaperListStyleBinding> {

    /**
     * Checked only in convert, so toggling it has no visible effect until the cells are rebound.
     */
    public boolean editMode;

    public WallpaperListAdapter() {
        super(R.layout.item_rv_wallpaper_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvWallpaperListStyleBinding> holder, StkResBean itemBean) {
        super.convert(holder, itemBean);
        ItemRvWallpaperListStyleBinding dataBinding = holder.getDataBinding();
        // Glide loads asynchronously into the cell's image view, so a recycled cell may briefly
        // keep its old picture.
        Glide.with(getContext()).load(itemBean.getThumbUrl()).into(dataBinding.ivWallPic);
        if (editMode) {
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
            // The mark reflects the item's own selected flag, so the selection lives in the data
            // and not in the view.
            dataBinding.ivSelect.setSelected(itemBean.isSelected());
        } else {
            dataBinding.ivSelect.setVisibility(View.GONE);
        }
    }
}
