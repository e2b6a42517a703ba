/*
 * Screen power state, on or off, carried by DeviceAuthState.
 */
package com.fenletra.netbank.feature.tokenisation.states

enum class ScreenState {

    ON,
    OFF
}
