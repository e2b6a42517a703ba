/*
 * Drives a step-by-step goal-creation flow, and the view calls back into this presenter at each
 * step. The steps are category, then subcategory or free-text "other" input, cost, time frame,
 * reason, nickname, rename warning, summary, eligibility check, creation and finally the
 * automation hand-off. Amount, time frame and target account live in the shared EditGoalModel. The
 * chosen category, subcategory, name, reason and nickname decision live in fields of this
 * presenter. Each step reads what earlier steps stored, so onViewCreated must run first and the
 * selections must precede text lookups; a null value at any point ends in showGenericErrorLegacy.
 * Most steps also report a page or interaction to analytics.
 */
package com.fenletra.savings.goaltracker.ui.creation.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.CreateGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDto
import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.CollectionUtils
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch
import com.fenletra.savings.goaltracker.ui.creation.domain.Category
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.creation.domain.SubCategory
import com.fenletra.savings.goaltracker.ui.creation.domain.TimeFrameType
import com.fenletra.savings.goaltracker.ui.creation.view.CreateGoalView
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Holds the wizard state between view callbacks, where view and subscribe come from
 * BaseMvpPresenter; subscribe is called with a success lambda and an error lambda. Both the name
 * and reason fields stay null until their validators accept input, and gotoSummary returns an
 * error when the reason is still null.
 */
class CreateGoalPresenter(
        private val editGoalModel: EditGoalModel,
        private val eligibilityModel: GoalEligibilityModel,
        private val accountsModel: AccountsModel,
        private val goalTrackerRepository: GoalTrackerRepository,
        private val categories: List<Category>,
        private val goalTrackerSwitch: GoalTrackerSwitch,
        private val analytics: Analytics
) : BaseMvpPresenter<CreateGoalView>() {
    // User entered names.
    private var goalName: String? = null
    // User entered reason.
    private var goalReason: String? = null

    /**
     * Set by onWarningAccepted or onWarningNotAccepted and read only when createGoalAccountDto
     * builds the account DTO, so the most recent answer wins; while false the account nickname is
     * sent as an empty string.
     */
    private var isAccountNicknameAccepted: Boolean = false

    /**
     * Set by onCategorySelected and read for the cost title, reason, nickname and summary texts
     * and the transfer description; it stays null if the flow skips category selection.
     */
    private var selectedCategory: Category? = null
    /**
     * Set by onSubCategorySelected, including the synthetic one from doIfNoSubcategory;
     * onGoalSubCategoryInput writes the user's free text into its nickname, which
     * getCreateGoalRequest later sends for the "other" key.
     */
    private var selectedSubCategory: SubCategory? = null

    /**
     * Sends the create request and keeps a progress dialog up until one of the callbacks hides it.
     * Success needs a non-null id, isSuccessful and a goal date that the model can derive; only
     * then does the flow move to the automation hand-off. A server failure or a thrown error both
     * show the generic error and track "create-fail", but a missing end date shows the error
     * without tracking anything.
     */
    private fun createGoal() {
        view.showProgressDialog()
        subscribe(goalTrackerRepository.createGoal(getCreateGoalRequest()),
                { result ->
                    view.hideProgressDialog()

                    // Both checks are needed: a response flagged successful but with no id would
                    // leave the next screens without a goal to refer to.
                    if (result.data?.id != null && result.isSuccessful) {
                        // The model derives this date from either the chosen end date or the years
                        // and months, depending on the time frame type.
                        val endDate = editGoalModel.getGoalDateFromEndDateOrPeriod()

                        if (endDate != null) {
                            val goalTargetAccount = createGoalAccountDto(editGoalModel.targetAccount)
                            // A category without a transfer description, or no selected category,
                            // yields an empty description rather than null.
                            val transferDescription = selectedCategory?.transferDescription ?: ""
                            // The !! relies on the id check a few lines above; the same id is
                            // reused below as analytics context data.
                            onGoalCreated(result.data?.id!!, editGoalModel.goalCost, endDate, transferDescription, goalTargetAccount)

                            // Omniture analytics
                            val contextData: MutableMap<String, String> = HashMap(1)
                            // The map is created with capacity 1 because the goal id is its only
                            // entry.
                            contextData[ANALYTICS_GOAL_ID] = result.data?.id!!

                            analytics.trackInteraction(TrackInteractionDto.Builder()
                                    .section("create-goal")
                                    .subSection(editGoalModel.omnitureCategorySelected)
                                    .pageName("goal-summary")
                                    .interaction("create-success")
                                    .milestone("complete-selfservice")
                                    .productId("SS1014")
                                    .pageContextData(contextData)
                                    .build())
                        } else {
                            // Reached when the goal was created on the server but no end date
                            // could be derived, so the user sees an error even though a goal
                            // exists.
                            view.showGenericErrorLegacy()
                        }
                    } else {
                        view.showGenericErrorLegacy()

                        // Omniture analytics
                        analytics.trackInteraction(TrackInteractionDto.Builder()
                                .section("create-goal")
                                .subSection(editGoalModel.omnitureCategorySelected)
                                .pageName("goal-summary")
                                .interaction("create-fail")
                                .build())
                    }
                },
                {
                    // Error callback: the dialog is hidden before the error so the two do not
                    // overlap on screen.
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()

                    // Omniture analytics
                    analytics.trackInteraction(TrackInteractionDto.Builder()
                            .section("create-goal")
                            .subSection(editGoalModel.omnitureCategorySelected)
                            .pageName("goal-summary")
                            .interaction("create-fail")
                            .build())
                })
    }

    /**
     * Maps the target account into the positional GoalAccountDto, leaving every field not known
     * here as null. The nickname slot carries goalName only after the user accepted the rename
     * warning, otherwise an empty string. This DTO is built twice per creation, once for the
     * request and once for the automation hand-off, and both copies reflect the flag at the time
     * of the call.
     */
    private fun createGoalAccountDto(account: Account) = GoalAccountDto(
            account.bsb,
            account.accountNumberWithoutBsb,
            null,
            account.productCode,
            if (isAccountNicknameAccepted) {
                // if OK clicked user has renamed the account after creating their goal
                goalName
            } else {
                // cancel clicked user will not assign nickname to account
                ""
            },
            null,
            null,
            null
    )

    private fun doIfNoSubcategory(category: Category) {
        val subCategory = SubCategory()
        subCategory.key = SUB_CATEGORY_KEY_NONE
        subCategory.title = ""
        onSubCategorySelected(category, subCategory)
    }

    /**
     * Assembles the server request from the model and the presenter fields. The time frame type is
     * sent as the literal "endDate" or "period". The date string is filled only for END_DATE with
     * a set date, otherwise it is empty, while years and months are always passed as the model
     * holds them. The amount is always tagged "AUD".
     */
    private fun getCreateGoalRequest(): CreateGoalRequest {
        val timeFrame = TimeFrameDto(
                if (editGoalModel.timeFrameType == TimeFrameType.END_DATE) {
                    "endDate"
                } else {
                    "period"
                },
                if (editGoalModel.timeFrameType == TimeFrameType.END_DATE && editGoalModel.goalDate?.time != null) {
                    // Formats with the shared DateFormatter constant, so the wire format follows
                    // that constant.
                    DateFormatter.MYSPEND_CATEGORY_SUMMARY_QUERY.format(editGoalModel.goalDate?.time)
                } else {
                    ""
                },
                editGoalModel.goalYears,
                editGoalModel.goalMonths)
        val targetAmount = AmountDto(editGoalModel.goalCost, "AUD")
        val targetAccount = createGoalAccountDto(editGoalModel.targetAccount)
        // The category slot takes omnitureCategorySelected, which onCategorySelected sets to
        // category.key. The free-text slot carries the user's nickname only when the subcategory
        // key equals "other" ignoring case, for example "Other"; for any other key it carries
        // SUB_CATEGORY_KEY_NONE.
        val goal = GoalDto(
                goalName,
                goalReason,
                targetAmount,
                timeFrame, editGoalModel.omnitureCategorySelected,
                selectedSubCategory?.key,
                if (SUB_CATEGORY_KEY_OTHER.equals(selectedSubCategory?.key, true)) selectedSubCategory?.nickname else SUB_CATEGORY_KEY_NONE,
                null
        )
        // Account first, then goal, in the request constructor.
        return CreateGoalRequest(targetAccount, goal)
    }

    /**
     * Return selected sub category text or default to category text.
     */
    private fun getInterpretedText(categoryText: String?, subCategoryText: String?): String? {
        // Passes the current selected subcategory along so the model can choose between the two
        // texts; the result can be null, and every caller treats null as an error.
        return editGoalModel.getInterpretedText(categoryText, subCategoryText, selectedSubCategory)
    }

    /**
     * Final step before confirmation: tracks the summary page, then shows it in one of two shapes
     * depending on the time frame type. It needs a weekly amount, a stored goal reason and a
     * summary text, and for END_DATE a date, for PERIOD both years and months. Any missing piece
     * shows the generic error instead.
     */
    private fun gotoSummary() {
        // Omniture analytics
        analytics.trackPage(TrackPageDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-summary")
                .build())

        // The category's summary text is the default, and getInterpretedText decides whether the
        // subcategory's text replaces it.
        var summaryText = selectedCategory?.summaryText
        summaryText = getInterpretedText(summaryText,
                selectedSubCategory?.summaryText)

        val weeklyAmount = editGoalModel.calculateWeeklyAmount()
        // A null weekly amount or summary text is possible when the model or category data is
        // incomplete; goalReason is null only if the reason step was skipped.
        if (weeklyAmount == null || goalReason == null || summaryText == null) {
            view.showGenericErrorLegacy()
            return
        }

        if (editGoalModel.timeFrameType == TimeFrameType.END_DATE) {
            val goalDate = editGoalModel.goalDate
            if (goalDate != null) {
                val endDateMillis: Long = goalDate.timeInMillis
                // The !! on goalReason relies on the null check above, since the field is not
                // smart-cast as a mutable property.
                view.showGoalSummary(editGoalModel.remainingAmountToSaveRoundedUp, weeklyAmount.toDouble(), endDateMillis,
                        goalReason!!, summaryText)
            } else {
                view.showGenericErrorLegacy()
            }
        } else {
            val goalYears = editGoalModel.goalYears
            val goalMonths = editGoalModel.goalMonths
            // PERIOD is assumed whenever the type is not END_DATE, so both parts must have been
            // entered.
            if (goalYears == null || goalMonths == null) {
                view.showGenericErrorLegacy()
            } else {
                view.showGoalSummary(editGoalModel.remainingAmountToSaveRoundedUp, weeklyAmount.toDouble(),
                        goalYears.toInt(), goalMonths.toInt(), goalReason!!, summaryText)
            }
        }
    }

    /**
     * Test input for invalid characters.
     */
    private fun hasValidChars(input: String): Boolean = Pattern.compile(VALID_CHAR_PATTERN).matcher(input).matches()

    /**
     * Has the config switch for emergency savings feature been enabled.
     *
     * @return true if it is enabled, false otherwise
     */
    private fun isEmergencySavingsFeatureOn(): Boolean = goalTrackerSwitch.isEmergencySavingsEnabled()

    /**
     * Builds the onboarding data for the automation flow from the cost, the weekly amount and the
     * target account, then sets detailedOnboarding and repeats AUTOMATED after construction. The
     * view is told first, and the eligibility cache is cleared afterwards.
     */
    private fun onGoalCreated(goalId: String, goalCost: Double, endDate: Calendar, transferDescription: String, goalTargetAccount: GoalAccountDto) {
        val onboardingData = OnboardingData(
                goalCost,
                editGoalModel.calculateWeeklyAmount(),
                editGoalModel.targetAccount,
                false,
                AutomationMode.AUTOMATED,
                null,
                null,
                null
        )
        onboardingData.detailedOnboarding = true
        onboardingData.automationMode = AutomationMode.AUTOMATED

        view.showGoalAutomationFlow(goalId, goalCost, endDate,
                transferDescription, goalTargetAccount,
                onboardingData)
        eligibilityModel.clearCache()
    }

    /**
     * Tracks the reason page and shows the reason prompt, using the subcategory's reason text or
     * the category's as chosen by getInterpretedText; with no usable text it shows the generic
     * error. Called from both time frame entry methods once their input is accepted.
     */
    private fun showGoalReason() {
        // Omniture analytics
        analytics.trackPage(TrackPageDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-reason")
                .build())

        val interpretedText = getInterpretedText(selectedCategory?.reasonText,
                selectedSubCategory?.reasonText)

        if (interpretedText != null) {
            view.showGoalReason(interpretedText)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Unlike onGoalCostEntered, this stores the amount without any validation and then refreshes
     * the edit and summary displays.
     */
    fun onAmountChanged(amount: Double) {
        editGoalModel.goalCost = amount
        updateEditGoalData()
    }

    /**
     * Accepting the "above" bonus interest warning starts creation at once, without the
     * eligibility check that onGoalConfirmed runs; the accept is tracked after createGoal has been
     * started.
     */
    fun onBonusInterestWarningAboveAccepted() {
        createGoal()

        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-interest-above")
                .interaction("accept")
                .build())
    }

    /**
     * Same as the "above" variant but tracked under the "goal-interest" page name.
     */
    fun onBonusInterestWarningMissOutAccepted() {
        createGoal()

        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-interest")
                .interaction("accept")
                .build())
    }

    /**
     * Cancelling only records analytics, with no navigation and no change of state.
     */
    fun onBonusInterestWarningMissOutCancel() {
        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-interest")
                .interaction("cancel")
                .build())
    }

    /**
     * Reopens goal editing with the current cost so the user can adjust the goal before
     * confirming.
     */
    fun onBonusInterestWarningMissOutReview() {
        view.showEditGoal(editGoalModel.goalCost)

        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-interest")
                .interaction("review")
                .build())
    }

    /**
     * This method is in charge of navigating to the next screen when a goal category is selected.
     * It can trigger the emergency fund flow (conditioned to the remote switch) as well, by letting the user
     * decide to choose a different goal category/sub category, or to jump into the emergency flow.
     *
     * @param category        Intent Category selected the user
     * @param isFromMoneyPlan Whether the selection comes from the money plan; skips the emergency flow selector
     */

    fun onCategorySelected(category: Category,
                           isFromMoneyPlan: Boolean = false) {
        // Stores the category and its key; the key is reused as the analytics sub-section and as
        // the category sent in GoalDto, so it must be set before any later step.
        selectedCategory = category
        editGoalModel.omnitureCategorySelected = category.key
        analytics.trackInteraction(
                TrackInteractionDto.Builder().section("create-goal")
                        .pageName("goal-category")
                        .interaction("select-${editGoalModel.omnitureCategorySelected}")
                        .build()
        )


        // The emergency selector appears only when the remote switch is on, the model says this
        // category needs the target-amount question and the selection did not come from the money
        // plan. For example, a money-plan call with isFromMoneyPlan true always goes to the
        // subcategory or cost path.
        if (isEmergencySavingsFeatureOn() &&
                editGoalModel.doAskIfGoalHasTargetAmount(category) &&
                !isFromMoneyPlan) {
            // If it is the emergency goal that has probably been picked, by a specific category selection.
            // We handle this case with a special selector to allow users pick up another category.
            analytics.trackPage(
                    TrackPageDto.Builder()
                            .section("savings")
                            .pageName("emergency-fund-onboarding-decision-view")
                            .productId("FE033")
                            .build()
            )
            view.showEmergencyFlowSelector(category)
        } else {
            // If the category is not the emergency goal, we can opt for two additional screens:
            // subcategory selection in case there are some, or go straight to goal amount option.
            if (CollectionUtils.isBlank(category.subcategories)) {
                // No subcategories: skip their screen and go to the cost screen through a
                // synthetic subcategory.
                doIfNoSubcategory(category)
            } else {
                analytics.trackPage(
                        TrackPageDto.Builder().section("create-goal")
                                .subSection(editGoalModel.omnitureCategorySelected)
                                .pageName("goal-subcategory").build()
                )

                view.showSubCategorySelection(category)
            }
        }
    }

    /**
     * Reopens whichever picker matches the current time frame type, prefilled from the model. A
     * missing end date is an error, while missing years or months default to 0.
     */
    fun onChangeGoalEndDateOrPeriod() {
        if (editGoalModel.timeFrameType == TimeFrameType.END_DATE) {
            val goalDate = editGoalModel.goalDate
            if (goalDate != null) {
                view.showEndDateSelection(goalDate)
            } else {
                view.showGenericErrorLegacy()
            }
        } else {
            view.showPeriodSelection(editGoalModel.goalYears?.toInt() ?: 0, editGoalModel.goalMonths?.toInt() ?: 0)
        }
    }

    fun onEditGoalDone() {
        // The result decides what the edit screen does. VALID closes it, three results show field
        // errors and BALANCE_EXCEEDS_GOAL shows the balance screen. RESTARTING_GAOL_DATE_ERROR and
        // NOTHING_CHANGED leave the screen open with no feedback. The arguments are passed to the
        // model unchanged.
        val validation = editGoalModel.validateEditGoal(7, false)
        when (validation) {
            EditGoalModel.EditGoalValidation.VALID -> {
                // Omniture analytics
                analytics.trackInteraction(TrackInteractionDto.Builder()
                        .section("create-goal")
                        .subSection(editGoalModel.omnitureCategorySelected)
                        .pageName("edit-goal")
                        .interaction("done")
                        .build())

                // Only this branch closes the edit screen, so invalid values stay in front of the
                // user.
                view.closeEditGoal()
            }
            EditGoalModel.EditGoalValidation.GOAL_COST_ERROR -> {
                view.showGoalCostError()
            }

            EditGoalModel.EditGoalValidation.BALANCE_EXCEEDS_GOAL -> {
                // Omniture analytics
                analytics.trackPage(TrackPageDto.Builder()
                        .section("create-goal")
                        .subSection(editGoalModel.omnitureCategorySelected)
                        .pageName("invalid-goal-amount")
                        .build())

                // This branch also records an "invalid-goal-amount" page view before showing the
                // balance screen.
                view.showBalanceExceedsGoal(editGoalModel.goalCost, editGoalModel.targetAccount)
            }

            EditGoalModel.EditGoalValidation.PERIOD_ERROR -> {
                view.showPeriodError()
            }

            EditGoalModel.EditGoalValidation.RESTARTING_GAOL_DATE_ERROR -> {
                // Nothing to do here.
            }
            EditGoalModel.EditGoalValidation.DATE_ERROR -> {
                view.showDateError()
            }

            EditGoalModel.EditGoalValidation.NOTHING_CHANGED -> {
                // Nothing to do here.
            }
        }
    }

    /**
     * Gets triggered when the No option is pressed by the user in the ideal path selector
     */
    fun onEmergencyFundFlow() {
        // Records the "no" answer from the emergency selector and hands the target account to the
        // separate emergency fund flow, which leaves this wizard.
        analytics.trackInteraction(
                TrackInteractionDto.Builder()
                        .section("savings")
                        .pageName("emergency-fund-onboarding-decision-view")
                        .interaction("no")
                        .build()
        )
        view.startEmergencyFundFlow(editGoalModel.targetAccount)
    }

    /**
     * Gets triggered when the flow will continue by creating a goal that will not be an ideal emergency fund
     */
    fun onEmergencyGoalFlow(category: Category) {
        // Records the "yes" answer and continues as an ordinary goal. It always goes through
        // doIfNoSubcategory, so the subcategory screen is skipped even if this category has
        // subcategories.
        analytics.trackInteraction(
                TrackInteractionDto.Builder()
                        .section("savings")
                        .pageName("emergency-fund-onboarding-decision-view")
                        .interaction("yes")
                        .build()
        )
        doIfNoSubcategory(category)
    }

    /**
     * This method is in charge of tracking omniture events when the exceed balance screen is dismissed
     */
    fun onExceedBalanceCancel() {
        // Dismissing the balance screen only records analytics.
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("invalid-goal-amount")
                .interaction("cancel")
                .build())
    }

    fun onExceedBalanceLater() {
        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("invalid-goal-amount")
                .interaction("later")
                .build())

        // Choosing "later" ends the creation flow through the view.
        view.onCreateGoalDismissed()
    }

    fun onExceedBalanceNewGoal(targetAccount: Account) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("invalid-goal-amount")
                .interaction("new-goal")
                .build())
        // Passes the account on so the view can start a new goal flow for it.
        view.onCreateNewGoal(targetAccount)
    }

    /**
     * User has confirmed goal amount.
     * Show goal time frame selection.
     */
    fun onGoalAmountConfirmed() {
        // Shows the time frame step using the rounded-up amount the model says remains to be
        // saved.
        view.showTimeFrame(editGoalModel.remainingAmountToSaveRoundedUp)
    }

    fun onGoalConfirmed() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-summary")
                .interaction("create")
                .build())
        // The progress dialog covers the eligibility check. On success it is hidden and createGoal
        // shows its own dialog for the create request.
        view.showProgressDialog()
        subscribe(eligibilityModel.checkGoalEligibility(
                editGoalModel.targetAccount,
                accountsModel.getAccounts(true).orEmpty()),
                {
                    view.hideProgressDialog()
                    // Only an eligible result proceeds to creation; an ineligible one shows the
                    // generic error without tracking "create-fail".
                    if (it.isSuccessful) {
                        createGoal()
                    } else {
                        // Not eligible for a savings goal.
                        view.showGenericErrorLegacy()
                    }
                },
                {
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()
                    // Omniture analytics
                    analytics.trackInteraction(TrackInteractionDto.Builder()
                            .section("create-goal")
                            .subSection(editGoalModel.omnitureCategorySelected)
                            .pageName("goal-summary")
                            .interaction("create-fail")
                            .build())
                })
    }

    /**
     * Validate and process the user input on the goal cost screen.
     *
     * @param amount
     * The user input dollar amount you would like to save for your goal, as a string.
     */
    fun onGoalCostEntered(amount: String) {
        if (amount.isEmpty()) {
            view.showGoalCostError()
            return
        }

        val goalCost = amount.toDouble()

        // Zero and negative amounts are rejected and the model keeps its previous cost.
        if (goalCost <= 0.0) {
            view.showGoalCostError()
            return
        }

        editGoalModel.goalCost = goalCost

        val accountBalance = editGoalModel.targetAccount.availableBalanceAmountAUD
        // Three outcomes, and the third occurs exactly when the balance is 0 or less, since the
        // cost is positive. With a balance of 500, a cost of 1000 goes to showSavingAmount and a
        // cost of 300 goes to showBalanceExceedsGoal. With a balance of 0, a cost of 1000 goes
        // straight to the time frame step.
        if (accountBalance > 0 && editGoalModel.goalCost > accountBalance) {
            // Omniture analytics
            analytics.trackPage(TrackPageDto.Builder()
                    .section("create-goal")
                    .subSection(editGoalModel.omnitureCategorySelected)
                    .pageName("goal-existing-balance")
                    .build())
            view.showSavingAmount(editGoalModel.goalCost, editGoalModel.targetAccount)
        } else if (editGoalModel.goalCost <= editGoalModel.targetAccount.availableBalanceAmountAUD) {
            // Omniture analytics
            analytics.trackPage(TrackPageDto.Builder()
                    .section("create-goal")
                    .subSection(editGoalModel.omnitureCategorySelected)
                    .pageName("invalid-goal-amount")
                    .build())

            // Reached when the account already holds at least the goal cost, including an equal
            // amount.
            view.showBalanceExceedsGoal(editGoalModel.goalCost, editGoalModel.targetAccount)
        } else {
            // Omniture analytics
            analytics.trackPage(TrackPageDto.Builder()
                    .section("create-goal")
                    .subSection(editGoalModel.omnitureCategorySelected)
                    .pageName("goal-timeframe")
                    .build())
            // The time frame step receives the rounded-up remaining amount from the model rather
            // than the entered cost.
            view.showTimeFrame(editGoalModel.remainingAmountToSaveRoundedUp)
        }
    }

    fun onGoalDateChanged(goalDate: Calendar) {
        // Entering a date switches the time frame type to END_DATE even if a period was set
        // before. This path does not apply the seven-day minimum that onGoalEndDateEntered
        // applies.
        editGoalModel.timeFrameType = TimeFrameType.END_DATE
        editGoalModel.goalDate = goalDate
        val weeklyAmount = editGoalModel.calculateWeeklyAmount()
        val updatedGoalDate = editGoalModel.goalDate
        if (weeklyAmount != null && updatedGoalDate != null) {
            // The edit view gets the rounded-up remaining amount and the model's date. The summary
            // gets the full goal cost and the date that was passed in.
            view.updateEditGoalData(
                    editGoalModel.remainingAmountToSaveRoundedUp.toDouble(), weeklyAmount.toDouble(), updatedGoalDate)
            view.updateSummaryData(
                    editGoalModel.goalCost, weeklyAmount.toDouble(), goalDate)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    fun onGoalEndDateClicked() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-timeframe")
                .interaction("specific-date")
                .build())
        // Opens the picker for an end date; the chosen date comes back through
        // onGoalEndDateEntered.
        view.showDateSelection(TimeFrameType.END_DATE)
    }

    fun onGoalEndDateEntered(date: Calendar) {
        // The date must be at least seven days from now, measured in milliseconds. For example, a
        // date six days ahead gives a difference below 604,800,000 ms and shows the date error
        // without storing anything.
        val timeMillisDiff: Long = date.timeInMillis - Calendar.getInstance().timeInMillis
        if (timeMillisDiff < TimeUnit.DAYS.toMillis(7)) {
            view.showDateError()
            return
        }
        editGoalModel.goalDate = date
        editGoalModel.timeFrameType = TimeFrameType.END_DATE

        // Only accepted dates move the flow on to the reason step.
        showGoalReason()
    }

    /**
     * Validate and process user input on the goal nickname screen.
     *
     * @param goalName The chosen nickname for the goal.
     */
    fun onGoalNameEntered(goalName: String) {
        // Checks run in a fixed order, so only the first failure is reported: empty, then over 25
        // characters, then characters outside VALID_CHAR_PATTERN. For example, a 30-character name
        // with an invalid symbol reports TOO_MANY_CHARS.
        if (StringUtils.isEmpty(goalName)) {
            view.showGoalNicknameError(InputErrorReason.EMPTY)
        } else if (goalName.length > MAX_NICKNAME_LENGTH) {
            view.showGoalNicknameError(InputErrorReason.TOO_MANY_CHARS)
        } else if (!hasValidChars(goalName)) {
            view.showGoalNicknameError(InputErrorReason.CHARS_NOT_IN_RANGE)
        } else {
            // The name is stored before the warning is shown; createGoalAccountDto uses it as the
            // account nickname only if the user then accepts the rename.
            this.goalName = goalName
            view.showAccountRenameWarning(editGoalModel.targetAccount.accountName, goalName)
        }
    }

    fun onGoalPeriodEntered(years: Int, months: Int) {
        // Rejects input only when both parts are zero or less. For example, 0 years and 3 months
        // is accepted, while 0 and 0 shows the period error.
        if (years <= 0 && months <= 0) {
            view.showPeriodError()
            return
        }
        editGoalModel.goalYears = years
        editGoalModel.goalMonths = months
        // The time frame type is switched to PERIOD, though any earlier goalDate stays in the
        // model.
        editGoalModel.timeFrameType = TimeFrameType.PERIOD

        showGoalReason()
    }

    /**
     * Validate and process the user input on the goal reason screen.
     *
     * @param goalReason
     * The user input goal reason.
     */
    fun onGoalReasonEntered(goalReason: String) {
        // Checked in order: empty, over 50 characters, over 6 words as counted by
        // StringUtils.wordCount, then invalid characters; only the first failure is shown.
        if (StringUtils.isEmpty(goalReason)) {
            view.showGoalReasonError(InputErrorReason.EMPTY)
        } else if (goalReason.length > MAX_GOAL_REASON_TEXT_LENGTH) {
            view.showGoalReasonError(InputErrorReason.TOO_MANY_CHARS)
        } else if (StringUtils.wordCount(goalReason) > MAX_INPUT_TEXT_WORDS) {
            view.showGoalReasonError(InputErrorReason.TOO_MANY_WORDS)
        } else if (!hasValidChars(goalReason)) {
            view.showGoalReasonError(InputErrorReason.CHARS_NOT_IN_RANGE)
        } else {
            // Stored only after all checks pass; gotoSummary later requires it to be non-null.
            this.goalReason = goalReason

            // Omniture analytics
            analytics.trackPage(TrackPageDto.Builder()
                    .section("create-goal")
                    .subSection(editGoalModel.omnitureCategorySelected)
                    .pageName("goal-nickname")
                    .build())

            // The nickname screen is prefilled with a suggested nickname from the subcategory or
            // category, together with the account's current name.
            val interpretedText = getInterpretedText(selectedCategory?.nickname,
                    selectedSubCategory?.nickname)

            if (interpretedText != null) {
                view.showGoalNickName(editGoalModel.targetAccount.accountName, interpretedText)
            } else {
                view.showGenericErrorLegacy()
            }
        }
    }

    /**
     * Handles the free-text "other" subcategory screen: empty input or more than 25 characters is
     * rejected. Unlike the name and reason inputs, the text is not checked against
     * VALID_CHAR_PATTERN.
     */
    fun onGoalSubCategoryInput(goalSubCategory: String) {
        if (StringUtils.isEmpty(goalSubCategory)) {
            view.showGoalSubcategoryInputError(InputErrorReason.EMPTY)
        } else if (goalSubCategory.length > MAX_SUBCAT_TEXT_LENGTH) {
            view.showGoalSubcategoryInputError(InputErrorReason.TOO_MANY_CHARS)
        } else {
            // If no subcategory is selected, the safe call skips storing the text, but the flow
            // still goes on to the cost screen.
            selectedSubCategory?.nickname = goalSubCategory
            // An empty cost title on the subcategory falls back to the category's title; null on
            // both shows the generic error.
            val title = if ((StringUtils.isEmpty(selectedSubCategory?.costTitle))) {
                selectedCategory?.costTitle
            } else {
                selectedSubCategory?.costTitle
            }
            if (title != null) {
                view.showGoalCost(title)
            } else {
                view.showGenericErrorLegacy()
            }
        }
    }

    fun onGoalYearMonthClicked() {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-timeframe")
                .interaction("month-years")
                .build())
        // Opens the years-and-months picker; the result comes back through onGoalPeriodEntered.
        view.showDateSelection(TimeFrameType.PERIOD)
    }

    /**
     * Stores the new period and type without the zero check that onGoalPeriodEntered applies. The
     * edit view then gets the remaining amount, while the summary gets the full goal cost.
     */
    fun onPeriodChanged(year: Int, month: Int) {
        editGoalModel.timeFrameType = TimeFrameType.PERIOD
        editGoalModel.goalYears = year
        editGoalModel.goalMonths = month
        val weeklyAmount = editGoalModel.calculateWeeklyAmount()
        // The years and months checks re-read the model properties just assigned, which is why the
        // calls below use !!.
        if (weeklyAmount != null && editGoalModel.goalYears != null
                && editGoalModel.goalMonths != null) {
            view.updateEditGoalData(editGoalModel.remainingAmountToSaveRoundedUp.toDouble(), weeklyAmount.toDouble(),
                    editGoalModel.goalYears!!, editGoalModel.goalMonths!!)
            view.updateSummaryData(editGoalModel.goalCost, weeklyAmount.toDouble(),
                    editGoalModel.goalYears!!, editGoalModel.goalMonths!!)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Tracks both the review interaction and the edit page view, then opens editing with the
     * current cost.
     */
    fun onReviewGoal() {
        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-summary")
                .interaction("review")
                .build())
        analytics.trackPage(TrackPageDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("edit-goal")
                .build())
        view.showEditGoal(editGoalModel.goalCost)
    }

    fun onSubCategorySelected(category: Category, subCategory: SubCategory) {
        // The tracked interaction embeds the raw key, such as "select-other", and is sent before
        // any validation of the selection.
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .pageName("goal-subcategory")
                .interaction("select-${subCategory.key}")
                .build())

        selectedSubCategory = subCategory
        // The "other" key is matched ignoring case, the same comparison getCreateGoalRequest uses,
        // so both agree on which subcategory carries free text.
        if (SUB_CATEGORY_KEY_OTHER.equals(subCategory.key, true)) {
            // Omniture analytics
            analytics.trackPage(TrackPageDto.Builder()
                    .section("create-goal")
                    .subSection(editGoalModel.omnitureCategorySelected)
                    .pageName("other-subcategory")
                    .build())

            // The free-text screen needs the category's subtitle and the subcategory's title; null
            // for either shows the generic error instead.
            val subCategorySubtitle = category.subtitle
            val subCategoryTitle = subCategory.title
            if (subCategorySubtitle != null && subCategoryTitle != null) {
                view.showInputSubCategory(subCategorySubtitle, subCategoryTitle)
            } else {
                view.showGenericErrorLegacy()
            }
            // The cost screen for "other" comes later, from onGoalSubCategoryInput.
            return
        }

        // Omniture analytics
        analytics.trackPage(TrackPageDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-cost")
                .build())

        // Uses isNullOrEmpty, so a null or empty subcategory cost title falls back to the
        // category's; onGoalSubCategoryInput makes the same choice through StringUtils.isEmpty.
        val title = if (selectedSubCategory?.costTitle.isNullOrEmpty()) {
            // If the selected subcategory has no cost title, use the selected category one.
            selectedCategory?.costTitle
        } else {
            // Otherwise use the selected subcategory title for this step.
            selectedSubCategory?.costTitle
        }
        if (title != null) {
            view.showGoalCost(title)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Entry point of the flow. A null account shows the generic error and leaves the model
     * uninitialized, so no later step has a target account to use.
     */
    fun onViewCreated(goalAccount: Account?) {
        if (goalAccount != null) {

            // Must run before any other step, because later steps read the target account and
            // amounts from the model.
            editGoalModel.initModelCreation(goalAccount)

            analytics.trackPage(
                    TrackPageDto.Builder()
                            .section("create-goal")
                            .pageName("goal-category")
                            .milestone("start-selfservice")
                            .productId("SS1014")
                            .build())
            // Passes the category list supplied to the constructor; the user's choice returns
            // through onCategorySelected.
            view.showCategorySelection(categories)
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * The user agreed to rename the account after the goal, so goalName becomes the nickname when
     * the request is built.
     */
    fun onWarningAccepted() {
        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-nickname")
                .interaction("rename")
                .build())

        // Set before gotoSummary so the flag is already recorded even if the summary fails.
        this.isAccountNicknameAccepted = true
        gotoSummary()
    }

    fun onWarningNotAccepted() {
        // Omniture analytics
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section("create-goal")
                .subSection(editGoalModel.omnitureCategorySelected)
                .pageName("goal-nickname")
                .interaction("no-thanks")
                .build())

        // Declining keeps the account name by sending an empty nickname; the summary step is the
        // same either way.
        this.isAccountNicknameAccepted = false
        gotoSummary()
    }

    /**
     * Notify the view with the latest model data.
     */
    fun updateEditGoalData() {
        val weeklyAmount = editGoalModel.calculateWeeklyAmount()
        if (weeklyAmount == null) {
            view.showGenericErrorLegacy()
            return
        }
        // Any type other than END_DATE is treated as a period, so years and months must both be
        // set.
        if (editGoalModel.timeFrameType == TimeFrameType.END_DATE) {
            val goalDate = editGoalModel.goalDate
            if (goalDate != null) {
                view.updateEditGoalData(editGoalModel.remainingAmountToSaveRoundedUp.toDouble(),
                        weeklyAmount.toDouble(), goalDate)
                view.updateSummaryData(editGoalModel.remainingAmountToSaveRoundedUp.toDouble(),
                        weeklyAmount.toDouble(), goalDate)
            } else {
                view.showGenericErrorLegacy()
            }
        } else {
            val goalYears = editGoalModel.goalYears
            val goalMonths = editGoalModel.goalMonths
            if (goalYears == null || goalMonths == null) {
                view.showGenericErrorLegacy()
            } else {
                view.updateEditGoalData(editGoalModel.remainingAmountToSaveRoundedUp.toDouble(),
                        weeklyAmount.toDouble(), goalYears.toInt(), goalMonths.toInt())
                view.updateSummaryData(editGoalModel.remainingAmountToSaveRoundedUp.toDouble(),
                        weeklyAmount.toDouble(), goalYears.toInt(), goalMonths.toInt())
            }
        }
    }

    companion object {
        /**
         * Key under which the new goal id goes into the analytics context data.
         */
        private const val ANALYTICS_GOAL_ID = "goalid"

        /**
         * Compared ignoring case against subcategory keys, here and in the request builder.
         */
        private const val SUB_CATEGORY_KEY_OTHER = "other"
        /**
         * Used both as the key of the synthetic subcategory and as the free-text value sent for
         * keys other than "other".
         */
        private const val SUB_CATEGORY_KEY_NONE = ""

        /**
         * Used by hasValidChars for goal names and reasons; escaping is doubled for the Kotlin
         * string, so the regex itself carries single backslashes.
         */
        private const val VALID_CHAR_PATTERN = "[A-Za-z 0-9@#\$_&\\-+()\\[\\]\\\\\\/\\*\"':;!?%]*"

        /**
         * Limits are counted in String.length characters. The word limit applies only to the goal
         * reason, and the subcategory limit applies to the "other" free text.
         */
        const val MAX_NICKNAME_LENGTH = 25
        const val MAX_GOAL_REASON_TEXT_LENGTH = 50
        const val MAX_SUBCAT_TEXT_LENGTH = 25
        const val MAX_INPUT_TEXT_WORDS = 6
    }
}
