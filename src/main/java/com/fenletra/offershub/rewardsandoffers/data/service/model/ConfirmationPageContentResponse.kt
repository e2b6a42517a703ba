/*
 * Holds the confirmation page texts that Gson reads from JSON, mapping each prefixed key to a
 * shorter property name.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the response leaves null and callers need to
 * handle it.
 */
data class ConfirmationPageContentResponse(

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
