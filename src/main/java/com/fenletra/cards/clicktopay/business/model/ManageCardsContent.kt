/*
 * Groups seven outcome texts, one for each add, delete, no-eligible-cards or alert case, all
 * sharing the title, description and button shape.
 */
package com.fenletra.cards.clicktopay.business.model

data class ManageCardsContent(
    val addSuccess: ManageCardsOutcomeContent,
    val addPending: ManageCardsOutcomeContent,
    val deleteSuccess: ManageCardsOutcomeContent,
    val deletePending: ManageCardsOutcomeContent,
    val noEligibleCards: ManageCardsOutcomeContent,
    val noCardSelectedAlert: ManageCardsOutcomeContent,
    val deleteCardConfirmationAlert: ManageCardsOutcomeContent
)
