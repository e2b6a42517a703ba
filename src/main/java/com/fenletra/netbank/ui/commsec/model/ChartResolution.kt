/*
 * Lists the chart time ranges, each with a request key, short label and spoken accessibility text.
 */
package com.fenletra.netbank.ui.commsec.model

enum class ChartResolution(val key: String, val label: String, val accessibility: String) {
    ONE_WEEK("Week", "1W", "One Week"),
    ONE_MONTH("Month", "1M", "One Month"),
    ONE_YEAR("OneYear", "1Y", "One Year"),
    FIVE_YEAR("FiveYear", "5Y", "Five Years"),
    ALL("All", "ALL", "All");
}
