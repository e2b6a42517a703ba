/*
 * Holds a staff warning's title, description and primary and secondary action labels, all
 * required.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class ScreenContentStaffWarning(
    val title: String,
    val description: String,
    val primaryActionLabel: String,
    val secondaryActionLabel: String
)
