package com.fenletra.surepay.data.model

import Na.c_2

/**
 * The string given to c_2 and the value field are kept identical, so that value holds the same
 * text as the key for each constant.
 */
enum class SurePayIneligibleReason(val value: String) {
    @c_2("invalidCardStatus")INVALID_CARD_STATUS("invalidCardStatus"),
    @c_2("maxPlanLimitReached")MAX_PLAN_LIMIT_REACHED("maxPlanLimitReached"),
    @c_2("eligibleRulesNotMet")ELIGIBLE_RULES_NOT_MET("eligibleRulesNotMet"),
    @c_2("invalidProduct")INVALID_PRODUCT("invalidProduct"),
    @c_2("cardLimitReached")CARD_LIMIT_REACHED("cardLimitReached")
}
