package com.fenletra.productcatalogue.commonui.productdetail.model

/**
 * A data class for table content.
 *
 * @param subheading String?, the small heading of product item
 * @param description String?, the content of product item element
 */
data class ProductRowContent(
    val subheading: String? = null,
    val description: String? = null
)
