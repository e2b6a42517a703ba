package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

/**
 * Holds the page state between calls, so build() uses whatever was set last.
 */
class DocumentScanAnalyticsFactory @Inject constructor(private val analytics: Analytics) {
    private var pageState: DocumentScanPageState? = null

    /**
     * Setups [DocumentScanPageState] page state
     *
     * @param pageState Current document scan page state.
     */
    fun setPageState(pageState: DocumentScanPageState?): DocumentScanAnalyticsFactory {
        // Returns the factory so it can be chained with build(); null is allowed and leads to an
        // empty page name.
        this.pageState = pageState
        return this
    }

    /**
     * Build a document scan analytics with provide parameters values
     */
    fun build(): DocumentScanAnalytics {
        // A null page state gives an empty fallback page name.
        return DocumentScanAnalytics(analytics = analytics, pageState = pageState)
    }
}
