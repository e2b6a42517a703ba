/*
 * Gson-mapped dividend details: amount and actualDps nest CurrencyValue objects with their own
 * amount and currency, yield, franking and stability are plain BigDecimal numbers, and exDate and
 * payDate stay unparsed strings; every field is nullable.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

public data class Dividend(
    @SerializedName("amount")
    public val amount: CurrencyValue? = null,
    @SerializedName("yield")
    public val yield: BigDecimal? = null,
    @SerializedName("franking")
    public val franking: BigDecimal? = null,
    @SerializedName("actualDps")
    public val actualDps: CurrencyValue? = null,
    @SerializedName("stability")
    public val stability: BigDecimal? = null,
    @SerializedName("exDate")
    public val exDate: String? = null,
    @SerializedName("payDate")
    public val payDate: String? = null
)
