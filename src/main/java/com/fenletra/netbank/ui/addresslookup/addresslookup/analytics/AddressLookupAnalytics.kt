/*
 * Binds the shared address-lookup analytics base to the page identifier "address-lookup", with
 * Analytics supplied through constructor injection.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.ui.addresslookup.common.BaseAddressLookupAnalytics
import javax.inject.Inject

class AddressLookupAnalytics @Inject constructor(analytics: Analytics) : BaseAddressLookupAnalytics(
    analytics,
    PAGE_ADDRESS_LOOKUP,
)

private const val PAGE_ADDRESS_LOOKUP = "address-lookup"
