/*
 * Declares the suspending backend calls the SDK depends on, one per operation: registration,
 * authentication, update, deletion, deregistration and access. Each call takes a Bundle of
 * parameters and returns a Response. Implementations decide which keys they read.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle

interface IXUAFService {
    suspend fun serviceRegister(params: Bundle): Response

    suspend fun serviceRequestRegistration(params: Bundle): Response

    suspend fun serviceRequestAuthentication(params: Bundle): Response

    suspend fun serviceAuthenticate(params: Bundle) : Response

    suspend fun serviceUpdate(params: Bundle): Response

      suspend fun serviceUpdateAttempt(
          info: Bundle,
      ) : Response

    suspend fun serviceDeleteUser(params: Bundle) : Response

    suspend fun serviceRequestDeregistration(params: Bundle): Response

    suspend fun serviceRequestAccess(params: Bundle): Response

    suspend fun serviceRevokeAccess(params: Bundle): Response
}
