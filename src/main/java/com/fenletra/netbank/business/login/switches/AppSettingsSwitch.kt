package com.fenletra.netbank.business.login.switches

/**
 * Feature switch read by app settings screens.
 */
interface AppSettingsSwitch {

    /**
     * Should I Remove Immediate Auto-Logoff Option?
     *
     * @return - `true` to remove immediate auto-logoff option; otherwise `false`.
     */
    val shouldRemoveImmediateAutoLogOffOption: Boolean
}
