/*
 * Holds the confirmation page's heading, description, email and mail text and button label, which
 * Gson fills from the JSON keys named in each annotation; any missing key leaves its field null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

import com.google.gson.annotations.SerializedName

data class ConfirmationPageContent(
    @SerializedName("confirmationPageHeadingText")
    val headingText: String?,
    @SerializedName("confirmationPageDescriptionText")
    val descriptionText: String?,
    @SerializedName("confirmationPageDescriptionEmail")
    val descriptionEmail: String?,
    @SerializedName("confirmationPageDescriptionMail")
    val descriptionMail: String?,
    @SerializedName("confirmationPagePrimaryCTALabel")
    val ctaLabel: String?
)
