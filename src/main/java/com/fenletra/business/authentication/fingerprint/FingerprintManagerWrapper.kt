/*
 * Wraps the platform fingerprint service so callers can authenticate and query it without null
 * checks; when the service is missing, authenticate does nothing and both queries return false.
 */
package com.fenletra.business.authentication.fingerprint

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.os.Handler

class FingerprintManagerWrapper(context: Context) {

  /**
   * Null when the device offers no fingerprint service; each method checks it first.
   */
  private val fingerprintManager: FingerprintManager? = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?

  fun authenticate(crypto: FingerprintManager.CryptoObject?, cancel: CancellationSignal?, flags: Int, callback: FingerprintManager.AuthenticationCallback, handler: Handler?) {
    fingerprintManager?.authenticate(crypto, cancel, flags, callback, handler)
  }

  fun hasEnrolledFingerprints(): Boolean = fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()

  fun isHardwareSupported(): Boolean = fingerprintManager?.isHardwareDetected ?: false
}
