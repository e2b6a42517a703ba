/*
 * Declares a top-level string constant, exposed to Java through the CategorySummaryNavKt class.
 */
@file:JvmName("CategorySummaryNavKt")

package com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav

const val AGGREGATE_VIEW_IDENTIFIER_ALL = "all"
