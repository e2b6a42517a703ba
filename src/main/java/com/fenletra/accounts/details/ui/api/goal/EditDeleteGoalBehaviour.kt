/*
 * Declares one no-argument callback, onOpenGoalSettings, that implementers must supply.
 */
package com.fenletra.accounts.details.ui.api.goal

interface EditDeleteGoalBehaviour {
    fun onOpenGoalSettings()
}
