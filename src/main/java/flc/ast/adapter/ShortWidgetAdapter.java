/*
 * Widget list for the short style: registers a single-span provider and a WidgetProvider that
 * receives this adapter and the type 2.
 */
package flc.ast.adapter;

import flc.ast.bean.ComponentBean;

import widget.WidgetProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShortWidgetAdapter extends StkProviderMultiAdapter<ComponentBean> {

    public boolean editMode;

    public ShortWidgetAdapter() {
        addItemProvider(new StkSingleSpanProvider(125));
        addItemProvider(new WidgetProvider(this,2));
    }
}
