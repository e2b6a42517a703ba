/*
 * Shared display fields for a resource entry, with an optional analytics id.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

interface InsightResourceUiContract {
    val imageUrl: String
    val link: String
    val type: String
    val title: String
    val analyticsId: String?
}
