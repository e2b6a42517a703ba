/*
 * Holds the text for two deferral sections, home loan and personal loan, parsed from JSON by Gson.
 * Each section has a title, three body paragraphs, a button label, link copy and a link target,
 * all optional. Any key missing from the JSON leaves its field null, so callers must handle each
 * value being absent.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoanDeferralInfoContent(
    @field:SerializedName("homeLoanDeferralTitle")
    val homeLoanDeferralTitle: String? = null,
    @field:SerializedName("homeLoanDeferralBodyText1")
    val homeLoanDeferralBodyText1: String? = null,
    @field:SerializedName("homeLoanDeferralBodyText2")
    val homeLoanDeferralBodyText2: String? = null,
    @field:SerializedName("homeLoanDeferralBodyText3")
    val homeLoanDeferralBodyText3: String? = null,
    @field:SerializedName("homeLoanCollapsedButton")
    val homeLoanCollapsedButton: String? = null,
    @field:SerializedName("homeLoanUrlCopy")
    val homeLoanUrlCopy: String? = null,
    @field:SerializedName("homeLoanUrlLink")
    val homeLoanUrlLink: String? = null,
    @field:SerializedName("personalLoanDeferralTitle")
    val personalLoanDeferralTitle: String? = null,
    @field:SerializedName("personalLoanDeferralBodyText1")
    val personalLoanDeferralBodyText1: String? = null,
    @field:SerializedName("personalLoanDeferralBodyText2")
    val personalLoanDeferralBodyText2: String? = null,
    @field:SerializedName("personalLoanDeferralBodyText3")
    val personalLoanDeferralBodyText3: String? = null,
    @field:SerializedName("personalLoanCollapsedButton")
    val personalLoanCollapsedButton: String? = null,
    @field:SerializedName("personalLoanUrlCopy")
    val personalLoanUrlCopy: String? = null,
    @field:SerializedName("personalLoanUrlLink")
    val personalLoanUrlLink: String? = null
): Serializable
