/*
 * One title, description and button text, the type of every ManageCardsContent field.
 */
package com.fenletra.cards.clicktopay.business.model

data class ManageCardsOutcomeContent(
    val title: String,
    val description: String,
    val primaryButton: String
)
