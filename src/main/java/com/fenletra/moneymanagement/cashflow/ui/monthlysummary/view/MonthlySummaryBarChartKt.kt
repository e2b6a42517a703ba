/*
 * Constants used by MonthlySummaryBarChart for view tags, hashing, gap sizing and animation
 * duration.
 */
@file:JvmName("MonthlySummaryBarChartKt")

package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

internal const val LABEL_VIEW_TAG_PREFIX = "labelView_"

internal const val BAR_VIEW_TAG_PREFIX = "barView_"

internal const val AMOUNT_VIEW_TAG_PREFIX = "amountView_"

internal const val HASH_MULTIPLIER = 31

/**
 * Screens wider than this many dp get the larger gap between bars.
 */
internal const val SMALL_SCREEN_WIDTH_IN_DP = 412

internal const val ANIMATION_DURATION = 350L
