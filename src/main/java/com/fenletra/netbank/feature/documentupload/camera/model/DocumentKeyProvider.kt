/*
 * Supplies a 16-byte random key for document images, creating it with SecureRandom on first
 * request and keeping it in the session cache, so later calls return the same bytes.
 */
package com.fenletra.netbank.feature.documentupload.camera.model

import com.fenletra.storage.SessionCache

import java.security.SecureRandom

class DocumentKeyProvider(
    val sessionCache: SessionCache
) {

    fun getKey(): ByteArray {
        if (!sessionCache.containsKey(DOCUMENT_KEY_NAME)) {
            val randomBytes = ByteArray(KEY_SIZE)
            SecureRandom().nextBytes(randomBytes)
            sessionCache.put(DOCUMENT_KEY_NAME, randomBytes)
        }

        return sessionCache.get<String, Any?>(DOCUMENT_KEY_NAME) as ByteArray
    }

    companion object {
        const val KEY_SIZE = 16
        const val DOCUMENT_KEY_NAME = "documentUploadEncryptionKey"
    }
}
