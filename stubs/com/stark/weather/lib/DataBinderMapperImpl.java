// Stand-in for the data-binding mapper of the com.stark.weather.lib module: a module without layouts of its own, so it binds nothing.
package com.stark.weather.lib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
