/*
 * Holds a section index with an optional title, a title content description and a nullable
 * subtitle.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

data class IndexedSectionContent(
    val index: Int,
    val title: String? = null,
    val titleContentDescription: String? = null,
    val subTitle: String?
)
