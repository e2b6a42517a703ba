/*
 * Serializable device auth state plus whether the default payment app is overridden.
 */
package com.fenletra.netbank.feature.tokenisation.states

import java.io.Serializable

data class PaymentAuthenticationState(
    val deviceAuthState: DeviceAuthState,
    val defaultAppOverridden: Boolean
) : Serializable
