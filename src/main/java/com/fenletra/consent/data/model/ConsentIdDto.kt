/*
 * Pairs a consent id with a claim, both read as JSON strings.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class ConsentIdDto(
    @SerializedName("consentId") val consentId: String,
    @SerializedName("claim") val claim: String,
)
