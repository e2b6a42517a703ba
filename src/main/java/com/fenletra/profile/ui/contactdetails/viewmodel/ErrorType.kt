/*
 * Pairs title and description string resources for two search errors, generic and no address
 * found. It is Serializable, so a value can travel in a Bundle or navigation argument.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import androidx.annotation.StringRes
import com.fenletra.profile.ui.R

import java.io.Serializable

enum class ErrorType(@StringRes val title: Int, @StringRes val description: Int): Serializable {
    GENERIC_ERROR(
        title = R.string.contact_details_search_generic_error_title,
        description = R.string.contact_details_search_generic_error_description
    ),
    NO_ADDRESS_ERROR(
        title = R.string.contact_details_search_no_address_error_title,
        description = R.string.contact_details_search_no_address_error_description
    )
}
