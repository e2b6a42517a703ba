/*
 * Groups four strings with separate outcome content for successful and pending edits.
 */
package com.fenletra.cards.clicktopay.business.model

data class EditEmailContent(
    val title: String,
    val description: String,
    val textFieldTitle: String,
    val button: String,
    val editSuccess: ManageCardsOutcomeContent,
    val editPending: ManageCardsOutcomeContent
)
