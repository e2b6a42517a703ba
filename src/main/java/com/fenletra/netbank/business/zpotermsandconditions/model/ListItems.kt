/*
 * One link entry: its label, link URL and analytics tag.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class ListItems(
    val label: String?,
    val linkUrl: String?,
    val analyticsTag: String?
)
