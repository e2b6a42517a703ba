package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * The merchant closure eligibility info object
 */
data class MerchantClosureEligibilityInfo(
    @SerializedName("isClosureEligible")
    val isClosureEligible: Boolean?,

    @SerializedName("ineligibleErrorCode")
    val ineligibleErrorCode: Int?,

    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("businessName")
    val businessName: String?,

    @SerializedName("terminalList")
    val terminalList: List<String>?,

    @SerializedName("ineligibleTerminalList")
    val ineligibleTerminalList: List<String>?
)
