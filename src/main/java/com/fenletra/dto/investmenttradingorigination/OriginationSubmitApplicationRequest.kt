/*
 * Gson serializes this application request using the SerializedName keys, so the password property
 * is written as encryptedPassword.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Only offeringCode has no default and must be passed, though it may be null; for example,
 * OriginationSubmitApplicationRequest(offeringCode = code, bsb = b) leaves every other field null.
 */
data class OriginationSubmitApplicationRequest(
    @SerializedName("offeringCode") val offeringCode: String?,
    @SerializedName("bsb") val bsb: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("encryptedPassword") val password: EncryptedPassword? = null,
    @SerializedName("dividendRedirection") val dividendRedirection: Boolean? = null,
    @SerializedName("campaignCode") val campaignCode: String? = null,
    @SerializedName("consentId") val consentId: String? = null
)
