/*
 * Gson-mapped item pairing a CategoryDto with its CurrencyAmount spending limit, under the JSON
 * keys category and amountLimit.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import java.io.Serializable

/**
 * Both fields are nullable, so a payload without either key still maps.
 */
data class SetSpendLimitCategoryItem(
    @field:SerializedName("category")
    val category: CategoryDto?,
    @field:SerializedName("amountLimit")
    val amountLimit: CurrencyAmount?,
) : Serializable
