/* The app-wide mapper DataBindingUtil loads: merges the app's mapper and, through it, its dependencies. */
package androidx.databinding

class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.dorrorio.sgwysrf.DataBinderMapperImpl())
    }
}
