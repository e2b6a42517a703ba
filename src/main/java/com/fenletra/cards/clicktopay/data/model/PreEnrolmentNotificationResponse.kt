/*
 * Models the pre-enrolment content: page title, how-to copy, and opt-in and opt-out confirmations.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class PreEnrolmentNotificationResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,
    @field:SerializedName("howToPage")
    val howToPage: PreEnrolmentHowToContent?,
    @field:SerializedName("optInConfirmation")
    val optInConfirmation: ManageCardsOutcomeContent?,
    @field:SerializedName("optOutConfirmation")
    val optOutConfirmation: ManageCardsOutcomeContent?
)
