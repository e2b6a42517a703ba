package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

data class LoanDetailsInfo(
    @JsonFieldName("headerTitle") val title: String?,
    @JsonFieldName("headerAccountLabel") val accountLabel: String?,
    @JsonFieldName("headerAccountsLabel") val accountsLabel: String?,
    @JsonFieldName("interestRateLabel") val interestRateLabel: String?,
    @JsonFieldName("currentLoanBalanceLabel") val balanceLabel: String?,
    @JsonFieldName("minRepaymentLabel") val minRepaymentLabel: String?,
    @JsonFieldName("directDebitRepaymentLabel") val directDebitRepaymentLabel: String?,
    @JsonFieldName("fixedRateExpiryLabel") val fixedRateExpiryLabel: String?,
    @JsonFieldName("frequencyWeekly") val frequencyWeekly: String?,
    @JsonFieldName("frequencyFortnightly") val frequencyFortnightly: String?,
    @JsonFieldName("frequencyMonthly") val frequencyMonthly: String?,
    @JsonFieldName("frequencyChangesMonthly") val frequencyChangesMonthly: String?,
    @JsonFieldName("secondaryPropertyDescription") val secondaryPropertyDescription: String?,
    @JsonFieldName("directDebitChangesMonthlyToolTipTitle") val directDebitToolTipTitle: String?,
    @JsonFieldName("minRepaymentChangesMonthlyToolTipTitle") val minRepaymentToolTipTitle: String?,
    @JsonFieldName("directDebitChangesMonthlyToolTipDescription") val directDebitToolTipDesc: String?,
    @JsonFieldName("minRepaymentChangesMonthlyToolTipDescription") val minRepaymentToolTipDesc: String?,
    @JsonFieldName("directDebitChangesMonthlyToolTipInteractionKey") val directDebitChangesMonthlyToolTipInteractionKey: String?,
    @JsonFieldName("minRepaymentChangesMonthlyToolTipInteractionKey") val minRepaymentChangesMonthlyToolTipInteractionKey: String?,
    @JsonFieldName("manageButtonLink") val manageAccountLink: String?,
    @JsonFieldName("manageButtonInteractionKey") val manageButtonInteractionKey: String?,
    @JsonFieldName("loanDetailsErrorMessage") val errorDescription: String?
)
