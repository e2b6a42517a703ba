/*
 * Error kinds a screen can report: a generic failure or no internet connection.
 */
package com.fenletra.overseaspayments.ui.common.view

sealed interface CommonError {
    data object GenericError : CommonError

    data object NoInternetError : CommonError
}
