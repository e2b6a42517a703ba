/*
 * Gson model for the content shown when a merchant is ineligible: a message header and body, a
 * button title and a contact number.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON is left as null.
 */
data class MerchantInEligibilityContentResponse(
    @SerializedName("contactNumber")
    val contactNumber: String?,
    @SerializedName("messageHeader")
    val messageHeader: String?,
    @SerializedName("messageBody")
    val messageBody: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?
)
