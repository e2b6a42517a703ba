/*
 * Closed set of error kinds held in the view state's nullable error field.
 */
package com.fenletra.overseaspayments.ui.countrylist.model

sealed interface CountryListError {
    data object GenericError : CountryListError
    data object NoInternetError : CountryListError
    data object NoResultError : CountryListError
}
