/*
 * Reports a page load to analytics as page "property-estimate" with a null interaction, and
 * ignores the coroutine scope it receives.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import kotlinx.coroutines.CoroutineScope

private class PropertySearchEstimatePageLoad(
    private val onPageLoadAnalytics: (pageName: String, interaction: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onPageLoadAnalytics("property-estimate", null)
    }
}
