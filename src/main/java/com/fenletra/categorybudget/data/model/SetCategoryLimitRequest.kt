/*
 * Request body holding one CurrencyAmount under the Gson JSON key amountLimit.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount
import java.io.Serializable

data class SetCategoryLimitRequest(
    @field:SerializedName("amountLimit")
    val amountLimit: CurrencyAmount,
) : Serializable
