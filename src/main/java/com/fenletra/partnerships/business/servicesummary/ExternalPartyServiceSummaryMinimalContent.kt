/*
 * Bundles a page title, summary content and an optional product id.
 */
package com.fenletra.partnerships.business.servicesummary

public data class ExternalPartyServiceSummaryMinimalContent(
    val pageTitle: String,
    val content: SummaryContent,
    val productId: String?,
)
