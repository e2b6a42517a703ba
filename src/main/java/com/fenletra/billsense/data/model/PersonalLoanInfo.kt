package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Kotlin name billName maps to wire key "name"; keep the annotation when renaming. Every field is
 * nullable, so callers must handle absent values. Serializable so instances can travel in a Bundle
 * or Intent.
 */
data class PersonalLoanInfo(
    @c_2("name")
    val billName: String?,

    @c_2("accountId")
    val accountId: Int?,

    @c_2("accountNumberHash")
    val accountNumberHash: String?,

    @c_2("accountNumber")
    val accountNumber: String?,

    @c_2("amount")
    val amount: CurrencyAmount?,

    @c_2("dueInDaysCount")
    val dueInDaysCount: Int?,

    @c_2("dueDate")
    val dueDate: String?,

    @c_2("isDirectDebit")
    val isDirectDebit: Boolean?,

    @c_2("frequency")
    val frequency: String?,

    @c_2("directDebitAccount")
    val directDebitAccount: String?,

    @c_2("directDebitAccountName")
    val directDebitAccountName: String?,

    @c_2("isPaymentArranged")
    val isPaymentArranged: Boolean?,

    @c_2("overdueAmount")
    val overdueAmount: CurrencyAmount?,

    @c_2("isPayable")
    val isPayable: Boolean?,

    @c_2("directDebitAccountNickname")
    val directDebitAccountNickname: String?,
    ) : Serializable
