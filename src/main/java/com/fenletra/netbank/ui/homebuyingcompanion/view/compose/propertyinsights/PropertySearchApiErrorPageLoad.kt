/*
 * Reports a page load to analytics as page "api-error" with interaction "something-went-wrong",
 * and ignores the coroutine scope it receives.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import kotlinx.coroutines.CoroutineScope

private class PropertySearchApiErrorPageLoad(
    private val onPageLoadAnalytics: (pageName: String, interaction: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onPageLoadAnalytics("api-error", "something-went-wrong")
    }
}
