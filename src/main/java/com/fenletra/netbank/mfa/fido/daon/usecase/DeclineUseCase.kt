/*
 * Declines a pending FIDO authentication request and reports the outcome as an
 * AuthenticationResult. It first asks AuthenticationUseCase to check and initialise multi-factor
 * authentication, then sends the request and transaction ids to FidoService; any exception is
 * logged and turned into Failure rather than thrown.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase

import com.fenletra.netbank.mfa.fido.AuthenticationResult
import com.fenletra.netbank.mfa.fido.service.FidoService
import com.fenletra.netbank.mfa.fido.service.dto.DeclineAuthenticationRequestDto
import javax.inject.Inject
import timber.log.Timber

class DeclineUseCase @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val fidoService: FidoService,
) {
    suspend fun decline(
        authenticationRequestId: String,
        transactionId: String,
    ): AuthenticationResult {
        // When this check fails, the service is never called.
        if (!authenticationUseCase.checkMfaAndInitialise()) return AuthenticationResult.Failure
        return try {
            fidoService.declineAuthenticationRequest(
                DeclineAuthenticationRequestDto(
                    authenticationRequestId = authenticationRequestId,
                    transactionId = transactionId,
                ),
            )
            // Success only means the call returned; its reply is not inspected.
            AuthenticationResult.Success
        } catch (t: Throwable) {
            Timber.tag("DaonFidoProvider").e(t, "Decline failed with exception: ${t.message}")
            AuthenticationResult.Failure
        }
    }
}
