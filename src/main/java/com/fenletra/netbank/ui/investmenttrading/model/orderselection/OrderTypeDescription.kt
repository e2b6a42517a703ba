/*
 * Describes one order type option: its text, an optional disclaimer, and icon URLs for light and
 * dark themes.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderselection

import androidx.compose.runtime.Stable

@Stable
data class OrderTypeDescription(
    val title: String,
    val description: String,
    val marketClosedDescription: String? = null,
    val iconUrlLight: String,
    val iconUrlDark: String
)
