/*
 * Holds the title and description shown for other order types.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderselection

import androidx.compose.runtime.Stable

@Stable
data class OtherOrderDescription(val title: String, val description: String)
