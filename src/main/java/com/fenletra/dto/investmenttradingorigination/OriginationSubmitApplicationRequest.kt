package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Only offeringCode must be given; every other field defaults to null, so callers set just what
 * the flow collected.
 */
data class OriginationSubmitApplicationRequest(
    @JsonFieldName("offeringCode") val offeringCode: String?,
    @JsonFieldName("bsb") val bsb: String? = null,
    @JsonFieldName("accountNumber") val accountNumber: String? = null,
    @JsonFieldName("encryptedPassword") val password: EncryptedPassword? = null,
    @JsonFieldName("dividendRedirection") val dividendRedirection: Boolean? = null,
    @JsonFieldName("campaignCode") val campaignCode: String? = null,
    @JsonFieldName("consentId") val consentId: String? = null
)
