package com.fenletra.productcatalogue.commonui.productdetail.model

/**
 * A data class for table module.
 *
 * @param headings List<String>?, the headings of table content
 * @param contents List<List<ProductRowContent>>?, the product data contents of table content.
 *  it will be a two-dimension array object
 */
data class TableData(
    val headings: List<String>?,
    val contents: List<List<ProductRowContent>>?
)
