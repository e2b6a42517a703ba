/*
 * Each constant pairs an address form error with the string resource holding its message. EMPTY_
 * constants name blank fields, and INVALID_ constants name fields whose value is not accepted.
 */
package com.fenletra.profile.ui.contactdetails.util

import com.fenletra.profile.ui.R

enum class ErrorTypes(
    val errorText: Int
) {
    EMPTY_ADDRESS(
        R.string.contact_details_empty_address
    ),
    EMPTY_SUBURB(
        R.string.contact_details_empty_suburb
    ),
    EMPTY_STATE(
        R.string.contact_details_empty_state
    ),
    EMPTY_POSTCODE(
        R.string.contact_details_empty_postcode
    ),
    INVALID_ADDRESS(
        R.string.contact_details_invalid_address
    ),
    INVALID_SUBURB(
        R.string.contact_details_invalid_suburb
    ),
    INVALID_POSTCODE(
        R.string.contact_details_invalid_postcode
    ),
}
