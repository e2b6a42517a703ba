package com.fenletra.savings.goaltracker.ui.creation.view

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason

/**
 * Screens and messages the emergency-fund presenter can drive on the creation activity.
 */
interface CreateEmergencyFundView : BaseMvpView {
    fun showRenameEmergencyFundScreen(accountName: String)

    /**
     * The current account name may be null; the fund name is the proposed new nickname.
     */
    fun showAccountRenameWarning(accountName: String?, fundName: String)

    /**
     * The weekly amount arrives already formatted for display.
     */
    fun showCreateEmergencyConfirmationScreen(weeklyAmount: String)

    // Opens the automation step for the new fund
    fun showAutomateEmergencyFundScreen(targetAccount: GoalAccountDto, weeklyAmount: Double)

    // Pass the created fund's id and name back to the caller
    fun passEmergencyFundIdUp(emergencyFundId: String, accountName: String)

    fun showEmergencyFundAmountScreen()

    fun showAnotherEmergencyAmountScreen()

    fun showGoalNicknameError(inputErrorReason: InputErrorReason)

    fun showWeeklyTargetAmountError()
}
