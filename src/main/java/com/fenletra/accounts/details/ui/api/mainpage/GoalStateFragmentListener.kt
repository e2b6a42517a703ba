/*
 * Declares the callbacks for goal-state events; only onEnableGoal takes a GoalDetailsDto and
 * returns a Boolean, and onEmergencyFundFound carries a fund id and name.
 */
package com.fenletra.accounts.details.ui.api.mainpage

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto

interface GoalStateFragmentListener {

    fun onNewGoalCreated()

    fun onEnableGoal(goalDetails: GoalDetailsDto): Boolean

    fun onDisableGoal()

    fun onGoalStateShown()

    fun onTransactionMade()

    fun onScheduledTransferMade()

    fun onEmergencyFundFound(fundId: String, emergencyFundName: String)
}
