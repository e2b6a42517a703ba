/*
 * Ties the confirm PIN page name to the shared zero product analytics base, which receives the
 * injected analytics instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_CONFIRM_PIN = "confirm-pin"

class ConfirmPinAnalytics @Inject constructor(analytics: Analytics) : BaseZeroProductAnalytics(analytics, PAGE_CONFIRM_PIN) {
}
