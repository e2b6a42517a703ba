/*
 * Bundles the how-to page content with the opt-in and opt-out confirmation outcomes.
 */
package com.fenletra.cards.clicktopay.business.model

data class PreEnrolmentNotificationContent(
    val howToPage: PreEnrolmentHowToContent,
    val optInConfirmation: ManageCardsOutcomeContent,
    val optOutConfirmation: ManageCardsOutcomeContent
)
