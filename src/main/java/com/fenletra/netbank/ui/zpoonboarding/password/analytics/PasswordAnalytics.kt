/*
 * Binds the injected Analytics to the create-password page by passing both to
 * BaseZeroProductAnalytics, which supplies all tracking behaviour.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.analytics

import androidx.compose.runtime.Stable
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

/**
 * Page name handed to the base constructor.
 */
private const val PAGE_PASSWORD = "create-password"

@Stable
class PasswordAnalytics @Inject constructor(
    analytics: Analytics,
) : BaseZeroProductAnalytics(analytics, PAGE_PASSWORD)
