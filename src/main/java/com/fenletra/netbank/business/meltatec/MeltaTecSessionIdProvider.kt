/*
 * Lazily builds and caches a session id, the SHA-256 hex of the Android id joined with a random
 * UUID. The cached id is reused until clearSessionId resets it, and the next request then produces
 * a fresh id.
 */
package com.fenletra.netbank.business.meltatec

import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.utils.HexUtils
import timber.log.Timber
import java.security.MessageDigest
import java.util.UUID

class MeltaTecSessionIdProvider(
    private val androidInfoResolver: AndroidInfoResolver,
    private val hexUtils: HexUtils
) {
    private var sessionId = ""

    fun getSessionId(): String {
        // Blank covers the cleared state, and a new UUID makes each regenerated id differ.
        if (sessionId.isBlank()) {
            sessionId = createHash(androidInfoResolver.getAndroidId() + UUID.randomUUID())
        }
        return sessionId
    }

    fun clearSessionId() {
        sessionId = ""
    }

    fun createHash(input: String): String =
        try {
            val md = MessageDigest.getInstance(HASHING_SHA_256)
            md.update(input.toByteArray(Charsets.UTF_8))
            val byteData = md.digest()
            hexUtils.toHexString(byteData)
        } catch (exception: Exception) {
            Timber.e(exception)
            UUID.randomUUID().toString()
        }

    companion object {
        private const val HASHING_SHA_256 = "SHA-256"
    }
}
