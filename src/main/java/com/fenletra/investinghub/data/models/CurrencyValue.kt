package com.fenletra.investinghub.data.models

import Na.c_2
import java.math.BigDecimal

/**
 * A monetary amount with its currency.
 */
public data class CurrencyValue(
    @c_2("amount")
    public val amount: BigDecimal? = null,
    @c_2("currency")
    public val currency: String? = null
)
