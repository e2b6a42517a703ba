/*
 * Outcome states of a biometric scan: Scanning, Success carrying the token, or a Failure subtype
 * that separates timeout, user cancellation, unrecoverable token errors and other errors.
 */
package com.fenletra.netbank.ui.biometric

sealed class ScanState {

    object Scanning : ScanState()

    class Success(val token: String) : ScanState()

    open class Failure : ScanState() {

        class GeneralError(val originalCode: Int, val originalMessage: CharSequence) : Failure()

        class Error(val message: String) : Failure()

        class UnRecoverableError(val message: String) : Failure()

        object TimedOut : Failure()

        object UserCancelled : Failure()
    }
}
