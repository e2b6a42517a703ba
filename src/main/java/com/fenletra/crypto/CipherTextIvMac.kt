package com.fenletra.crypto

import android.util.Base64

/**
 * Cipher text with the IV and MAC it goes with, kept as one string "iv:mac:cipherText" (each part
 * Base64 without line wraps); the string constructor reads what toString writes.
 */
class CipherTextIvMac(val cipherText: ByteArray, val iv: ByteArray, val mac: ByteArray) {

    constructor(ivMacAndCipherText: String) : this(ivMacAndCipherText.split(":"))

    private constructor(parts: List<String>) : this(
        Base64.decode(parts[2], Base64.NO_WRAP),
        Base64.decode(parts[0], Base64.NO_WRAP),
        Base64.decode(parts[1], Base64.NO_WRAP),
    )

    override fun toString(): String =
        Base64.encodeToString(iv, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(mac, Base64.NO_WRAP) + ":" +
            Base64.encodeToString(cipherText, Base64.NO_WRAP)
}
