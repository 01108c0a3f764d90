/*
 * Binds resource items into rows with a thumbnail, a collect marker whose icon, colour and number
 * depend on whether the collect manager reports the item as collected, and, in edit mode only, a
 * selection checkbox.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCallShowStyleBinding;
import flc.ast.manager.CallShowCollectManager;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

public class CallShowListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCallShowStyleBinding> {

    /**
     * Read only while binding, so after flipping it the rows must be rebound before the checkbox
     * shows or hides.
     */
    public boolean editMode;

    public CallShowListAdapter() {
        super(R.layout.item_rv_call_show_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCallShowStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);
        ItemRvCallShowStyleBinding mDataBinding = holder.getDataBinding();

        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(mDataBinding.ivHtPic);

        // Checked again on every bind, so a row reflects changes in the collect manager only once
        // it is redrawn.
        boolean isFavorite = CallShowCollectManager.getInstance().isCollect(stkResBean);
        if (isFavorite) {
            mDataBinding.ic.setImageResource(R.drawable.icon_sc1);
            mDataBinding.tvCollectCallShow.setTextColor(Color.parseColor("#FFFF5E5E"));
            // When collected, the shown number is the item's id plus one, otherwise the id itself;
            // an item with id 7 shows "8" in red or "7" in grey.
            mDataBinding.tvCollectCallShow.setText((stkResBean.getId() + 1) + "");
        } else {
            mDataBinding.ic.setImageResource(R.drawable.icon_sc);
            mDataBinding.tvCollectCallShow.setTextColor(Color.parseColor("#FF9090AC"));
            mDataBinding.tvCollectCallShow.setText(stkResBean.getId() + "");
        }
        if (editMode) {
            mDataBinding.ivSelect.setVisibility(View.VISIBLE);
            // The checkbox state comes from the item's own selected flag, so selection survives
            // scrolling and rebinding.
            mDataBinding.ivSelect.setSelected(stkResBean.isSelected());
        } else {
            mDataBinding.ivSelect.setVisibility(View.GONE);
        }
    }
}
