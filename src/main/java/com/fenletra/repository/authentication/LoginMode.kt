package com.fenletra.repository.authentication

/**
 * Modes in which the login may be used.
 * @see RequestLoginMode
 */
enum class LoginMode {
    /**
     * Each value maps one-to-one to a RequestLoginMode of the same name in asServiceDomain.
     */
    NORMAL,
    BIOMETRIC_RENEWAL,
    BIOMETRIC_FALLBACK,
    BIOMETRIC_STEP_UP,
    MUST_CHANGE_PASSWORD
}
