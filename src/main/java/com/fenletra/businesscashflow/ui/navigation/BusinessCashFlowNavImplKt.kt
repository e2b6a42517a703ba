/*
 * Defines the bundle key under which BusinessCashFlowNavImpl stores category drill-down launch
 * params.
 */
@file:JvmName("BusinessCashFlowNavImplKt")

package com.fenletra.businesscashflow.ui.navigation

const val CATEGORY_DRILLDOWN_PARAMS = "CATEGORY_DRILLDOWN_PARAMETERS"
