/*
 * Optional header and items rendered by NumberedListModule.populateNumberedList.
 */
package com.fenletra.productcatalogue.commonui.module.text

data class NumberedListData(
    val header: String? = null,
    val numberedList: List<String>? = null
)
