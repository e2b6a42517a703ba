package com.fenletra.accounts.details.data.api.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.AccountIdentifier
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

/**
 * Holds data for a single transaction of the transactions API response.
 */
data class TransactionRawItem(
    @SerializedName("id")
    val transactionId: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("timestamp")
    val transactionDate: String?,
    @SerializedName("money")
    val currencyAmount: CurrencyAmount?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("status")
    val transactionStatus: String?,
    @SerializedName("type")
    val transactionType: String?,
    @SerializedName("subtype")
    val subtype: String?,
    @SerializedName("feeName")
    val feeName: String?,
    @SerializedName("account")
    val account: AccountIdentifier?,
    @SerializedName("trackingId")
    val trackingId: String?,
) {
    /**
     * Returns the legacy transaction category looked up by [category].
     */
    fun getLegacyCategory() = CategoryDto.findByName(category)
}
