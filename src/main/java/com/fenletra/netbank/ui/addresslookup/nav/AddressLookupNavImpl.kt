/*
 * Builds the intent that opens the address lookup flow inside the Compose navigation host
 * activity. The caller's prefill values are wrapped in an AddressLookupComponentNavigation, which
 * is paired with its route group so the host starts in that group.
 */
package com.fenletra.netbank.ui.addresslookup.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.addresslookup.ui.api.nav.AddressLookupNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AddressLookupNavImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : AddressLookupNav {
    /**
     * Only contentPath is required; every other argument may be null and is handed on unchanged.
     */
    override fun createAddressLookupIntent(
        contentPath: String,
        streetAddress: String?,
        state: String?,
        suburb: String?,
        postcode: String?,
        section: String?,
        subSection: String?,
        productId: String?
    ): Intent {
        // The injected application context builds the intent, so callers need not supply a context
        // of their own.
        return ComposeNavigationHostActivity.createIntent(
            appContext,
            ComposeNavigationHostActivity.NavigationParameters(
                AddressLookupComponentNavigation(
                    contentPath,
                    streetAddress,
                    state,
                    suburb,
                    postcode,
                    section,
                    subSection,
                    productId
                ),
                AddressLookupComponentNavigation.AddressLookupRoutes.routeGroup
            )
        )
    }
}
