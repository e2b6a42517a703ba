/*
 * Maps each app-side LoginMode onto the same-named RequestLoginMode used by the authentication
 * service.
 */
@file:JvmName("LoginModeKt")

package com.fenletra.repository.authentication

import com.fenletra.helix.services.authentication.dto.RequestLoginMode

/**
 * Converts login mode to service domain login mode.
 */
internal fun LoginMode.asServiceDomain(): RequestLoginMode {
    // The when has no else branch, so adding a LoginMode constant breaks compilation until it is
    // mapped here.
    return when (this) {
        LoginMode.NORMAL -> RequestLoginMode.NORMAL
        LoginMode.BIOMETRIC_RENEWAL -> RequestLoginMode.BIOMETRIC_RENEWAL
        LoginMode.BIOMETRIC_FALLBACK -> RequestLoginMode.BIOMETRIC_FALLBACK
        LoginMode.BIOMETRIC_STEP_UP -> RequestLoginMode.BIOMETRIC_STEP_UP
        LoginMode.MUST_CHANGE_PASSWORD -> RequestLoginMode.MUST_CHANGE_PASSWORD
    }
}
