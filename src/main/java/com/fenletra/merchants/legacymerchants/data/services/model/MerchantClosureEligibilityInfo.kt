package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * The merchant closure eligibility info object
 */
data class MerchantClosureEligibilityInfo(
    @JsonFieldName("isClosureEligible")
    val isClosureEligible: Boolean?,

    @JsonFieldName("ineligibleErrorCode")
    val ineligibleErrorCode: Int?,

    @JsonFieldName("phoneNumber")
    val phoneNumber: String?,

    @JsonFieldName("email")
    val email: String?,

    @JsonFieldName("businessName")
    val businessName: String?,

    @JsonFieldName("terminalList")
    val terminalList: List<String>?,

    @JsonFieldName("ineligibleTerminalList")
    val ineligibleTerminalList: List<String>?
)
