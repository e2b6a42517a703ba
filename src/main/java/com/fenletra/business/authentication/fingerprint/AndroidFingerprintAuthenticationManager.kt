/*
 * Starts and cancels fingerprint scans through the manager wrapper and keeps a token string and an
 * enabled flag in DataStorage. The token and flag are separate entries, so callers set both.
 * isFingerprintSetup needs supported hardware, enrolled fingerprints and a stored true flag.
 */
package com.fenletra.business.authentication.fingerprint

import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

import com.fenletra.storage.DataStorage

import javax.crypto.Cipher

class AndroidFingerprintAuthenticationManager(
    private val fingerprintManager: FingerprintManagerWrapper,
    private val storage: DataStorage
) {

    /**
     * Replaced on every authenticate call, so cancelAuthentication stops only the latest scan;
     * before the first scan it is null and cancelling does nothing.
     */
    private var cancellationSignal: CancellationSignal? = null

    fun authenticate(
        callback: FingerprintManager.AuthenticationCallback,
        cipher: Cipher?
    ) {
        cancellationSignal = CancellationSignal()

        // A null cipher gives a null CryptoObject, so the scan runs without a cipher.
        fingerprintManager.authenticate(
            cipher?.let { FingerprintManager.CryptoObject(it) },
            cancellationSignal,
            0,
            callback,
            null
        )
    }

    fun cancelAuthentication() {
        cancellationSignal?.cancel()
    }

    fun getToken(): String? {
        return storage.get(
            FINGERPRINT_TOKEN,
            null
        )
    }

    fun hasEnrolledFingerprints(): Boolean = fingerprintManager.hasEnrolledFingerprints()

    fun isFingerprintReadyDevice(): Boolean {
        return isHardwareSupported() && hasEnrolledFingerprints()
    }

    fun isFingerprintSetup(): Boolean {
        // The flag defaults to false when it was never stored.
        return isFingerprintReadyDevice() && storage.get(
            FINGERPRINT_ENABLED,
            false
        )
    }

    fun isHardwareSupported(): Boolean = fingerprintManager.isHardwareSupported()

    fun saveToken(token: String?) {
        // A null token removes the entry, so getToken then returns its null default.
        if (token == null) {
            storage.remove(FINGERPRINT_TOKEN)
        } else {
            storage.set(
                FINGERPRINT_TOKEN,
                token
            )
        }
    }

    fun setFingerprintEnabled(enabled: Boolean) {
        storage.set(
            FINGERPRINT_ENABLED,
            enabled
        )
    }

    companion object {

        private const val FINGERPRINT_ENABLED = "FingerprintEnabled"

        private const val FINGERPRINT_TOKEN = "FingerprintToken"
    }
}
