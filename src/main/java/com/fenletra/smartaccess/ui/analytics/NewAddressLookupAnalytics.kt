/*
 * Card-specific-address screen analytics; the base handles tracking, and this class only fixes the
 * default page name.
 */
package com.fenletra.smartaccess.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import javax.inject.Inject

private const val PAGE_NEW_ADDRESS_LOOKUP = "card-specific-address"

internal class NewAddressLookupAnalytics @Inject constructor(
    analytics: Analytics
) : BaseSmartAccessAnalytics(analytics, PAGE_NEW_ADDRESS_LOOKUP)
