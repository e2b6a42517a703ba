package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

/**
 * Spend history for one category, with its limit and past cycles.
 */
data class CategorySpendHistoryResponse(

    @JsonFieldName("category")
    val category: String?,

    @JsonFieldName("frequency")
    val frequency: Frequency?,

    @JsonFieldName("amountLimit")
    val amountLimit: CurrencyAmount?,

    @JsonFieldName("spendingHistory")
    val cycles: List<CycleData> = emptyList(),

    @JsonFieldName("categoryAverage")
    val categoryAverage: CurrencyAmount? = null,

    @JsonFieldName("numberOfMonthAccounted")
    val numberOfMonthsAccounted: Int? = null
) : Serializable {

    /**
     * Looked up on each access from the raw category string, so it follows changes to category
     * without caching.
     */
    val legacyCategory
        get() = CategoryDto.findByName(category)

}
