/*
 * Play Integrity backend. The nonce goes into a token request that is awaited with awaitSafe and
 * retried once for the status codes listed below. It supplies no harmful-app data.
 */
package com.fenletra.devicehealth

import android.util.Base64

import com.fenletra.devicehealth.dto.HarmfulApps
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest

import java.io.IOException

class DeviceHealthPlayIntegrityHandler(private val integrityManager: IntegrityManager) : DeviceHealthHandler {
    /**
     * Nonce bytes are Base64 encoded without line breaks in the URL-safe alphabet, which uses '-'
     * and '_' in place of '+' and '/'. The result is null when the request finally fails.
     */
    override fun initDeviceHealth(nonce: ByteArray) = Base64.encodeToString(nonce, Base64.NO_WRAP or Base64.URL_SAFE)
        .let {
            IntegrityTokenRequest.builder()
                .setNonce(it)
                .build()
        }
        .let { request -> { integrityManager.requestIntegrityToken(request) } }
        .awaitSafe(this)
        ?.token()

    // Listed status codes are retried; -3 is rethrown as an IOException
    override fun retryException(exception: Throwable?) = when (exception) {
        is ApiException -> when (exception.statusCode) {
            -100,
            -16,
            -15,
            -14,
            -13,
            -12,
            -11,
            -10,
            -9,
            -8,
            -7,
            -6,
            -5,
            -4,
            -2,
            -1,
            14,
            15,
            16,
            -> true

            -3,
            -> throw IOException(exception)

            else -> false
        }

        else -> false
    }

    /**
     * The report therefore carries null harmful apps.
     */
    override fun getHarmfulApps(): HarmfulApps? = null

    override fun isPlayIntegrity(): Boolean = true
}
