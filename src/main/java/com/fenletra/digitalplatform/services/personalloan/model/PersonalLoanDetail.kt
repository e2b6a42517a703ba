/*
 * Gson model for a personal loan's details. Rate, payment and type values stay as strings, and
 * urls carries the loan's PersonalLoanAction links.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except paymentFrequency defaults to null, so Kotlin code that builds one directly
 * must still pass paymentFrequency.
 */
data class PersonalLoanDetail(
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("interestRate") val interestRate: String? = null,
    @SerializedName("interestRateType") val interestRateType: String? = null,
    @SerializedName("paymentAmount") val paymentAmount: String? = null,
    @SerializedName("minimumPaymentAmount") val minimumPaymentAmount: String? = null,
    @SerializedName("paymentFrequency") val paymentFrequency: String?,
    @SerializedName("operationMode") val operationMode: String? = null,
    @SerializedName("loanType") val loanType: String? = null,
    @SerializedName("disclaimerText") val disclaimerText: String? = null,
    @SerializedName("urls") val urls: List<PersonalLoanAction>? = null
)
