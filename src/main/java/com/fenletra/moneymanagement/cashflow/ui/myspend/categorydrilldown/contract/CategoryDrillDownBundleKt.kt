/*
 * Top-level key string, reachable from Java through the class CategoryDrillDownBundleKt.
 */
@file:JvmName("CategoryDrillDownBundleKt")

package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract

const val CATEGORY_DRILLDOWN_PARAM_KEY = "CATEGORY_DRILLDOWN_PARAM_KEY"
