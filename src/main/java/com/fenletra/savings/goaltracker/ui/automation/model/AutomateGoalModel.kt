/*
 * Drives the automation of regular savings transfers into a goal account, joining the goal tracker
 * repository (schedule amounts, goal edits) with the transfer manager (accounts, validation,
 * payment). Calls run in order: loadData stores the goal and asks for accounts, and onGetAccounts
 * picks the target and source accounts. The caller then sets payDate and payPeriod and calls
 * loadScheduleAmounts, which caches the amounts. validateAccount fills the shared schedule and
 * starts validation, reported back through onValidatePayAccount, and payAccount ends in
 * onPayAccount building a receipt. Every transfer manager callback is passed on to the registered
 * listener.
 */
package com.fenletra.savings.goaltracker.ui.automation.model

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.digitalplatform.services.goaltracker.dto.EditGoalRequest
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
import com.fenletra.digitalplatform.services.goaltracker.dto.ScheduleAmountsDto
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.PayAccount
import com.fenletra.netbank.feature.payments.model.PayAccountInterface
import com.fenletra.netbank.feature.payments.model.Schedule
import com.fenletra.netbank.feature.payments.model.ValidatePayAccount
import com.fenletra.netbank.feature.payments.utils.UiPaymentUtils
import com.fenletra.netbank.model.Receipt
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.domain.PayPeriod
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AutomateGoalModel @Inject constructor(
    private val goalTrackerRepository: GoalTrackerRepository,
    private val transferBucket: TransferManager,
    private val customerInfo: CustomerInfoContract
) : PayAccountInterface {

    // region variables/constants

    private lateinit var goalId: String

    /**
     * Replaced as a whole on each onGetAccounts; holds only accounts whose product sub code passed
     * that filter.
     */
    var fromAccounts = ArrayList<Account>()
        private set
    /**
     * Null until onGetAccounts finds a transferable account that matches the goal account, and
     * stays null if none matches.
     */
    var accountTo: Account? = null
        private set
    lateinit var endDate: Calendar
        private set
    /**
     * Set by the caller; loadScheduleAmounts needs it, and the amount, the schedule's first date
     * and the onboarding data read it.
     */
    var payDate: Calendar? = null
    var payPeriod: PayPeriod? = null
    var goalAdjustType: GoalAdjustType? = null
    var scheduleAmountsDto: ScheduleAmountsDto? = null
        private set

    var listener: AutomateGoalModelListener? = null

    /**
     * Set by validateAccount and then read by payAccount, getReceipt and the dialog config.
     */
    private var accountFrom: Account? = null
    private var goalAccount: GoalAccountDto? = null
    /**
     * Both filled only by onValidatePayAccount, so the dialog config shows no fee or warning
     * before validation has answered.
     */
    private var validatePayAccount: ValidatePayAccount? = null
    private var onboardingData: OnboardingData? = null
    private var warningMessage: String? = null
    private var transferDescription: String? = null

    /**
     * One instance, created in the last init block and reused by every validateAccount call,
     * payment, receipt and dialog config.
     */
    private val schedule: Schedule
    private val compositeDisposable = CompositeDisposable()

    // Uses the increased amount when increasing, otherwise the regular amount for the pay period
    private val amount: Double?
        get() {
            // For example, with payPeriod FORTNIGHTLY, INCREASE_AMOUNT and an increase of 50.0
            // fortnightly, the result is 50.0. With EXTEND_GOAL or no increase value it falls back
            // to the regular fortnightly amount. Any period other than FORTNIGHTLY, null included,
            // uses the weekly figures.
            val increaseAmount = scheduleAmountsDto?.scheduledTransferNextActions?.increaseAmount
            val amount = if (payPeriod == PayPeriod.FORTNIGHTLY) increaseAmount?.fortnightly?.amount
            else increaseAmount?.weekly?.amount

            return if (goalAdjustType == GoalAdjustType.INCREASE_AMOUNT && amount != null) amount
            else if (payPeriod == PayPeriod.FORTNIGHTLY) scheduleAmountsDto?.fortnightly?.amount
            else scheduleAmountsDto?.weekly?.amount
        }

    // endregion

    // region private methods

    private fun getReceipt(payAccount: PayAccount): Receipt {
        val receipt = Receipt()

        // If either account is missing the receipt is returned with no fields set.
        if (accountFrom != null && accountTo != null) {
            receipt.fromAccountDescription = accountFrom?.accountName
            receipt.fromAccountIdentifier = accountFrom?.getFormattedNumber()
            receipt.fromAccountHash = accountFrom?.accountNumberHash

            receipt.toAccountDescription = accountTo?.accountName
            receipt.toAccountIdentifier = accountTo?.getFormattedNumber()
            receipt.toAccountHash = accountTo?.accountNumberHash

            receipt.paymentType = PaymentType.TRANSFER

            receipt.amount = amount.toString()

            if (payAccount.fee != null) {
                receipt.fee = payAccount.fee.amount.toString()
                receipt.feeChargedToName = payAccount.fee.accountName
                receipt.feeChargedToNumber = payAccount.fee.accountNumber
            }
            receipt.description = transferDescription

            receipt.receiptNo = payAccount.receiptNumber
            receipt.frequency = schedule.frequency
            receipt.setFirstDate(transferBucket.getFormattedDate(schedule.firstPaymentDate))
            receipt.numberOfPayments = schedule.numberOfPayments
            receipt.setTransactionDateTime(payAccount.transactionDateTime)
            // Takes the warning from the transfer manager, not the one stored by
            // onValidatePayAccount.
            receipt.warningMessage = transferBucket.warningMessage
            receipt.isScheduledTransaction = true
            receipt.isFromPersonalLoanAccount = accountFrom!!.isPLA
        }
        return receipt
    }

    // endregion

    // region public methods

    fun loadData(
        goalId: String,
        endDate: Calendar,
        transferDescription: String,
        goalTargetAccount: GoalAccountDto,
        onboardingData: OnboardingData
    ) {
        this.goalId = goalId
        this.endDate = endDate
        this.transferDescription = transferDescription
        this.goalAccount = goalTargetAccount
        this.onboardingData = onboardingData
        // Fetches accounts asynchronously; the answer arrives in onGetAccounts through the
        // listener set in init.
        transferBucket.requestAccounts()
    }

    fun destroy() {
        compositeDisposable.dispose()
    }

    /**
     * Without a payDate this returns a Single that already holds an error failure and calls
     * nothing. goalId is lateinit, so loadData must run first.
     */
    fun loadScheduleAmounts(): Single<Result<ScheduleAmountsDto, ReasonStatus>> =
        payDate?.let {
            // The repository gets the pay date as an ISO calendar date string.
            val isoDate = DateUtils.toIsoCalendarDate(it.time)
            goalTrackerRepository.retrieveScheduleAmounts(goalId, isoDate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { result: Result<ScheduleAmountsDto, ReasonStatus> ->
                    scheduleAmountsDto = result.data
                }
        } ?: Single.just(Result.failure(ReasonStatus.error()))

    /**
     * Passes the request straight to the repository for the goal stored by loadData.
     */
    fun editGoal(editGoalRequest: EditGoalRequest): Completable =
        goalTrackerRepository.editGoal(goalId, editGoalRequest)

    /**
     * Writes the current selections into the stored OnboardingData and returns that same object;
     * returns null if loadData never ran.
     */
    fun getOnboardingData(automationMode: AutomationMode): OnboardingData? {
        onboardingData?.automationMode = automationMode
        onboardingData?.payDate = payDate
        onboardingData?.payPeriod = payPeriod
        onboardingData?.payAmount = amount

        return onboardingData
    }

    /**
     * Uses the schedule and source account that validateAccount set, so validation has to come
     * first.
     */
    fun payAccount() {
        transferBucket.payAccount(
            accountFrom, accountTo, amount.toString(), transferDescription, schedule, false
        )
    }

    /**
     * Returns false, leaving the schedule untouched and calling nothing, when no target account
     * was matched.
     */
    fun validateAccount(accountFrom: Account): Boolean {
        this.accountFrom = accountFrom

        accountTo?.let {
            // The schedule is recurring, with the frequency taken from the pay period's value.
            schedule.paymentScheduleType = PAYMENT_SCHEDIULE_TYPE_MORE_THAN_ONCE
            schedule.frequency = payPeriod?.value

            val simpleDateFormat =
                SimpleDateFormat(FIRST_PAYMENT_DATE_FORMAT, Locale.US)

            // The first payment date is formatted as year, month and day digits in US locale, and
            // is an empty string when no pay date is set.
            schedule.firstPaymentDate = payDate?.time?.let{
                simpleDateFormat.format(payDate!!.time)
            } ?: ""

            // The result comes back later through onValidatePayAccount.
            transferBucket.validatePayAccount(
                this.accountFrom, accountTo, amount.toString(),
                transferDescription, schedule
            )
            return true
        } ?: return false
    }

    // endregion

    // region interfaces

    init {
        // Registers this model for transfer manager callbacks as soon as it is constructed.
        transferBucket.setListener(this)
    }

    interface AutomateGoalModelListener {
        fun closeFlowBecauseOfError()
        fun onReceiptAvailable(receipt: Receipt)
        fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?)
        fun onShowProgress(forceShow: Boolean)
        fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?)
    }

    override fun onGetAccounts(cacheTimestamp: Long) {
        // A goal account matches only if BSB, account number without BSB and product code all
        // equal the goal's values; the first match wins.
        accountTo = transferBucket.getVisibleCanTransferToAccounts(null)?.firstOrNull { visibleAccountTo ->
            visibleAccountTo.bsb == goalAccount?.bsb
                    && visibleAccountTo.accountNumberWithoutBsb == goalAccount?.accountNumber
                    && visibleAccountTo.productCode == goalAccount?.productCode
        }

        val fromAccounts = transferBucket.getAllCanTransferFromAccounts(null)

        this.fromAccounts =
            ArrayList(
                fromAccounts.filter {
                    it.productSubCode == PRODUCT_SUB_CODE_SMART_ACCESS
                            || it.productSubCode == PRODUCT_SUB_CODE_COMPLETE_ACCESS
                }
            )

        // The flow closes only when no source account qualifies; a missing target account is found
        // later by validateAccount returning false.
        if (this.fromAccounts.isEmpty()) {
            listener?.closeFlowBecauseOfError()
        }
    }

    override fun onNetcodeStepUpRequired(requestName: String?) {
        // Step-up is reported to the listener as a generic error
        listener?.onShowError(null, null, null)
    }

    override fun onPayAccount(payAccount: PayAccount?) {
        payAccount?.let {
            // Clears cached scheduled transactions and bills before the receipt is built; a null
            // payment result is ignored and no receipt is sent.
            customerInfo.setScheduledTransactions(null)
            transferBucket.clearBillsCache()

            val receipt = getReceipt(payAccount)

            listener?.onReceiptAvailable(receipt)
        }
    }

    override fun onPinOrPasswordStepUpRequired(requestName: String?) {
        // Step-up is reported to the listener as a generic error
        listener?.onShowError(null, null, null)
    }

    override fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?) {
        listener?.onShowError(errorCode, messageType, errorMessage)
    }

    override fun onShowProgress(forceShow: Boolean) {
        listener?.onShowProgress(forceShow)
    }

    /**
     * Stores both values for confirmPaymentDialogConfig before passing them on.
     */
    override fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?) {
        this.warningMessage = warningMessage
        this.validatePayAccount = validatePayAccount
        listener?.onValidatePayAccount(warningMessage, validatePayAccount)
    }

    // endregion

    // region public properties

    val confirmPaymentDialogConfig: UiPaymentUtils.ConfirmPaymentDialogConfig
        get() {
            // Builds a new config on each read from the current accounts, schedule and validation
            // result. isEditing is always true.
            val confirmPaymentDialogConfig = UiPaymentUtils.ConfirmPaymentDialogConfig().apply {
                amount = this@AutomateGoalModel.amount.toString()
                description = transferDescription
                accountFromAccountName = accountFrom?.accountName
                accountFromFormattedNumber = accountFrom?.getFormattedNumber()
                accountToAccountName = accountTo?.accountName
                accountToFormattedNumber = accountTo?.getFormattedNumber()
                paymentType = PaymentType.TRANSFER
                if (validatePayAccount?.fee != null) {
                    // The fee amount is turned into a Double and formatted as currency.
                    fee = Format.formatCurrency(validatePayAccount?.fee!!.amount.toDouble())
                    feeChargedToName = validatePayAccount?.fee!!.accountName
                    feeChargedToNumber = validatePayAccount?.fee!!.accountNumber
                }
                firstDate =
                    transferBucket.getFormattedDate(schedule.firstPaymentDate)
                frequency = schedule.frequency
                lastDate = schedule.lastPaymentDate
                warningMessage = this@AutomateGoalModel.warningMessage
                isEditing = true
            }

            return confirmPaymentDialogConfig
        }

    // endregion

    enum class GoalAdjustType {
        INCREASE_AMOUNT,
        EXTEND_GOAL
    }

    /**
     * The date pattern and schedule type feed validateAccount; the two product sub codes are the
     * only ones onGetAccounts accepts for source accounts.
     */
    companion object {
        private const val FIRST_PAYMENT_DATE_FORMAT = "yyyyMMdd"
        private const val PAYMENT_SCHEDIULE_TYPE_MORE_THAN_ONCE = "More than Once"
        private const val PRODUCT_SUB_CODE_COMPLETE_ACCESS = "56"
        private const val PRODUCT_SUB_CODE_SMART_ACCESS = "54"
    }

    /**
     * Runs after the init block that registers the listener, because Kotlin runs initialisers in
     * the order they are written.
     */
    init {
        schedule = Schedule()
    }
}
