/*
 * Sends product details analytics through the shared zero-product base under a fixed page name,
 * and passes the given page, which may be null, to trackPageShownWithProperties.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_PRODUCT_DETAILS = "everyday-smart-access"

class ProductDetailsAnalytics @Inject constructor(
    analytics: Analytics
) : BaseZeroProductAnalytics(analytics, PAGE_PRODUCT_DETAILS) {
    override fun trackPageShown(analyticsPage: String?) {
        trackPageShownWithProperties(analyticsPage = analyticsPage)
    }
}
