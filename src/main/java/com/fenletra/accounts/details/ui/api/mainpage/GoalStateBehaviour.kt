/*
 * Declares calls to register a GoalStateFragmentListener, refresh the goal with optional
 * animation, and pass a first scheduled payment's amount and millisecond time.
 */
package com.fenletra.accounts.details.ui.api.mainpage

interface GoalStateBehaviour {
    fun setGoalStateListener(listener: GoalStateFragmentListener)
    fun refreshGoal(shouldAnimate: Boolean)
    fun updateFirstScheduledPaymentInformation(amount: Double, timeInMs: Long)
}
