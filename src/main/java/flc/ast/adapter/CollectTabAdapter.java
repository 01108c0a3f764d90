/*
 * Binds plain strings into tab rows and highlights the row whose position equals selectedPosition
 * with a purple background and white text. All other rows get a grey background.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import xdbz.sedw.yst.R;

public class CollectTabAdapter extends BaseDBRVAdapter<String, ItemRvCollectTabStyleBinding> {

    /**
     * Starts at 0, so the first tab is highlighted until the field is changed; the change shows
     * only after the affected rows are rebound.
     */
    public int selectedPosition;

    public CollectTabAdapter() {
        super(R.layout.item_rv_collect_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCollectTabStyleBinding> holder, String s) {
        super.convert(holder, s);
        ItemRvCollectTabStyleBinding dataBinding = holder.getDataBinding();
        // Comparing against the holder's adapter position means the highlight follows the index,
        // not the string, so two equal labels can still differ in look.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.flTop.setBackgroundResource(R.drawable.shape_purple_15dp_bg);
            dataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            dataBinding.flTop.setBackgroundResource(R.drawable.shape_gray_15dp_bg);
            dataBinding.tvTitle.setTextColor(Color.parseColor("#FF8888A5"));
        }
        dataBinding.tvTitle.setText(s);
    }
}
