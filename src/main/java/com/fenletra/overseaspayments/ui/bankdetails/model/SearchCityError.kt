/*
 * The closed set of ways a city search can fail, including finding nothing.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface SearchCityError {
    data object GenericError : SearchCityError
    data object NoInternetError : SearchCityError
    data object NoResultError : SearchCityError
}
