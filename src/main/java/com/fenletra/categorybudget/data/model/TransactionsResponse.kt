/*
 * Describes one category's spending in a cycle, together with its transactions, mapped from JSON
 * by Gson, and adds legacyCategory, which is looked up from the category name.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

public data class TransactionsResponse(
    @SerializedName("frequency") public val frequency: Frequency?,
    @SerializedName("cycleDaysLeft") public val cycleDaysLeft: Int?,
    @SerializedName("category") public val category: String?,
    @SerializedName("amountLimit") public val amountLimit: CurrencyAmount?,
    @SerializedName("amountSpent") public val amountSpent: CurrencyAmount?,
    @SerializedName("amountLeft") public val amountLeft: CurrencyAmount?,
    @SerializedName("negativeSpendSummary") public val negativeSpendSummary: String?,
    @SerializedName("transactions") public val transactions: List<Transaction>?
) : Serializable {
    /**
     * This stored property sits outside the constructor, so it is left out of equals, hashCode,
     * toString and copy parameters, and it is recomputed from category each time the constructor
     * runs.
     */
    public val legacyCategory: CategoryDto? = CategoryDto.findByName(category)
}
