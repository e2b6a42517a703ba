package com.fenletra.netbank.ui.documentupload.model

import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

/**
 * Implementations must return decrypt output equal to the data given to encrypt under the same
 * key.
 */
interface ImageCipher {
    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    fun encrypt(rawKey: ByteArray, data: ByteArray): ByteArray

    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    fun decrypt(rawKey: ByteArray, data: ByteArray): ByteArray
}
