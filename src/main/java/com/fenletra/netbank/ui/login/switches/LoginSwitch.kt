/*
 * Declares two read-only boolean feature flags for the login flow.
 */
package com.fenletra.netbank.ui.login.switches

interface LoginSwitch {
    val isLoginUpliftEnable: Boolean
    val isFasBroadcastFeatureEnabled: Boolean
}
