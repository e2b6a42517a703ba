package com.fenletra.billsense.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Deserialised content where every field is nullable with a null default, so a payload missing any
 * key still builds an instance and callers must handle null text. Each annotation binds the field
 * to its JSON key, so a Kotlin property can be renamed without breaking parsing. Serializable lets
 * the instance be passed whole, for example in a Bundle.
 */
data class LoanDeferralInfoContent(
    @field:JsonFieldName("homeLoanDeferralTitle")
    val homeLoanDeferralTitle: String? = null,
    @field:JsonFieldName("homeLoanDeferralBodyText1")
    val homeLoanDeferralBodyText1: String? = null,
    @field:JsonFieldName("homeLoanDeferralBodyText2")
    val homeLoanDeferralBodyText2: String? = null,
    @field:JsonFieldName("homeLoanDeferralBodyText3")
    val homeLoanDeferralBodyText3: String? = null,
    @field:JsonFieldName("homeLoanCollapsedButton")
    val homeLoanCollapsedButton: String? = null,
    @field:JsonFieldName("homeLoanUrlCopy")
    val homeLoanUrlCopy: String? = null,
    @field:JsonFieldName("homeLoanUrlLink")
    val homeLoanUrlLink: String? = null,
    @field:JsonFieldName("personalLoanDeferralTitle")
    val personalLoanDeferralTitle: String? = null,
    @field:JsonFieldName("personalLoanDeferralBodyText1")
    val personalLoanDeferralBodyText1: String? = null,
    @field:JsonFieldName("personalLoanDeferralBodyText2")
    val personalLoanDeferralBodyText2: String? = null,
    @field:JsonFieldName("personalLoanDeferralBodyText3")
    val personalLoanDeferralBodyText3: String? = null,
    @field:JsonFieldName("personalLoanCollapsedButton")
    val personalLoanCollapsedButton: String? = null,
    @field:JsonFieldName("personalLoanUrlCopy")
    val personalLoanUrlCopy: String? = null,
    @field:JsonFieldName("personalLoanUrlLink")
    val personalLoanUrlLink: String? = null
): Serializable
