/*
 * Immutable holder of an explore entry's label, link and accessibility text.
 */
package com.fenletra.netbank.ui.commsec.model

data class CommSecMarketsExploreItem(
    val label: String,
    val link: String,
    val accessibility: String
)
