/* Stands in for the maker's ad row entity: a list item of the given item type that holds an ad view. */
package com.common.tools.utils

import com.chad.library.adapter.base.entity.MultiItemEntity

class AdItem(override val itemType: Int) : MultiItemEntity
