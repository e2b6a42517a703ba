/*
 * Codes explaining why a user is not eligible, parsed by Gson from a JSON string.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on SerializedName and yields null for an unrecognised string. The value property
 * repeats that string for use in code.
 */
enum class SurePayIneligibleReason(val value: String) {
    @SerializedName("invalidCardStatus")INVALID_CARD_STATUS("invalidCardStatus"),
    @SerializedName("maxPlanLimitReached")MAX_PLAN_LIMIT_REACHED("maxPlanLimitReached"),
    @SerializedName("eligibleRulesNotMet")ELIGIBLE_RULES_NOT_MET("eligibleRulesNotMet"),
    @SerializedName("invalidProduct")INVALID_PRODUCT("invalidProduct"),
    @SerializedName("cardLimitReached")CARD_LIMIT_REACHED("cardLimitReached")
}
