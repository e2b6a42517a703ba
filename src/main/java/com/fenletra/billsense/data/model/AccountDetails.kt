package com.fenletra.billsense.data.model

import Na.c_2
import java.io.Serializable

/**
 * Every field is nullable, so a payload that omits any key still maps to an instance, and callers
 * must handle null for each one.
 */
data class AccountDetails(
    @c_2("accountName") val accountName: String?,
    @c_2("accountNumber") val accountNumber: String?,
    @c_2("accountNumberFormatted") val accountNumberFormatted: String?,
    @c_2("accountNumberHash") val accountNumberHash: String?,
    @c_2("cardType") val cardType: String?,
    @c_2("accountDescription") val accountDescription: String?,
    @c_2("cardNumber") val cardNumber: String?,
    @c_2("accountNickname") val accountNickname: String?
) : Serializable
