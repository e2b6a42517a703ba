/*
 * Holds the contact-details check text and its warning's heading, description and button label,
 * each read by Gson from the same-named JSON key and possibly null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsCheck(
    @SerializedName("contactDetailsCheckText")
    val contactDetailsCheckText: String?,
    @SerializedName("contactDetailsCheckWarningHeadingText")
    val contactDetailsCheckWarningHeadingText: String?,
    @SerializedName("contactDetailsCheckWarningDescriptionText")
    val contactDetailsCheckWarningDescriptionText: String?,
    @SerializedName("contactDetailsCheckWarningButtonLabel")
    val contactDetailsCheckWarningButtonLabel: String?
)
