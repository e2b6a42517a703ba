/*
 * Pairs two non-null strings; the generated equality and copy cover both.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class OrderSpecificValue(
    val orderTypeValue: String,
    val unitPriceValue: String
)
