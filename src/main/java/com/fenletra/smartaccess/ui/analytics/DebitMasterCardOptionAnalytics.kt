package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics

private const val PAGE_DEBIT_MASTERCARD = "debit-mastercard"

/**
 * Debit Mastercard option page, using only the base tracking.
 */
internal class DebitMasterCardOptionAnalytics(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_DEBIT_MASTERCARD)
