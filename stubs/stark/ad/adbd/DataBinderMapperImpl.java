// Stand-in for the data-binding mapper of the stark.ad.adbd module: a module without layouts of its own, so it binds nothing.
package stark.ad.adbd;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
