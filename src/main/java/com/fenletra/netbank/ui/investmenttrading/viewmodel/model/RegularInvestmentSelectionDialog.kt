/*
 * Holds the start-date choices and the index of the selected one.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

data class RegularInvestmentSelectionDialog(
    val startListOfDate: List<String>,
    val selectedStartDatePosition: Int,
)
