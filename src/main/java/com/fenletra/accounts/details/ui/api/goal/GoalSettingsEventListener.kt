/*
 * Declares three no-argument notifications and one Boolean setter for implementers to handle.
 */
package com.fenletra.accounts.details.ui.api.goal

interface GoalSettingsEventListener {

    fun goalDeleted()

    fun emergencyFundDeleted()

    fun goalUpdated()

    fun setShowGoalSettings(showGoalSettings: Boolean)
}
