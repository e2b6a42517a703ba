/*
 * Suspending authenticate and decline calls for an authentication request, each returning an
 * AuthenticationResult, plus a start-up hook.
 */
package com.fenletra.netbank.mfa.fido

interface FIDOProvider {

    suspend fun authenticate(
        authenticationRequestId: String,
        transactionId: String,
    ): AuthenticationResult

    suspend fun decline(
        authenticationRequestId: String,
        transactionId: String,
    ): AuthenticationResult

    fun onAppStartUp()
}
