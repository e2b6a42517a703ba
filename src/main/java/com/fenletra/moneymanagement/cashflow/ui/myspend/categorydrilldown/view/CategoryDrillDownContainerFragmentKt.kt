/*
 * Declares a file-private duration constant for the graph animation.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view

private const val GRAPH_ANIMATION_DURATION = 500L
