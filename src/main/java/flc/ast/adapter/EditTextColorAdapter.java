/*
 * Colour picker list for text, holding MyColorBean items: registers a single-span provider and a
 * ColorProvider built with 2.
 */
package flc.ast.adapter;

import flc.ast.bean.MyColorBean;

import editcolor.ColorProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditTextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public EditTextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new ColorProvider(2));
    }
}
