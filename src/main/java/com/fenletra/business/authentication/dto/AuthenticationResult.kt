/*
 * Outcome of an authentication: level, device id, activation statuses, onboarding flag, and
 * optional switches and CCM status that default to null.
 */
package com.fenletra.business.authentication.dto

data class AuthenticationResult(
    val authentication: AuthenticationLevel,
    val deviceId: String,
    val digitalActivationStatus: List<DigitalActivationStatus>,
    val isOnboarding: Boolean,
    val switches: LoginSwitches? = null,
    val ccm: CcmStatusResult? = null
)
