/*
 * Gives the shared zero-product analytics base the page value declared below, and makes it
 * available through constructor injection.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

class CheckpointStartAnalytics @Inject constructor(analytics: Analytics) : BaseZeroProductAnalytics(analytics, PAGE_CHECKPOINT_ONE)

private const val PAGE_CHECKPOINT_ONE = "set-up"
