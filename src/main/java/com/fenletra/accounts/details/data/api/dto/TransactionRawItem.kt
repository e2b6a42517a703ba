package com.fenletra.accounts.details.data.api.dto

import Na.c_2
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.AccountIdentifier
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

/**
 * Holds data for a single transaction of the transactions API response.
 */
data class TransactionRawItem(
    @c_2("id")
    val transactionId: String?,
    @c_2("description")
    val description: String?,
    @c_2("timestamp")
    val transactionDate: String?,
    @c_2("money")
    val currencyAmount: CurrencyAmount?,
    @c_2("category")
    val category: String?,
    @c_2("status")
    val transactionStatus: String?,
    @c_2("type")
    val transactionType: String?,
    @c_2("subtype")
    val subtype: String?,
    @c_2("feeName")
    val feeName: String?,
    @c_2("account")
    val account: AccountIdentifier?,
    @c_2("trackingId")
    val trackingId: String?,
) {
    /**
     * Returns the legacy transaction category looked up by [category].
     */
    fun getLegacyCategory() = CategoryDto.findByName(category)
}
