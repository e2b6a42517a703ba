package com.fenletra.savings.goaltracker.ui.creation.presenter

import com.fenletra.digitalplatform.services.goaltracker.dto.AmountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.CreateEmergencyFundRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.creation.domain.InputErrorReason
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics
import com.fenletra.savings.goaltracker.ui.creation.view.CreateEmergencyFundView
import java.util.regex.Pattern

/**
 * Drives the emergency fund creation: weekly amount (a preset or another amount), fund name with
 * the account rename warning, confirmation, then creation and the hand-over to automation.
 */
class CreateEmergencyFundPresenter(
    private val analytics: EmergencyFundAnalytics,
    private val securePreference: SecurePreference,
    private val goalTrackerRepository: GoalTrackerRepository
) : BaseMvpPresenter<CreateEmergencyFundView>() {

    private var targetAccount: Account? = null
    private var weeklyAmount: Double = 0.0
    private var fundName: String = ""

    /**
     * Set by the rename warning answers; only an accepted rename sends the fund name as the
     * account's nickname.
     */
    private var isAccountRenameAccepted: Boolean = false

    fun onViewCreated(targetAccount: Account?) {
        if (targetAccount == null) {
            view.showGenericErrorLegacy()
            return
        }
        this.targetAccount = targetAccount
        analytics.trackPageAmountToSave()
        view.showEmergencyFundAmountScreen()
    }

    fun onEmergencyAmountFirstOptionSelected() {
        analytics.trackActionAmountA()
        onWeeklyAmountChosen(AMOUNT_OPTION_ONE)
    }

    fun onEmergencyAmountSecondOptionSelected() {
        analytics.trackActionAmountB()
        onWeeklyAmountChosen(AMOUNT_OPTION_TWO)
    }

    fun onEmergencyAmountThirdOptionSelected() {
        analytics.trackActionAmountC()
        onWeeklyAmountChosen(AMOUNT_OPTION_THREE)
    }

    fun onEmergencyAnotherAmountSelected() {
        analytics.trackActionAmountAnother()
        view.showAnotherEmergencyAmountScreen()
    }

    fun onAnotherAmountPageLoaded() {
        analytics.trackPageAnotherAmountToSave()
    }

    /**
     * The amount arrives as typed (it may carry "$" and thousands commas); an empty, unreadable,
     * zero or negative amount shows the error.
     */
    fun onWeeklyTargetAmountEntered(amount: String) {
        val weeklyAmount = FormatUtil.removeSpecialCharactersFromCurrency(amount).trim().toDoubleOrNull()
        if (weeklyAmount == null || weeklyAmount <= 0.0) {
            view.showWeeklyTargetAmountError()
            return
        }
        onWeeklyAmountChosen(weeklyAmount)
    }

    fun onAccountNickNamePageLoaded() {
        analytics.trackPageNickName()
    }

    /**
     * Checks run in order: empty, longer than 25 characters, then characters outside the allowed
     * set; only the first failure is reported.
     */
    fun onEmergencyFundNameEntered(fundName: String) {
        if (StringUtils.isEmpty(fundName)) {
            view.showGoalNicknameError(InputErrorReason.EMPTY)
        } else if (fundName.length > MAX_NICKNAME_LENGTH) {
            view.showGoalNicknameError(InputErrorReason.TOO_MANY_CHARS)
        } else if (!Pattern.compile(VALID_CHAR_PATTERN).matcher(fundName).matches()) {
            view.showGoalNicknameError(InputErrorReason.CHARS_NOT_IN_RANGE)
        } else {
            this.fundName = fundName
            view.showAccountRenameWarning(targetAccount?.accountName, fundName)
        }
    }

    fun onRenameAccountAccepted() {
        isAccountRenameAccepted = true
        view.showCreateEmergencyConfirmationScreen(FormatUtil.formatDecimalWithComma(weeklyAmount))
    }

    fun onRenameAccountNotAccepted() {
        isAccountRenameAccepted = false
        view.showCreateEmergencyConfirmationScreen(FormatUtil.formatDecimalWithComma(weeklyAmount))
    }

    fun onConfirmEmergencyFundPageLoaded() {
        analytics.trackPageConfirm()
    }

    fun onCreateEmergencyFundConfirm() {
        val account = targetAccount ?: return
        val goalAccount = createGoalAccountDto(account)
        val request = CreateEmergencyFundRequest(goalAccount, AmountDto(weeklyAmount, CURRENCY))
        view.showProgressDialog()
        subscribe(goalTrackerRepository.createEmergencyFund(account.accountNumberHash, request),
            { result ->
                view.hideProgressDialog()
                val emergencyFundId = result.data?.id
                if (result.isSuccessful && emergencyFundId != null) {
                    analytics.trackActionSaveFund()
                    securePreference.edit().putBoolean(GOAL_CREATED_FLAG, true).apply()
                    // The account shows under the fund name only when the rename was accepted.
                    view.passEmergencyFundIdUp(emergencyFundId, if (isAccountRenameAccepted) fundName else account.accountName)
                    view.showAutomateEmergencyFundScreen(goalAccount, weeklyAmount)
                } else {
                    view.showGenericErrorLegacy()
                }
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })
    }

    private fun onWeeklyAmountChosen(weeklyAmount: Double) {
        this.weeklyAmount = weeklyAmount
        view.showRenameEmergencyFundScreen(targetAccount?.accountName.orEmpty())
    }

    /**
     * The nickname carries the fund name only when the rename warning was accepted; otherwise an
     * empty nickname leaves the account's name as it is.
     */
    private fun createGoalAccountDto(account: Account) = GoalAccountDto(
        account.bsb,
        account.accountNumberWithoutBsb,
        null,
        account.productCode,
        if (isAccountRenameAccepted) fundName else "",
        null,
        null,
        null
    )

    companion object {
        /** Weekly amounts of the three preset options (the analytics tags name them ten, fifteen and twenty). */
        private const val AMOUNT_OPTION_ONE = 10.0
        private const val AMOUNT_OPTION_TWO = 15.0
        private const val AMOUNT_OPTION_THREE = 20.0

        private const val CURRENCY = "AUD"

        /** The same flag the goal creation sets once a goal exists. */
        private const val GOAL_CREATED_FLAG = "goalCreatedFlag"

        private const val MAX_NICKNAME_LENGTH = 25
        private const val VALID_CHAR_PATTERN = "[A-Za-z 0-9@#\$_&\\-+()\\[\\]\\\\\\/\\*\"':;!?%]*"
    }
}
