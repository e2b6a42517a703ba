/*
 * Describes one account offered for repayment, with its number forms, balances and whether it is
 * currently selected.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment.model.api

/**
 * Only formattedMaskedAccountNumber and salesProductId accept null; every other property must be
 * supplied at construction.
 */
data class EligibleAccount(
    val id: Long,
    val isRepaymentAccountSelected: Boolean,
    val accountName: String,
    val bsb: String,
    val productCode: String,
    val productSubCode: String,
    val formattedAccountNumber: String,
    val formattedMaskedAccountNumber: String?,
    val accountNumberHash: String,
    val accountNumber: String,
    val balances: Double,
    val availableFunds: Double,
    val salesProductId: String?,
    val isNumberMasked: Boolean
)
