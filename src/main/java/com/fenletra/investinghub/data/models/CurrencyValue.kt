package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A monetary amount with its currency.
 */
public data class CurrencyValue(
    @SerializedName("amount")
    public val amount: BigDecimal? = null,
    @SerializedName("currency")
    public val currency: String? = null
)
