// Stand-in for the data-binding mapper of the stark.ad.adks module: a module without layouts of its own, so it binds nothing.
package stark.ad.adks;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
