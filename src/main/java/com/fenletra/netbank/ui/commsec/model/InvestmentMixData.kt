/*
 * Wraps bar chart entries in an ImmutableList, which exposes no mutating methods.
 */
package com.fenletra.netbank.ui.commsec.model

import kotlinx.collections.immutable.ImmutableList

data class InvestmentMixData(
    val barChartData: ImmutableList<BarChartItem>
)
