/*
 * One template entry with a required title and deeplink, and an optional description and
 * pictogram.
 */
package com.fenletra.universalsearch.business.models

data class SearchTemplateItem(
    val title:String,
    val deeplink:String,
    val description: String?,
    val pictogram: String?
)
