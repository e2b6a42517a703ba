/*
 * Snapshot of one login attempt's outcome, built by passing only the relevant named arguments;
 * flags default to false and optional data to null or empty, so an all-default instance reads as
 * an unsuccessful, non-authenticated login.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

/**
 * Java serialization also needs every non-transient field's type, such as AuthenticationLevel and
 * CcmStatusResult, to be Serializable.
 */
data class LoginResult(
        val authentication: AuthenticationLevel? =
                AuthenticationLevel(AuthLevel.NON_AUTHENTICATED, false),
        val isLoginSuccessful: Boolean = false,
        val isNotAuthenticated: Boolean = false,
        val isDeviceNotRegistered: Boolean = false,
        val isDeviceLocked: Boolean = false,
        val isDeviceNotRegisteredForNetcode: Boolean = false,
        val isDeviceTokenRejected: Boolean = false,
        val isDeviceAuthMethodDisabled: Boolean = false,
        val isOnboarding: Boolean = false,
        val mustChangePassword: Boolean = false,
        val temporaryPassword: Boolean = false,
        val loginSwitches: LoginSwitches? = null,
        val clientFullName: String? = null,
        val termsAndConditions: TermsAndConditions = TermsAndConditions.NoChange,
        val switches: Switches? = null,
        val broadcastMessages: List<BroadcastMessage> = emptyList(),
        val errorCode: String? = null,
        val ccm: CcmStatusResult = CcmStatusResult(0),
) : Serializable
