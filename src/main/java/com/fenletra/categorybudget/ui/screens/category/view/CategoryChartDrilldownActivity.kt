package com.fenletra.categorybudget.ui.screens.category.view

/**
 * Pattern for java.time date formatting, rendering a date like "Mar 5" with the day unpadded and
 * no year.
 */
const val MONTH_DAY_FORMAT = "MMM d"
