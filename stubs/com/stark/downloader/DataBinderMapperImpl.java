// Stand-in for the data-binding mapper of the com.stark.downloader module: a module without layouts of its own, so it binds nothing.
package com.stark.downloader;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
