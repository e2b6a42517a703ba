/*
 * Holds the changeable fields of a payment arrangement; every field is nullable so Gson leaves
 * absent keys as null, and validityEndDate stays an unparsed string.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class AmendableInformation(
    @SerializedName("paymentInformation")
    val paymentInformation: PaymentInformation?,
    @SerializedName("automaticExtensionIndicator")
    val automaticExtensionIndicator: Boolean?,
    @SerializedName("transferArrangement")
    val transferArrangement: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("validityEndDate")
    val validityEndDate: String?
)
