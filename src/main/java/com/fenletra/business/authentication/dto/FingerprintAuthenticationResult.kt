/*
 * Represents one fingerprint authentication event as an immutable value: the private constructor
 * forces callers through the four factory methods, each setting a status constant and filling only
 * the fields that status uses, with the rest left null or zero.
 */
package com.fenletra.business.authentication.dto

import androidx.annotation.IntDef

class FingerprintAuthenticationResult private constructor(@JvmField @AuthenticationStatus val status: Int,
                                                          @JvmField val token: String?,
                                                          val helpMessageId: Int,
                                                          val helpMessage: String?) {

    companion object {
        /**
         * Plain int codes; the IntDef below restricts status to these four values during lint
         * checks.
         */
        const val START = 0
        const val SUCCESS = 1
        const val FAIL = 2
        const val HELP = 3

        @JvmStatic
        fun start(): FingerprintAuthenticationResult {
            return FingerprintAuthenticationResult(START, null, 0, null)
        }

        @JvmStatic
        fun success(token: String?): FingerprintAuthenticationResult {
            return FingerprintAuthenticationResult(SUCCESS, token, 0, null)
        }

        @JvmStatic
        fun failure(): FingerprintAuthenticationResult {
            return FingerprintAuthenticationResult(FAIL, null, 0, null)
        }

        @JvmStatic
        fun help(helpMessageId: Int, helpMessage: String?): FingerprintAuthenticationResult {
            return FingerprintAuthenticationResult(HELP, null, helpMessageId, helpMessage)
        }
    }

    /**
     * Source retention keeps this annotation for lint only; it is absent at runtime.
     */
    @IntDef(START, SUCCESS, FAIL, HELP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthenticationStatus
}
