/*
 * Binds strings into tab rows. The row at selectedPosition shows its indicator image and dark
 * title text, and every other row hides the image and uses a lighter grey.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xdbz.sedw.yst.R;

public class HomeTabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {

    /**
     * Defaults to 0, so the first tab starts out selected; after changing it, the old and new rows
     * need a rebind to update.
     */
    public int selectedPosition;

    public HomeTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvTabStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvTabStyleBinding dataBinding = holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.ivHtPic.setVisibility(View.VISIBLE);
            dataBinding.tvTitle.setTextColor(Color.parseColor("#ff22225a"));
        } else {
            // GONE removes the indicator from layout, so unselected rows take no space for it.
            dataBinding.ivHtPic.setVisibility(View.GONE);
            dataBinding.tvTitle.setTextColor(Color.parseColor("#FF8E8FAC"));
        }
        dataBinding.tvTitle.setText(s);
    }
}
