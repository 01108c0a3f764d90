/*
 * Binds one ComponentBean row of a multi-type adapter. Glide loads the bean's path into the
 * preview image. The selection mark shows only while the owning adapter reports edit mode, and its
 * selected state comes from the bean.
 */
package widget;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import xdbz.sedw.yst.R;

/**
 * One saved widget of "my widgets": its preview PNG and, in the adapter's edit mode, its
 * selection mark. type 1 is the LongWidgetAdapter, 2 the ShortWidgetAdapter.
 */
public class WidgetProvider extends BaseItemProvider<ComponentBean> {
    /**
     * Kept only so convert can read editMode at bind time, so it must be the adapter class that
     * type picks there.
     */
    private final StkProviderMultiAdapter<ComponentBean> adapter;
    private final int type;

    public WidgetProvider(StkProviderMultiAdapter<ComponentBean> adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_widget_style;
    }

    @Override
    public void convert(BaseViewHolder helper, ComponentBean item) {
        Glide.with(getContext()).load(item.getPath()).into(helper.getView(R.id.ivWidget));
        // Any type other than 1 is cast to ShortWidgetAdapter, so pairing a type with the other
        // adapter class throws ClassCastException on the first bind.
        boolean editMode = type == 1 ? ((LongWidgetAdapter) adapter).editMode : ((ShortWidgetAdapter) adapter).editMode;
        helper.setGone(R.id.ivSelect, !editMode);
        helper.getView(R.id.ivSelect).setSelected(item.isSelected());
    }
}
