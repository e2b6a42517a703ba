/*
 * Pairs a label for further order information with its link.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderselection

import androidx.compose.runtime.Stable

@Stable
data class MoreInfoOrder(val description: String, val urlLink: String)
