/*
 * Gson model for one category's limit, spent and left amounts as sent by the server, with a lookup
 * of its category.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import java.io.Serializable

data class CategorySpendLimit(
    @SerializedName("category")
    val category: String?,
    @SerializedName("amountLimit")
    val amountLimit: CurrencyAmount?,
    @SerializedName("amountSpent")
    val amountSpent: CurrencyAmount?,
    @SerializedName("amountLeft")
    val amountLeft: CurrencyAmount?
) : Serializable {

    /**
     * Recomputed on each access from the category name through CategoryDto.findByName.
     */
    val legacyCategory
        get() = CategoryDto.findByName(category)

}
