/*
 * Colour picker list for frames: registers a single-span provider and a ColorProvider built with
 * 1, where the background and text variants use 0 and 2.
 */
package flc.ast.adapter;

import flc.ast.bean.MyEditColorBean;

import editcolor.ColorProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditFrameColorAdapter extends StkProviderMultiAdapter<MyEditColorBean> {

    public EditFrameColorAdapter() {
        addItemProvider(new StkSingleSpanProvider(45));
        addItemProvider(new ColorProvider(1));
    }
}
