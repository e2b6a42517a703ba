/*
 * Holds a market status heading, its text and an icon resource.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderselection

import androidx.compose.runtime.Stable

@Stable
data class MarketStatusDescription(val title: String, val description: String, val iconResourceId: Int)
