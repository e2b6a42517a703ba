/*
 * Shared constants for the keystore cipher: IV size, tag length, provider, log tags and
 * transformation.
 */
@file:JvmName("AesKeyStoreCipherKt")

package com.fenletra.crypto

internal const val IV_LEN = 12
internal const val BIT_LENGTH = 128
internal const val KEY_STORE = "AndroidKeyStore"
internal const val KEYSTORE_LOG = "KEYSTORE_LOG"
internal const val KEYSTORE_LOG_ERROR = "KEYSTORE_LOG_ERROR"
internal const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
