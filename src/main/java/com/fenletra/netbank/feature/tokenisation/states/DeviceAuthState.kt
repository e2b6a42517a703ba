/*
 * Serializable pairing of the screen power state and the keyguard lock state.
 */
package com.fenletra.netbank.feature.tokenisation.states

import java.io.Serializable

data class DeviceAuthState(
    val screenState: ScreenState,
    val keyGuardState: KeyGuardState
) : Serializable
