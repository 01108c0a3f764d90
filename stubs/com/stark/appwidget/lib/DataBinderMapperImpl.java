// Stand-in for the data-binding mapper of the com.stark.appwidget.lib module: a module without layouts of its own, so it binds nothing.
package com.stark.appwidget.lib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
