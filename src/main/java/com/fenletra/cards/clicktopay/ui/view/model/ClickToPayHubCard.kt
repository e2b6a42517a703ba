/*
 * Holds one enrolled card's display values, with an optional image URL.
 */
package com.fenletra.cards.clicktopay.ui.view.model

data class ClickToPayHubCard(
    val panLastFour: String,
    val cardName: String,
    val cardNumber: String,
    val cardImageUrl: String? = null
)
