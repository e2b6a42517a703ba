/*
 * Keyguard condition held in DeviceAuthState: unavailable, locked or unlocked.
 */
package com.fenletra.netbank.feature.tokenisation.states

enum class KeyGuardState {

    UNAVAILABLE,
    LOCKED,
    UNLOCKED
}
