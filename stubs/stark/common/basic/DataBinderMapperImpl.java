// Stand-in for the data-binding mapper of the stark.common.basic module: a module without layouts of its own, so it binds nothing.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
