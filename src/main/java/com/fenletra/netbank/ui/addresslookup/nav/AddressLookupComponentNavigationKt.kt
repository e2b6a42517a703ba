/*
 * Holds the route strings for the address lookup flow: a group name, search and manual-entry
 * templates whose query placeholders are filled from navigation arguments, an error route, and the
 * key for a retry flag.
 */
package com.fenletra.netbank.ui.addresslookup.nav

private const val ROUTE_GROUP = "AddressLookup"

private const val SEARCH =
    "Search/" +
        "?AddressLookupAemPath={AddressLookupAemPath}" +
        "&StreetAddress={StreetAddress}" +
        "&Suburb={Suburb}" +
        "&State={State}" +
        "&StreetPostcode={StreetPostcode}" +
        "&AddressLookupSection={AddressLookupSection}" +
        "&AddressLookupSubSection={AddressLookupSubSection}" +
        "&ProductId={ProductId}"

private const val ERROR = "Error"

/**
 * Manual entry carries no address fields, only the content path, section, subsection and product
 * id.
 */
private const val MANUAL_ENTRY =
    "ManualEntry/" +
        "?AddressLookupAemPath={AddressLookupAemPath}" +
        "&AddressLookupSection={AddressLookupSection}" +
        "&AddressLookupSubSection={AddressLookupSubSection}" +
        "&ProductId={ProductId}"

const val SHOULD_RETRY_KEY = "shouldRetry"
