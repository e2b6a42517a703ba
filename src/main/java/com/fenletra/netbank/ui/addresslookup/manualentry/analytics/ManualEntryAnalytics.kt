/*
 * Ties the shared address-lookup analytics to the manual-entry page by passing this page's name to
 * the base class, adding no behaviour of its own.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.addresslookup.common.BaseAddressLookupAnalytics
import javax.inject.Inject

private const val PAGE_MANUAL_ENTRY = "address-lookup-manual"

class ManualEntryAnalytics @Inject constructor(analytics: Analytics) :
    BaseAddressLookupAnalytics(
        analytics,
        PAGE_MANUAL_ENTRY
    )
