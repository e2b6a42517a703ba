/*
 * Extra keys shared by the lookup Intent and its result. The launcher reads the selected address
 * from ARG_KEY_MULTILINE_ADDRESS, so both sides must use the same string.
 */
package com.fenletra.netbank.addresslookup.ui.api.nav

const val ARG_ADDRESS_LOOKUP_AEM = "AddressLookupAemPath"
const val ARG_KEY_MULTILINE_ADDRESS = "MultilineAddress"

const val ARG_KEY_STREET_ADDRESS = "StreetAddress"
const val ARG_KEY_SUBURB = "Suburb"
const val ARG_KEY_STATE = "State"
const val ARG_KEY_POSTCODE = "StreetPostcode"

const val ARG_KEY_SECTION = "AddressLookupSection"
const val ARG_KEY_SUB_SECTION = "AddressLookupSubSection"

const val ARG_KEY_PRODUCT_ID = "ProductId"
