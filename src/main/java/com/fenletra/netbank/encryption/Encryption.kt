package com.fenletra.netbank.encryption

import java.security.KeyException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

interface Encryption {
    @Throws(KeyException::class, UnrecoverableEntryException::class)
    fun encrypt(data: String): String?

    @Throws(IllegalBlockSizeException::class, BadPaddingException::class)
    fun decrypt(data: String): String?

    @Throws(KeyException::class, UnrecoverableEntryException::class)
    fun encrypt(data: ByteArray): ByteArray?

    @Throws(KeyException::class, UnrecoverableEntryException::class, BadPaddingException::class,
        IllegalBlockSizeException::class)
    fun decrypt(data: ByteArray): ByteArray?

    fun deleteKey()

    /**
     * @param data the encrypted data the cipher is initialised for, if available
     * @param useCached whether a previously initialised Cipher may be returned
     * @return an initialised Cipher, or null
     */
    @Throws(KeyException::class)
    fun getInitialisedCipher(data: String? = null, useCached: Boolean = true): Cipher?
}
