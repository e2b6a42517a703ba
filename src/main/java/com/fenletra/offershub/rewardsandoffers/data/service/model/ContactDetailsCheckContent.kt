/*
 * Carries the texts for a contact-details check and its warning (heading, description, button
 * label), read by Gson under keys equal to the property names.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * All four strings are nullable, so a key missing from the JSON reaches callers as null.
 */
data class ContactDetailsCheckContent(

    @SerializedName("contactDetailsCheckText")
    val contactDetailsCheckText: String?,

    @SerializedName("contactDetailsCheckWarningHeadingText")
    val contactDetailsCheckWarningHeadingText: String?,

    @SerializedName("contactDetailsCheckWarningDescriptionText")
    val contactDetailsCheckWarningDescriptionText: String?,

    @SerializedName("contactDetailsCheckWarningButtonLabel")
    val contactDetailsCheckWarningButtonLabel: String?
)
