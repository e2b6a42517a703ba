/*
 * Reports a page load to analytics as page "property-not-found" with interaction
 * "property-insights-unavailable", and ignores the coroutine scope it is given.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import kotlinx.coroutines.CoroutineScope

private class PropertySearchNotFoundPageLoad(
    private val onPageLoadAnalytics: (pageName: String, interaction: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onPageLoadAnalytics("property-not-found", "property-insights-unavailable")
    }
}
