/*
 * Gson-mapped description of one personal loan bill: account identity, amount due, due timing,
 * direct-debit source, payment status and any overdue amount.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * billName reads the JSON key name, so a rename must leave that annotation as it is. The due date
 * comes both as a day count and as an unparsed string. The account number comes in plain form and
 * as a hash. Every field is nullable, so any key the response leaves out arrives as null.
 */
data class PersonalLoanInfo(
    @SerializedName("name")
    val billName: String?,

    @SerializedName("accountId")
    val accountId: Int?,

    @SerializedName("accountNumberHash")
    val accountNumberHash: String?,

    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("amount")
    val amount: CurrencyAmount?,

    @SerializedName("dueInDaysCount")
    val dueInDaysCount: Int?,

    @SerializedName("dueDate")
    val dueDate: String?,

    @SerializedName("isDirectDebit")
    val isDirectDebit: Boolean?,

    @SerializedName("frequency")
    val frequency: String?,

    @SerializedName("directDebitAccount")
    val directDebitAccount: String?,

    @SerializedName("directDebitAccountName")
    val directDebitAccountName: String?,

    @SerializedName("isPaymentArranged")
    val isPaymentArranged: Boolean?,

    @SerializedName("overdueAmount")
    val overdueAmount: CurrencyAmount?,

    @SerializedName("isPayable")
    val isPayable: Boolean?,

    @SerializedName("directDebitAccountNickname")
    val directDebitAccountNickname: String?,
    ) : Serializable
