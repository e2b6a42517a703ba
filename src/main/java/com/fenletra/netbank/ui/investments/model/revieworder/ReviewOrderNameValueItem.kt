package com.fenletra.netbank.ui.investments.model.revieworder

/**
 * Name Value Pair item in the review order screen.
 *
 */
data class ReviewOrderNameValueItem(
    val itemType: ItemType,
    val name: String,
    val value: String,
    val marginTop: Spacing,
)
