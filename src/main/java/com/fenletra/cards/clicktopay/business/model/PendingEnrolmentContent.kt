/*
 * Same three strings as ManageCardsOutcomeContent, but a distinct, non-interchangeable type.
 */
package com.fenletra.cards.clicktopay.business.model

data class PendingEnrolmentContent(
    val title: String,
    val description: String,
    val primaryButton: String
)
