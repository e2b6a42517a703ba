/*
 * Pairs a non-null title and description string with generated value equality.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class OtherOrderType(
    val title: String,
    val description: String
)
