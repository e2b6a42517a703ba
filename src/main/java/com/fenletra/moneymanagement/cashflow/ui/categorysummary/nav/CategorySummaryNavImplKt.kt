/*
 * Key under which both intent builders store their parameters in the navigation arguments Bundle.
 */
@file:JvmName("CategorySummaryNavImplKt")

package com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav

const val CATEGORY_SUMMARY_PARAM = "CATEGORY_SUMMARY_PARAM"
