/*
 * Card-address screen analytics; all tracking comes from the base class, and only the default page
 * name is supplied here.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_DEBIT_MASTERCARD_ADDRESS = "card-address"

internal class DebitMasterCardAddressAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_DEBIT_MASTERCARD_ADDRESS)
