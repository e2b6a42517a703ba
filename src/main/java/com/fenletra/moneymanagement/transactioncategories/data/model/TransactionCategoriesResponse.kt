package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * The JSON key is capitalised, unlike the other fields.
 */
@Keep
internal data class TransactionCategoriesResponse(
    @JsonFieldName("Categories") val categories: List<CategoryDto>
)
