/*
 * Pairs a non-null title with a non-null description.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class TitleDescription(
    val title: String,
    val description: String
)
