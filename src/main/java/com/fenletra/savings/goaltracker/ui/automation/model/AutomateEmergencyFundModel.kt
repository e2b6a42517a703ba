/*
 * Drives the emergency-fund auto-transfer flow by wrapping a TransferManager and acting as its
 * PayAccountInterface callback target. setUpData registers this model with the transfer manager
 * and requests accounts, and the resulting onGetAccounts callback resolves the destination account
 * and the eligible source accounts. validateAccount builds the shared Schedule and asks the
 * transfer manager to validate. The answer comes back through onValidatePayAccount and is cached
 * for the confirmation dialog config. payAccount then submits the same amount and schedule, and
 * onPayAccount turns the result into a Receipt, with every outcome reaching the screen only
 * through the optional listener.
 */
package com.fenletra.savings.goaltracker.ui.automation.model

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalAccountDto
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
import com.fenletra.savings.goaltracker.ui.domain.PayPeriod

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AutomateEmergencyFundModel @Inject constructor(
        private val transferModel: TransferManager,
        private val customerInfo: CustomerInfoContract
) : PayAccountInterface {

    /**
     * Eligible source accounts, replaced each time onGetAccounts runs; empty until the first
     * accounts callback.
     */
    var accountsFromList = arrayListOf<Account>()
        private set

    /**
     * Set only by setUpData, where the fortnightly and monthly amounts are derived from it: 25.0
     * weekly gives 50.0 fortnightly and 100.0 monthly.
     */
    var weeklyAmount: Double = 0.0
        private set

    var fortnightlyAmount: Double = 0.0
        private set

    var monthlyAmount: Double = 0.0
        private set

    /**
     * Picks both the amount sent (see getAmount) and the schedule frequency, so it must be set
     * before validateAccount, which builds the schedule.
     */
    var payPeriod: PayPeriod =  PayPeriod.WEEKLY

    /**
     * Goal account whose bsb, account number and product code identify the destination among the
     * transferable accounts.
     */
    private var targetAccount: GoalAccountDto? = null
    private var accountTo: Account? = null
    private var accountFrom: Account? = null
    /**
     * Cached from the last validation callback and passed on in the confirmation dialog config.
     */
    private var warningMessage: String? = null
    private var validatePayAccount: ValidatePayAccount? = null
    /**
     * One Schedule instance reused for validation, payment, confirmation config and receipt, so
     * all four describe the same schedule.
     */
    private val schedule = Schedule()
    /**
     * First payment day; when null, the schedule's first payment date becomes an empty string.
     */
    var payDate: Calendar? = null
    var listener: AutomateEmergencyFundModelListener? = null

    /**
     * Callbacks are invoked through a nullable reference, so events raised while no listener is
     * set are dropped.
     */
    interface AutomateEmergencyFundModelListener {
        fun closeFlowBecauseOfError()
        fun onReceiptAvailable(receipt: Receipt)
        fun onShowProgress(forceShow: Boolean)
        fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?)
        fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?)
    }

    /**
     * Registers this model as the transfer manager's listener before requesting accounts, so the
     * accounts callback reaches onGetAccounts. Monthly is taken as four weeks, not a calendar
     * month.
     */
    fun setUpData(targetAccount: GoalAccountDto, weeklyAmount: Double) {
        transferModel.setListener(this)
        this.targetAccount = targetAccount
        this.weeklyAmount = weeklyAmount
        this.fortnightlyAmount = (weeklyAmount * 2)
        this.monthlyAmount = (weeklyAmount * 4)
        transferModel.requestAccounts()
    }

    /**
     * Closes the flow when no source account passes the sub-code filter; a missing destination is
     * not checked here but makes validateAccount return false.
     */
    override fun onGetAccounts(cacheTimestamp: Long) {
        accountTo = getAccountToTransfer()
        accountsFromList = getFromAccountsList()
        if (getFromAccountsList().isEmpty()) {
            listener?.closeFlowBecauseOfError()
        }
    }

    override fun onShowProgress(forceShow: Boolean) {
        listener?.onShowProgress(forceShow)
    }

    override fun onShowError(errorCode: String?, messageType: String?, errorMessage: String?) {
        listener?.onShowError(errorCode, messageType, errorMessage)
    }

    override fun onValidatePayAccount(warningMessage: String?, validatePayAccount: ValidatePayAccount?) {
        this.warningMessage = warningMessage
        this.validatePayAccount = validatePayAccount
        listener?.onValidatePayAccount(warningMessage, validatePayAccount)

    }

    /**
     * Step-up requests from either method reach the listener as an error with no code, type or
     * message.
     */
    override fun onNetcodeStepUpRequired(requestName: String?) {
        listener?.onShowError(null, null, null)
    }

    override fun onPinOrPasswordStepUpRequired(requestName: String?) {
        listener?.onShowError(null, null, null)
    }

    /**
     * A null result is ignored; otherwise cached scheduled transactions and bills are cleared
     * before the receipt is delivered.
     */
    override fun onPayAccount(payAccount: PayAccount?) {
        payAccount?.let {
            customerInfo.setScheduledTransactions(null)
            transferModel.clearBillsCache()
            listener?.onReceiptAvailable(getReceipt(payAccount))
        }
    }

    /**
     * Returns false without calling the transfer manager when no destination account was resolved;
     * the validation outcome arrives later through onValidatePayAccount.
     */
    fun validateAccount(accountFrom: Account): Boolean {
        this.accountFrom = accountFrom
        accountTo?.let {
            setUpSchedule()
            this.transferModel.validatePayAccount(
                    fromAccount = accountFrom,
                    toAccount = it,
                    amount = getAmount().toString(),
                    description = AUTOMATE_FUND_DESCRIPTION,
                    schedule = this.schedule
            )
        }
        return accountTo != null
    }

    /**
     * Uses the source, destination and schedule left by the last validateAccount call, so it
     * should follow a validation that returned true.
     */
    fun payAccount() {
        this.transferModel.payAccount(
                accountFrom = accountFrom,
                accountTo = accountTo,
                amount = getAmount().toString(),
                description = AUTOMATE_FUND_DESCRIPTION,
                schedule = this.schedule,
                addContact = false
        )
    }

    /**
     * WEEKLY and any other pay period fall through to the weekly amount.
     */
    private fun getAmount() = when (payPeriod) {
        PayPeriod.FORTNIGHTLY -> fortnightlyAmount
        PayPeriod.MONTHLY -> monthlyAmount
        else -> weeklyAmount
    }

    /**
     * Returns null when the manager has no transferable accounts or none matches the goal account
     * on all three fields.
     */
    private fun getAccountToTransfer(): Account? {
        return transferModel.getVisibleCanTransferToAccounts(null)?.let { toAccounts ->
            return toAccounts.firstOrNull {
                it.bsb == targetAccount?.bsb
                        && it.accountNumberWithoutBsb == targetAccount?.accountNumber
                        && it.productCode == targetAccount?.productCode
            }
        }
    }

    /**
     * Builds a fresh list on each call; if the manager returns null, the non-null assertion
     * throws.
     */
    private fun getFromAccountsList(): ArrayList<Account> {
        return transferModel.getAllCanTransferFromAccounts(null)?.let { allTransferFromAccounts ->
            ArrayList<Account>().apply {
                allTransferFromAccounts.forEach {
                    // Keep only accounts with product sub-code 54 or 56
                    if(
                            it.productSubCode == "54"
                            || it.productSubCode == "56"
                    ) {
                        add(it)
                    }
                }
            }
        }!!
    }

    /**
     * When either account is missing, the receipt is returned with only its defaults. Fee fields
     * are copied only when the payment result carries a fee. The warning comes from the transfer
     * manager rather than the cached validation warning.
     */
    private fun getReceipt(payAccount: PayAccount): Receipt {
        val receipt = Receipt()
        val fromAccount = accountFrom
        val toAccount = accountTo

        if (fromAccount != null && toAccount != null) {
            receipt.fromAccountDescription = fromAccount.accountName
            receipt.fromAccountIdentifier = fromAccount.getFormattedNumber()
            receipt.fromAccountHash = fromAccount.accountNumberHash
            receipt.toAccountDescription = toAccount.accountName
            receipt.toAccountIdentifier = toAccount.getFormattedNumber()
            receipt.toAccountHash = toAccount.accountNumberHash
            receipt.paymentType = PaymentType.TRANSFER
            receipt.amount = getAmount().toString()

            payAccount.fee?.let {
                receipt.fee = it.amount.toString()
                receipt.feeChargedToName = payAccount.fee.accountName
                receipt.feeChargedToNumber = payAccount.fee.accountNumber
            }

            receipt.description = AUTOMATE_FUND_DESCRIPTION
            receipt.receiptNo = payAccount.receiptNumber
            receipt.frequency = schedule.frequency
            receipt.setFirstDate(transferModel.getFormattedDate(schedule.firstPaymentDate))
            receipt.numberOfPayments = schedule.numberOfPayments
            receipt.setTransactionDateTime(payAccount.transactionDateTime)
            receipt.warningMessage = transferModel.warningMessage
            receipt.isScheduledTransaction = true
            receipt.isFromPersonalLoanAccount = fromAccount.isPLA
        }
        return receipt
    }

    /**
     * Locale.US keeps the yyyyMMdd output in ASCII digits whatever the device locale, giving an
     * eight-character year, month and day string.
     */
    private fun setUpSchedule() {
        schedule.paymentScheduleType = "More than Once"
        schedule.frequency = payPeriod.value
        val formatter = SimpleDateFormat(SCHEDULE_DATE_FORMAT, Locale.US)
        schedule.firstPaymentDate = this.payDate?.let {
            formatter.format(it.time)
        } ?: ""
    }


    /**
     * The fee is formatted as currency here, whereas the receipt stores the raw fee amount string;
     * lastDate is passed through from whatever the schedule holds.
     */
    fun getConfirmPaymentDialogConfig() : UiPaymentUtils.ConfirmPaymentDialogConfig {
        val config = UiPaymentUtils.ConfirmPaymentDialogConfig()

        config.amount = getAmount().toString()
        config.description = AUTOMATE_FUND_DESCRIPTION
        config.accountFromAccountName = this.accountFrom?.accountName
        config.accountFromFormattedNumber = this.accountFrom?.getFormattedNumber()
        config.accountToAccountName = this.accountTo?.accountName
        config.accountToFormattedNumber = this.accountTo?.getFormattedNumber()
        config.paymentType = PaymentType.TRANSFER

        validatePayAccount?.fee?.let {
            config.fee = Format.formatCurrency(it.amount.toDouble())
            config.feeChargedToName = it.accountName
            config.feeChargedToNumber = it.accountNumber
        }

        config.firstDate = transferModel.getFormattedDate(schedule.firstPaymentDate)
        config.frequency = schedule.frequency
        config.lastDate = schedule.lastPaymentDate
        config.warningMessage = warningMessage
        config.isEditing = true

        return config
    }

    companion object {
        /**
         * Sent as the transfer description in validation, payment, confirmation config and
         * receipt.
         */
        private const val AUTOMATE_FUND_DESCRIPTION = "Emergency fund"
        private const val SCHEDULE_DATE_FORMAT = "yyyyMMdd"
    }


}
