/* Stands in for the maker's tools library data-binding mapper: no layouts. */
package com.dalnomex.tools

class DataBinderMapperImpl : com.svkj.basemvvm.DataBinderMapperImpl()
