/*
 * Forwards a page-load event to the supplied analytics callback. It names the page
 * "property-details", passes null as the second value and hands over the property content
 * unchanged.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyDataContent

suspend fun trackPropertyDetailsPageLoad(
    onPageLoadAnalytics: (String, String?, PropertyDataContent) -> Unit,
    propertyDataContent: PropertyDataContent,
) {
    onPageLoadAnalytics("property-details", null, propertyDataContent)
}
