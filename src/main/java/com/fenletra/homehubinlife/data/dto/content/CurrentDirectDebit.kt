package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The JSON key is notEnoughFundLabel, singular, while the property is plural; renaming either
 * breaks the mapping.
 */
data class CurrentDirectDebit(
    @JsonFieldName("label")
    val label: String?,

    @JsonFieldName("noDirectDebitLabel")
    val noDirectDebitLabel: String?,

    @JsonFieldName("notEnoughFundLabel")
    val notEnoughFundsLabel: String?,

    @JsonFieldName("changeAccountLink")
    val changeAccountLink: LoanOnboardingLink?,

    @JsonFieldName("setupDirectDebitLink")
    val setupDirectDebitLink: LoanOnboardingLink?
)
