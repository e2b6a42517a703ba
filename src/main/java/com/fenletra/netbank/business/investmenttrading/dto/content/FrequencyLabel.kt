/*
 * Pairs a price string with its frequency string, both kept as plain text.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class FrequencyLabel(
    val price: String,
    val frequency: String
)
