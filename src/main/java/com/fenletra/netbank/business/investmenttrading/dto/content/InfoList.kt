/*
 * Holds a title plus three text entries for balanced, growth and high-growth.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class InfoList(
    val title: String,
    val balanced: String,
    val growth: String,
    val highGrowth: String
)
