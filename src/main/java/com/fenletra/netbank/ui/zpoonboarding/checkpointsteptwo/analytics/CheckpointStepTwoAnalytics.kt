/*
 * Ties the injected analytics to the shared zero-product base, tagging its events with the
 * personal-details-complete page name.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

class CheckpointStepTwoAnalytics @Inject constructor(analytics: Analytics) :
    BaseZeroProductAnalytics(analytics, "personal-details-complete")
