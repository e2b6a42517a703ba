/*
 * Lists the aggregation periods, each carrying its lowercase name as a string.
 */
package com.fenletra.businesscashflow.data.repository

enum class BusinessCashFlowAggregatedPeriod(val period: String) {
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    QUARTERLY("quarterly")
}
