/*
 * Holds one home loan bill read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName on the backing field. Every property is nullable, so a key missing from
 * the payload leaves that value null.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * billName reads the JSON key "name", while every other property matches its key. Java
 * serialization also needs CurrencyAmount to be Serializable, or writing an instance fails.
 */
data class HomeLoanAccountInfo(
    @field:SerializedName("name") val billName: String?,
    @field:SerializedName("accountId") val accountId: Int?,
    @field:SerializedName("accountNumberHash") val accountNumberHash: String?,
    @field:SerializedName("accountNumber") val accountNumber: String?,
    @field:SerializedName("amount") val amount: CurrencyAmount?,
    @field:SerializedName("dueInDaysCount") val dueInDaysCount: Int?,
    @field:SerializedName("dueDate") val dueDate: String?,
    @field:SerializedName("isDirectDebit") val isDirectDebit: Boolean?,
    @field:SerializedName("frequency") val frequency: String?,
    @field:SerializedName("directDebitAccount") val directDebitAccount: String?,
    @field:SerializedName("directDebitAccountName") val directDebitAccountName: String?,
    @field:SerializedName("isPaymentArranged") val isPaymentArranged: Boolean?,
    @field:SerializedName("overdueAmount") val overdueAmount: CurrencyAmount?,
    @field:SerializedName("isPayable") val isPayable: Boolean?,
    @field:SerializedName("directDebitAccountNickname") val directDebitAccountNickname: String?,
) : Serializable
