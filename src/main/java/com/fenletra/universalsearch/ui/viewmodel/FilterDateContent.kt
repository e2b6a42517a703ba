/*
 * Lists the date filter's options, each pairing the number kept in the filter settings with its
 * label string resource; fromIndex maps a stored number back to its option.
 */
package com.fenletra.universalsearch.ui.viewmodel

import androidx.annotation.StringRes
import com.fenletra.universalsearch.ui.R

/**
 * The date filter's options; [index] is the one stored as the filter's dateListIndex.
 */
enum class FilterDateContent(val index: Int, @StringRes val stringResContent: Int) {
    CUSTOM(0, R.string.filter_date_custom),
    WEEK(1, R.string.filter_date_week),
    MONTH(2, R.string.filter_date_month),
    TWO_MONTH(3, R.string.filter_date_two_month),
    THREE_MONTH(4, R.string.filter_date_three_month),
    QUARTER(5, R.string.filter_date_quarter),
    LAST_QUARTER(6, R.string.filter_date_last_quarter),
    CALENDAR(7, R.string.filter_date_year),
    FINANCIAL(8, R.string.filter_date_financial),
    LAST_CALENDAR(9, R.string.filter_date_last_year),
    LAST_TWO_YEAR(10, R.string.filter_date_last_two_year);

    companion object {
        /**
         * Matches on the index field rather than on position; null or an unknown number such as 11
         * gives null, while 0 gives CUSTOM.
         */
        fun fromIndex(index: Int?): FilterDateContent? = entries.firstOrNull { it.index == index }
    }
}
