/*
 * One entry in a page list, where title and type are required and every other field defaults to
 * null.
 */
package com.fenletra.smartaccess.business.model

data class ListItem(
    val key: String? = null,
    val title: String,
    val type: ListItemType,
    val url: String? = null,
    val analyticsTag: String? = null,
    val meltaTecTag: String? = null,
    val analyticsMilestone: String? = null
)
