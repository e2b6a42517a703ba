package com.fenletra.universalsearch.ui.viewitem

/**
 * FilterDetail is a data class that describes the Filter that is currently applied. It contains the filter type
 * and the description of the Filter.
 */
data class FilterDetail(
    val description: String,
    val filterType: FilterType,
) {
    /**
     * A date range with index 10 cannot be removed; every other filter can.
     */
    @Suppress("MagicNumber")
    val allowRemove = filterType !is FilterType.DateRange || filterType.dateIndex != 10
}
