/*
 * Request body pairing an account number with an attestation version string; as a plain class
 * rather than a data class, it has no generated equals or copy.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

class MerchantTermsConditionsRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("attestationVersion")
    val attestationVersion: String
)
