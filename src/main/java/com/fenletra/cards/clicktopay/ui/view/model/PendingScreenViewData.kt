/*
 * Holds a pending screen's title, description and button text, each defaulting to empty.
 */
package com.fenletra.cards.clicktopay.ui.view.model

data class PendingScreenViewData(
    val title: String = "",
    val description: String = "",
    val button: String = "",
)
