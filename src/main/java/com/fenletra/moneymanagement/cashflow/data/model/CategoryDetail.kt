package com.fenletra.moneymanagement.cashflow.data.model

import com.fenletra.business.dto.CurrencyAmount
import com.google.gson.annotations.SerializedName

/**
 * One category of a category list: its name, total and number of transactions.
 */
data class CategoryDetail(
    @SerializedName("category")
    val category: String?,
    @SerializedName("totalSpend")
    val totalSpend: CurrencyAmount?,
    @SerializedName("transactionCount")
    val transactionCount: Int?
)
