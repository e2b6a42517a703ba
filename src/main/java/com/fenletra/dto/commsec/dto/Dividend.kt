package com.fenletra.dto.commsec.dto

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * All fields are nullable; yield, franking and stability arrive as raw numbers, while exDate and
 * payDate stay as unparsed strings.
 */
data class Dividend (
    @JsonFieldName("amount")
    val amount:CurrencyAmount?,
    @JsonFieldName("yield")
    val dividendYield:Double?,
    @JsonFieldName("franking")
    val franking:Double?,
    @JsonFieldName("actualDps")
    val actualDps:CurrencyAmount?,
    @JsonFieldName("stability")
    val stability:Double?,
    @JsonFieldName("exDate")
    val exDate:String?,
    @JsonFieldName("payDate")
    val payDate:String?
)
