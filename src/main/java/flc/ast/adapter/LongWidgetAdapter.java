/*
 * Widget list for the long style: registers a single-span provider and a WidgetProvider that
 * receives this adapter and the type 1.
 */
package flc.ast.adapter;

import flc.ast.bean.ComponentBean;

import widget.WidgetProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LongWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {

    public boolean editMode;

    public LongWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider(125));
        addItemProvider(new WidgetProvider(this,1));
    }
}
