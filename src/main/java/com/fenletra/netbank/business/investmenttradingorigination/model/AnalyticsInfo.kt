/*
 * Bundles a list of ContextData entries with an optional milestone string.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class AnalyticsInfo(
    val contextDataList: List<ContextData>,
    val milestone: String?
)
