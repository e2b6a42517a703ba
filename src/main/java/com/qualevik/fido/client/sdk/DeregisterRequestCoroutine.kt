/*
 * Builds the deregistration bundle from username, aaid and the IXUAF app ID, merges the caller's
 * extras, and passes it to the IXUAF service.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle

internal class DeregisterRequestCoroutine(
    private val username: String?,
    private val aaid: String?,
    private val ixuaf: IXUAF,
    private val extras: Bundle?,

    ) {
    suspend fun request(): Response {
        val params = Bundle()
        params.putString("username", username)
        params.putString("aaid", aaid)
        params.putString("appId", ixuaf.appID)

        // Merged last, so an extras key such as username overrides the value set above.
        extras?.let {
            params.putAll(it)
        }

        return ixuaf.service.serviceRequestDeregistration(params)
    }
}
