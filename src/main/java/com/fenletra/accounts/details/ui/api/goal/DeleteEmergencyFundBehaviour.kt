/*
 * Declares one no-argument callback, onOpenEmergencyFundSettings, for implementers to provide.
 */
package com.fenletra.accounts.details.ui.api.goal

interface DeleteEmergencyFundBehaviour {
    fun onOpenEmergencyFundSettings()
}
