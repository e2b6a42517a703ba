/*
 * Holds one cash-flow point: its title, value, selection flag and position.
 */
package com.fenletra.businessinsights.ui.view.cashflowhublinegraph

data class CashFlowData(
    val title : String,
    val value : Double,
    val selected : Boolean = false,
    val position : Int
)
