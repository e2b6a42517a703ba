/*
 * Holds one category's spend history as parsed by Gson: its limit and frequency, a list of
 * per-cycle records, and an average over the counted months.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

data class CategorySpendHistoryResponse(

    @SerializedName("category")
    val category: String?,

    @SerializedName("frequency")
    val frequency: Frequency?,

    @SerializedName("amountLimit")
    val amountLimit: CurrencyAmount?,

    @SerializedName("spendingHistory")
    val cycles: List<CycleData> = emptyList(),

    @SerializedName("categoryAverage")
    val categoryAverage: CurrencyAmount? = null,

    @SerializedName("numberOfMonthAccounted")
    val numberOfMonthsAccounted: Int? = null
) : Serializable {

    /**
     * Resolves the raw category string to a CategoryDto by name on every read; nothing is cached.
     */
    val legacyCategory
        get() = CategoryDto.findByName(category)

}
