/*
 * Holds text content for loan details, deserialized from JSON by Gson: a title, field labels,
 * wording for each repayment frequency, tooltip titles and descriptions, interaction keys, a
 * manage link and an error message. Each property is filled only from the JSON key named in its
 * annotation, never from the Kotlin property name.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from their property names. For example, currentLoanBalanceLabel lands in
 * balanceLabel and loanDetailsErrorMessage lands in errorDescription. Renaming a property is
 * therefore harmless, but editing an annotation string breaks the mapping. Every property is
 * nullable, and a key absent from the JSON leaves its property null, so callers must handle a
 * missing value.
 */
data class LoanDetailsInfo(
    @SerializedName("headerTitle") val title: String?,
    @SerializedName("headerAccountLabel") val accountLabel: String?,
    @SerializedName("headerAccountsLabel") val accountsLabel: String?,
    @SerializedName("interestRateLabel") val interestRateLabel: String?,
    @SerializedName("currentLoanBalanceLabel") val balanceLabel: String?,
    @SerializedName("minRepaymentLabel") val minRepaymentLabel: String?,
    @SerializedName("directDebitRepaymentLabel") val directDebitRepaymentLabel: String?,
    @SerializedName("fixedRateExpiryLabel") val fixedRateExpiryLabel: String?,
    @SerializedName("frequencyWeekly") val frequencyWeekly: String?,
    @SerializedName("frequencyFortnightly") val frequencyFortnightly: String?,
    @SerializedName("frequencyMonthly") val frequencyMonthly: String?,
    @SerializedName("frequencyChangesMonthly") val frequencyChangesMonthly: String?,
    @SerializedName("secondaryPropertyDescription") val secondaryPropertyDescription: String?,
    @SerializedName("directDebitChangesMonthlyToolTipTitle") val directDebitToolTipTitle: String?,
    @SerializedName("minRepaymentChangesMonthlyToolTipTitle") val minRepaymentToolTipTitle: String?,
    @SerializedName("directDebitChangesMonthlyToolTipDescription") val directDebitToolTipDesc: String?,
    @SerializedName("minRepaymentChangesMonthlyToolTipDescription") val minRepaymentToolTipDesc: String?,
    @SerializedName("directDebitChangesMonthlyToolTipInteractionKey") val directDebitChangesMonthlyToolTipInteractionKey: String?,
    @SerializedName("minRepaymentChangesMonthlyToolTipInteractionKey") val minRepaymentChangesMonthlyToolTipInteractionKey: String?,
    @SerializedName("manageButtonLink") val manageAccountLink: String?,
    @SerializedName("manageButtonInteractionKey") val manageButtonInteractionKey: String?,
    @SerializedName("loanDetailsErrorMessage") val errorDescription: String?
)
