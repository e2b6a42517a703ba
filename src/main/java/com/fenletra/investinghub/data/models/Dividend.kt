package com.fenletra.investinghub.data.models

import Na.c_2
import java.math.BigDecimal

/**
 * Amounts carry their currency through CurrencyValue, while yield, franking and stability are
 * plain BigDecimal.
 */
public data class Dividend(
    @c_2("amount")
    public val amount: CurrencyValue? = null,
    @c_2("yield")
    public val yield: BigDecimal? = null,
    @c_2("franking")
    public val franking: BigDecimal? = null,
    @c_2("actualDps")
    public val actualDps: CurrencyValue? = null,
    @c_2("stability")
    public val stability: BigDecimal? = null,
    @c_2("exDate")
    public val exDate: String? = null,
    @c_2("payDate")
    public val payDate: String? = null
)
