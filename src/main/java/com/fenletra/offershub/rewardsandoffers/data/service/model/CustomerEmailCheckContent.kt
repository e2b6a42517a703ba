/*
 * Gson model for an email check that reuses the contact-details warning button and description
 * keys and adds its own heading key.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable, so absent keys arrive as null.
 */
data class CustomerEmailCheckContent(

    @SerializedName("contactDetailsCheckWarningButtonLabel")
    val contactDetailsCheckWarningButtonLabel: String?,

    @SerializedName("contactDetailsCheckWarningDescriptionText")
    val contactDetailsCheckWarningDescriptionText: String?,

    @SerializedName("customerValidEmailCheckHeadingText")
    val customerValidEmailCheckHeadingText: String?,
)
