/*
 * Reports the facial biometric consent page. Its page view carries a milestone, and clicks pass on
 * whatever interaction label the caller gives, with no context data added here.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

class FaceScanConsentAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_FACE_SCAN_CONSENT) {

    fun trackFaceScanConsentPageLoad() {
        trackPageShow(milestone = MILESTONE_FACE_SCAN_CONSENT)
    }

    fun trackClickInteraction(interaction: String) {
        trackInteraction(
            interaction = interaction
        )
    }
}

private const val PAGE_FACE_SCAN_CONSENT = "facial-biometric-consent"

private const val MILESTONE_FACE_SCAN_CONSENT = "ecv-documents-verified"
