/*
 * Groups a title, an ordered list of Content entries and a sub-feature types string.
 */
package com.fenletra.linesofcredit.ui.model

data class OverdraftDetailViewItem(
    val title: String,
    val contents: List<Content>,
    val subFeatureTypes: String
)
