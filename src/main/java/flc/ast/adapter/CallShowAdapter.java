/*
 * Binds category tags into rows, each showing the tag's name and a fixed icon picked by the row's
 * adapter position.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCallShowTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

import xdbz.sedw.yst.R;

public class CallShowAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvCallShowTabStyleBinding> {

    /**
     * Icons are matched to rows by index, so the tag list is expected to hold no more than these
     * five entries.
     */
    public final int [] tabIcons = new int[]{
            R.drawable.kp_rm, R.drawable.kp_zx, R.drawable.kp_ka, R.drawable.kp_gx, R.drawable.kp_dm
    };

    public CallShowAdapter() {
        super(R.layout.item_rv_call_show_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvCallShowTabStyleBinding> holder, StkTagResBean stkTagResBean) {
        super.convert(holder, stkTagResBean);
        ItemRvCallShowTabStyleBinding dataBinding = holder.getDataBinding();
        // The icon depends only on the row position, not on the tag, so position 2 always shows
        // kp_ka whatever tag sits there.
        dataBinding.ivHtPic.setImageResource(tabIcons[holder.getAdapterPosition()]);
        dataBinding.tvTitle.setText(stkTagResBean.getName());
    }
}
