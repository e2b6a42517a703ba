/*
 * Holds an account's number and BSB, plus whether the number is masked.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class AccountBasicInfo(
    val accountNumber: String,
    val bsb: String,
    val isNumberMasked: Boolean,
)
