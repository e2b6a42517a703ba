package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * Only paymentFrequency has no default, so Kotlin callers must pass it, even as null; every other
 * field falls back to null when omitted.
 */
data class PersonalLoanDetail(
    @JsonFieldName("accountNumber") val accountNumber: String? = null,
    @JsonFieldName("interestRate") val interestRate: String? = null,
    @JsonFieldName("interestRateType") val interestRateType: String? = null,
    @JsonFieldName("paymentAmount") val paymentAmount: String? = null,
    @JsonFieldName("minimumPaymentAmount") val minimumPaymentAmount: String? = null,
    @JsonFieldName("paymentFrequency") val paymentFrequency: String?,
    @JsonFieldName("operationMode") val operationMode: String? = null,
    @JsonFieldName("loanType") val loanType: String? = null,
    @JsonFieldName("disclaimerText") val disclaimerText: String? = null,
    @JsonFieldName("urls") val urls: List<PersonalLoanAction>? = null
)
