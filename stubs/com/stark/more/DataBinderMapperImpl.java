// Stand-in for the data-binding mapper of the com.stark.more module: a module without layouts of its own, so it binds nothing.
package com.stark.more;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
