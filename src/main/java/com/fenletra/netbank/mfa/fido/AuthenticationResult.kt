/*
 * Outcomes of a FIDO authentication or decline request, as four singleton cases.
 */
package com.fenletra.netbank.mfa.fido

sealed interface AuthenticationResult {
    data object Success : AuthenticationResult
    data object AlreadyHandled : AuthenticationResult
    data object RequestExpired : AuthenticationResult
    data object Failure : AuthenticationResult
}
