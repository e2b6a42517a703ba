/*
 * Debit-mastercard screen analytics, relying wholly on base tracking and setting only its default
 * page name.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_DEBIT_MASTERCARD = "debit-mastercard"

internal class DebitMasterCardOptionAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_DEBIT_MASTERCARD)
