/*
 * Holds the text labels of one payment page, which Gson reads from JSON keys named like the
 * properties. Every label is a nullable string, so a key missing from the JSON leaves that label
 * null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class PageDataDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("accountLabel")
    val accountLabel: String?,
    @SerializedName("amountToSendLabel")
    val amountToSendLabel: String?,
    @SerializedName("recipientGetLabel")
    val recipientGetLabel: String?,
    @SerializedName("deliveryOptionLabel")
    val deliveryOptionLabel: String?,
    @SerializedName("nextButtonLabel")
    val nextButtonLabel: String?
)
