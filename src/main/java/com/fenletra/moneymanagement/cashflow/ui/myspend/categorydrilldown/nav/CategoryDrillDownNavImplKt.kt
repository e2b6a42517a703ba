/*
 * Defines the Bundle key that carries the drill-down launch parameters.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.nav

const val CATEGORY_DRILLDOWN_PARAM ="CATEGORY_DRILLDOWN_PARAM"
