// Stand-in for the data-binding mapper of the stark.common.api module: a module without layouts of its own, so it binds nothing.
package stark.common.api;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
