/*
 * Colour picker list for backgrounds: registers a single-span provider and a ColorProvider built
 * with 0, where the frame and text variants use 1 and 2.
 */
package flc.ast.adapter;

import flc.ast.bean.MyEditColorBean;

import editcolor.ColorProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditBgColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditBgColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new ColorProvider(0));
    }
}
