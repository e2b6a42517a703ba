/*
 * Holds a title paired with an optional product subcategory.
 */
package com.fenletra.netbank.feature.products.adapter

import com.fenletra.helix.services.content.ProductSubCategory

data class ProductSubCategoryItem(
    val title: String?,
    val productSubCategory: ProductSubCategory?
)
