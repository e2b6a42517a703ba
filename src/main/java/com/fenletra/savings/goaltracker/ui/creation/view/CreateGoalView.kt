/*
 * Declares the contract a goal creation view fulfils for its presenter. It shows each step,
 * reports input errors, updates summary and edit data, and hands off to the automation, onboarding
 * and emergency fund flows. Several steps come as pairs of overloads. One takes a period in years
 * and months; the other takes an end date, either as a Calendar or as milliseconds in goalDateMs.
 * This lets the view render whichever time frame the user chose.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.creation.domain.Category
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import java.util.Calendar

interface CreateGoalView : BaseMvpView {

    fun showSavingAmount(goalCost: Double, targetAccount: Account)

    fun showGoalCost(costTitle: String)

    fun showInputSubCategory(goalSubTitle: String, textFieldTitle: String)

    fun showSubCategorySelection(category: Category)

    fun showGoalNickName(accountName: String, suggestedNickname: String)

    fun showGoalNicknameError(inputErrorReason: InputErrorReason)

    fun showCategorySelection(categories: List<Category>)

    fun showGoalReason(goalTitle: String)

    fun showGoalReasonError(inputErrorReason: InputErrorReason)

    fun showGoalSubcategoryInputError(inputErrorReason: InputErrorReason)

    /**
     * remainingSaveAmount is a whole Int here and in showGoalSummary, while goal costs and weekly
     * amounts are Doubles.
     */
    fun showTimeFrame(remainingSaveAmount: Int)

    fun showPeriodSelection(years: Int, months: Int)

    fun showEndDateSelection(endDate: Calendar)

    fun showDateSelection(timeFrameType: TimeFrameType)

    fun showGoalCostError()

    fun showDateError()

    fun showPeriodError()

    fun showGoalOnboardingFlow(onboardingData: OnboardingData)

    fun showGoalSummary(
        remainingSaveAmount: Int,
        weeklyAmount: Double,
        years: Int,
        months: Int,
        goalReason: String,
        goalTitle: String
    )

    fun showGoalSummary(
        remainingSaveAmount: Int,
        weeklyAmount: Double,
        goalDateMs: Long,
        goalReason: String,
        goalTitle: String
    )

    fun updateSummaryData(goalCost: Double, weeklyAmount: Double, years: Int, months: Int)

    fun updateSummaryData(goalCost: Double, weeklyAmount: Double, goalEndDate: Calendar)

    fun showEmergencyFlowSelector(category: Category)

    fun showEditGoal(goalCost: Double)

    fun showGoalAccount(goalAccount: Account)

    fun updateEditGoalData(remainingAmount: Double, weeklyAmount: Double, years: Int, months: Int)

    fun updateEditGoalData(remainingAmount: Double, weeklyAmount: Double, goalEndDate: Calendar)

    fun showGoalAutomationFlow(
        goalId: String,
        goalCost: Double,
        endDate: Calendar,
        transferDescription: String,
        goalTargetAccount: GoalAccountDto,
        onboardingData: OnboardingData,
    )

    /**
     * Unlike the emergency fund view's version of this method, the existing account name is
     * non-null here.
     */
    fun showAccountRenameWarning(existingAccountName: String, newAccountName: String)

    fun onCreateNewGoal(targetAccount: Account)

    fun onCreateGoalDismissed()

    fun close()

    fun closeEditGoal()

    /**
     * Takes the same Account type that CreateEmergencyFundActivity.createIntent accepts as its
     * target account.
     */
    fun startEmergencyFundFlow(targetAccount: Account)

    fun showBalanceExceedsGoal(goalCost: Double, targetAccount: Account)
}
