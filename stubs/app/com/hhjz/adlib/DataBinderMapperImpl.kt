/* Stands in for the ad SDK's data-binding mapper: no layouts. */
package com.hhjz.adlib

class DataBinderMapperImpl : com.svkj.basemvvm.DataBinderMapperImpl()
