/*
 * Gson maps direct debit display labels together with change-account and setup links, both parsed
 * as LoanOnboardingLink.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class CurrentDirectDebit(
    @SerializedName("label")
    val label: String?,

    @SerializedName("noDirectDebitLabel")
    val noDirectDebitLabel: String?,

    @SerializedName("notEnoughFundLabel")
    val notEnoughFundsLabel: String?,

    @SerializedName("changeAccountLink")
    val changeAccountLink: LoanOnboardingLink?,

    @SerializedName("setupDirectDebitLink")
    val setupDirectDebitLink: LoanOnboardingLink?
)
