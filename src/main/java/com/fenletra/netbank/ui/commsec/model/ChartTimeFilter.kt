/*
 * Lists the chart time filters by display title, the same texts ChartResolution.value() returns.
 */
package com.fenletra.netbank.ui.commsec.model

enum class ChartTimeFilter(val title: String) {
    ONE_WEEK("1 week"),
    ONE_MONTH("1 month"),
    ONE_YEAR("1 year"),
    FIVE_YEAR("5 year"),
    ALL_TIME("All time");
}
