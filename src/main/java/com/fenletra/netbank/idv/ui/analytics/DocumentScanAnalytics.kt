package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"

/**
 * Any non-true value maps to the front capture state.
 */
internal fun getDocumentScanPageState(isBackSide: Boolean): DocumentScanPageState {
    return when (isBackSide) {
        true -> DocumentScanPageState.ID_CAPTURE_BACK
        else -> DocumentScanPageState.ID_CAPTURE_FRONT
    }
}

/**
 * [DocumentScanAnalytics] is responsible for tracking Analytics events for the Document Scan PAGE.
 * All preemptively planned events should go into this class as well as generic ones whose events and page names
 * do not need manually setting by the users of the class.
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 * @param pageState [DocumentScanPageState] when state document scan page is on.
 */
@Keep
class DocumentScanAnalytics @Inject constructor(analytics: Analytics, pageState: DocumentScanPageState?) :
    BaseIdvAnalytics(
        analytics = analytics,
        fallbackPageName = pageState?.pageName.orEmpty()
    ) {

    /**
     * Tracks when user load a page, document front or back.
     *
     * @param documentType document type name.
     */
    fun trackPageLoad(documentType: String) {
        // Front and back pages differ only by the fallback page name chosen in the constructor.
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType)
        trackPageShow(contextData = contextData)
    }
}
