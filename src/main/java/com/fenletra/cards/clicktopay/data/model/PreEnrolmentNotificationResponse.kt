package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Annotated keys differ from property names where needed, such as "page_title"; all sections are
 * nullable.
 */
data class PreEnrolmentNotificationResponse(
    @field:c_2("page_title")
    val pageTitle: String?,
    @field:c_2("howToPage")
    val howToPage: PreEnrolmentHowToContent?,
    @field:c_2("optInConfirmation")
    val optInConfirmation: ManageCardsOutcomeContent?,
    @field:c_2("optOutConfirmation")
    val optOutConfirmation: ManageCardsOutcomeContent?
)
