// Stand-in for the class the data-binding compiler generates in the app module as
// androidx.databinding.DataBinderMapperImpl: the root mapper DataBindingUtil uses, adding the app's mapper
// (com.prinenix.sale.yimiaomanager.DataBinderMapperImpl, which brings its dependencies). The app's mapper is
// named, not referenced, so that this stub compiles on its own.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.prinenix.sale.yimiaomanager.DataBinderMapperImpl");
    }
}
