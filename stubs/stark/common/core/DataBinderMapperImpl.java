// Stand-in for the data-binding mapper of the stark.common.core module: a module without layouts of its own, so it binds nothing.
package stark.common.core;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
