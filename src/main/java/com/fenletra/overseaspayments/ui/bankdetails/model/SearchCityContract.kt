/*
 * Reports an error only for no-internet or generic failures, not for no results or a null error.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

internal fun SearchCityViewState.isError() =
    error == SearchCityError.NoInternetError || error == SearchCityError.GenericError
