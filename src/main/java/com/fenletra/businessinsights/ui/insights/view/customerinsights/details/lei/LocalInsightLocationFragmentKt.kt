@file:JvmName("LocalInsightLocationFragmentKt")

package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei

/**
 * [java.time.format.DateTimeFormatter] format for a total spend month label.
 */
private const val TOTAL_SPEND_MONTH_LABEL_FORMAT = "MMMM yyyy"
