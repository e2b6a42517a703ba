/*
 * Maps each manual-entry validation failure to a string resource id, which the validators resolve
 * through Context.getString to build the error message.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.util

import com.fenletra.netbank.ui.addresslookup.R as AddressLookupResources

internal enum class ValidationError(val id: Int) {
    EmptyStreetAddress(AddressLookupResources.string.enter_street_address),
    /**
     * Shared by the street and suburb validators for any disallowed character.
     */
    InvalidCharacter(AddressLookupResources.string.only_letter_numbers_and_spaces_can_be_included),
    StreetAddressInvalidLength(AddressLookupResources.string.street_name_max_length_error),
    EmptyState(AddressLookupResources.string.enter_state),
    EmptySuburb(AddressLookupResources.string.enter_suburb),
    InvalidPostCode(AddressLookupResources.string.enter_a_4_digit_post_code),
    NonResidentialAddress(AddressLookupResources.string.enter_a_residential_address)
}
