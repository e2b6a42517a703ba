/*
 * Top-level Gson model of the category response, read from the capitalised key Categories.
 */
package com.fenletra.moneymanagement.transactioncategories.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionCategoriesResponse(
    @SerializedName("Categories") val categories: List<CategoryDto>
)
