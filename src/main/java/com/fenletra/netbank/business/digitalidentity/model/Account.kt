/*
 * Holds one account's fields as an immutable value, with generated equality and copy.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * Only isSelected has a default, but the later fields lack one, so leaving it out needs named
 * arguments.
 */
data class Account(
    val beneficiaryName: String?,
    val bsb: String?,
    val balance: String?,
    val nickname: String?,
    val number: String?,
    val accountNumber: String?,
    val isSelected: Boolean = false,
    val accountType: String?,
    val productCode: String?
)
