/*
 * Fetches an SSO jump URL from the authentication service and bridges its Rx Single into a
 * suspending call.
 */
package com.fenletra.repository.authentication

import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlRequest
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlResponse

import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SsoRepository @Inject constructor(
    private val authenticationRemoteSource: AuthenticationService
) {

    /**
     * Both arguments may be null and go into the request unchanged; await suspends until the
     * Single emits and rethrows its error.
     */
    suspend fun getSsoJumpUrl(targetPageUrl: String?, analyticParams: Map<String, String>?): SsoJumpUrlResponse {
        return authenticationRemoteSource.getSsoJumpUrl(
            SsoJumpUrlRequest(
                targetPageUrl,
                analyticParams
            )
        ).await()
    }
}
