package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

/**
 * Transactions is nullable with no default, unlike the other response lists, so callers must check
 * it for null as well as for empty.
 */
public data class TransactionsResponse(
    @JsonFieldName("frequency") public val frequency: Frequency?,
    @JsonFieldName("cycleDaysLeft") public val cycleDaysLeft: Int?,
    @JsonFieldName("category") public val category: String?,
    @JsonFieldName("amountLimit") public val amountLimit: CurrencyAmount?,
    @JsonFieldName("amountSpent") public val amountSpent: CurrencyAmount?,
    @JsonFieldName("amountLeft") public val amountLeft: CurrencyAmount?,
    @JsonFieldName("negativeSpendSummary") public val negativeSpendSummary: String?,
    @JsonFieldName("transactions") public val transactions: List<Transaction>?
) : Serializable {
    /**
     * This is worked out once, when the object is built, from the category name. It is not a
     * constructor parameter, so copy() and equals() ignore it.
     */
    public val legacyCategory: CategoryDto? = CategoryDto.findByName(category)
}
