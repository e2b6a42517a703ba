/*
 * Declares the saved-state key that holds the page content path.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel

internal const val ARG_ADDRESS_LOOKUP_AEM = "AddressLookupAemPath"
