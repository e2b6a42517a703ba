/*
 * Contract for building the Intent that opens address lookup. Only contentPath is required, and
 * every prefill or context value defaults to null.
 */
package com.fenletra.netbank.addresslookup.ui.api.nav

import android.content.Intent

interface AddressLookupNav {
    fun createAddressLookupIntent(
        contentPath: String,
        streetAddress: String? = null,
        state: String? = null,
        suburb: String? = null,
        postcode: String? = null,
        section: String? = null,
        subSection: String? = null,
        productId: String? = null
    ) : Intent
}
