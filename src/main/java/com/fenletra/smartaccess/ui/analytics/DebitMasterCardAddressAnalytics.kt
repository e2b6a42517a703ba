package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics

private const val PAGE_DEBIT_MASTERCARD_ADDRESS = "card-address"

/**
 * Card delivery address page, using only the base tracking.
 */
internal class DebitMasterCardAddressAnalytics(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_DEBIT_MASTERCARD_ADDRESS)
