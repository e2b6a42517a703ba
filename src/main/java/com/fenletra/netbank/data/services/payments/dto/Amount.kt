/*
 * A money value as an exact BigDecimal plus a currency code string, both nullable.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Amount(
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("currency")
    val currency: String?
)
