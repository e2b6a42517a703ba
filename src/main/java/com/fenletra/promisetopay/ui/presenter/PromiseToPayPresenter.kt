package com.fenletra.promisetopay.ui.presenter

import io.reactivex.Single
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.formatters.formatBsbAccountNumber
import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.helix.services.transfers.PayAccountResponse
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.helix.services.transfers.TransferScheduleType
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.business.transfers.exceptions.ValidatePayAccountException
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.ui.analytics.PromiseToPayAnalytics
import com.fenletra.promisetopay.ui.analytics.getProductIdString
import com.fenletra.promisetopay.ui.view.contracts.PromiseToPayView
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

/**
 * Presenter for the promise to pay flow
 *
 */
class PromiseToPayPresenter @Inject constructor(
    /**
     * Model for the PromiseToPayPresenter
     */
    private val model: PromiseToPayModel,
    /**
     * Analytics for the promise to pay flow
     */
    private val ptpAnalytics: PromiseToPayAnalytics
) : BaseMvpPresenter<PromiseToPayView>() {

    private var promiseToPayContent: PromiseToPayContent? = null
    private var ignoreWarning: Boolean = false
    private var collectionsOptions: CollectionsOptions? = null
    private var productCode: String? = null

    /**
     * Initialize this presenter at the given view.
     *
     * @param arrearAmount The arrear amount
     * @param accountID The ID of the account the the user is promising to pay towards
     * @param accountHash The account hash for the account
     * @param productCode The account product code
     * @param arrearBucket The arrear bucket
     * @param viewToLoad The view to show at the time of initialization
     * @param accountNumber The account number
     * @param selectedDate The date selected for the payment
     */
    fun initialize(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        productCode: String,
        arrearBucket: Int,
        viewToLoad: String,
        accountNumber: String,
        selectedDate: String
    ) {
        // Guard against screen loading with no arrear amount
        if (arrearAmount.signum() == 0) {
            // signum ignores scale, so a zero of any scale, such as 0.00, is rejected.
            throw IllegalStateException("Can not start promise to pay flow with 0 arrear amount")
        }
        // Analytics gets the product code before any screen is shown so that screen's tracking
        // carries it.
        ptpAnalytics.productCode = productCode
        this.productCode = productCode

        // Unknown view names fall back to the agree-to-pay screen, the same as
        // "DoYouAgreeToPayFragment".
        when (viewToLoad) {
            "DoYouAgreeToPayFragment" -> view.showDoYouAgreeToPayScreen(
                arrearAmount,
                accountID,
                accountHash,
                productCode,
                arrearBucket
            )
            "LetsSetReminder" -> view.showLetsSetReminderScreen(
                arrearAmount,
                selectedDate,
                accountHash,
                productCode
            )
            "ThanksForAgreeing" -> view.showThanksForAgreeingScreen(
                arrearAmount.toString(), selectedDate, productCode
            )
            "HowMuchCanYouAffordFragment" -> view.showHowMuchCanYouAffordScreen(
                arrearAmount,
                accountID,
                accountHash,
                productCode,
                arrearBucket,
                accountNumber
            )
            else -> view.showDoYouAgreeToPayScreen(
                arrearAmount,
                accountID,
                accountHash,
                productCode,
                arrearBucket
            )
        }
        // Fetch needed configs from the content service
        subscribe(
            single = model.content,
            onSuccess = { collectionsAndPromiseToPayContent ->
                collectionsOptions = collectionsAndPromiseToPayContent.first
                promiseToPayContent = collectionsAndPromiseToPayContent.second
            },
            onError = { Unit }
        )
    }

    /**
     * Handle a back click
     *
     * @param shouldGoBack True to go back to the previous screen, false to finish the flow
     * @param hasNavigation True if the back navigation is handled here
     */
    fun onBackClick(shouldGoBack: Boolean, hasNavigation: Boolean) {
        // Only listens to events if hasNavigation flag is set at the time of back navigation request
        if (hasNavigation) {
            // Back is ignored entirely when hasNavigation is false.
            if (shouldGoBack) {
                view.onBack()
            } else {
                view.finishExperience()
            }
        }
    }

    /**
     * Handle a warning continue for a payment
     *
     * @param fromAccountId The ID for the account to be used for the transaction
     * @param toAccountId The ID for the account to which the transaction will be made
     * @param laterPaymentAmount The amount for the payment
     * @param laterPaymentDate The date for the payment
     */
    fun onContinueClicked(
        fromAccountId: Int,
        toAccountId: Int,
        laterPaymentAmount: BigDecimal,
        laterPaymentDate: Date?
    ) {
        // The flag applies only to the validation started by this continue and is cleared
        // afterwards, so later validations show warnings again.
        ignoreWarning = true
        onTransferNowSelected(fromAccountId, toAccountId, laterPaymentAmount, laterPaymentDate)
        ignoreWarning = false
    }

    /**
     * Handle a disagree to promise to pay
     */
    fun onDisagreeToPromise() {
        view.takeTheUserBack()
    }

    /**
     * Handle the selection of the from account.
     *
     * @param fromAccount The from account to be used for the transfer
     * @param toAccountID The ID for the account to which the funds will be transferred
     */
    fun onFromAccountSelected(fromAccount: Account, toAccountID: Int) {
        // Throws NoSuchElementException if toAccountID is not in allAccounts.
        val toAccount = model.getAllAccounts().first { it.id == toAccountID }
        trackSelectedAccount()
        view.showTransferDialog(fromAccount, toAccount)
    }

    /**
     * Handle the action for making a manual payment
     *
     * @param amount The arrear amount of the user
     * @param date The date for the manual payment
     * @param accountHash The hash of the account
     * @param accountProductCode The product code related to the account
     */
    fun onManualPayment(
        amount: BigDecimal,
        date: String,
        accountHash: String,
        accountProductCode: String
    ) {
        view.showLetsSetReminderScreen(amount, date, accountHash, accountProductCode)
    }

    /**
     * Handles promise to pay amount committed
     *
     * @param amount the amount the user is going to pay
     * @param date the date the user is going to pay on
     * @param accountProductCode the product code the user is going to pay for
     */
    fun onPaymentCommitted(
        amount: String,
        date: String,
        accountProductCode: String
    ) {
        view.showThanksForAgreeingScreen(amount, date, accountProductCode)
    }

    /**
     * Handle the schedule action from the agreed promise to pay.
     */
    fun onPaymentScheduled() {
        view.finishExperience()
    }

    /**
     * Handle a schedule clicked
     */
    fun onScheduleClicked() {
        // Allow only transactional accounts for transfers
        view.showProgressDialog()
        // The dialog is hidden on both success and error because doAfterTerminate runs after
        // either outcome.
        val transactionalAccounts = model.getTransactionalAccounts()
            .doAfterTerminate { view.hideProgressDialog() }

        subscribe(
            single = transactionalAccounts,
            onSuccess = { accounts -> view.showSelectFromAccount(accounts) },
            onError = { view.showGenericErrorLegacy() }
        )
    }

    /**
     * Handle a transfer now selection
     *
     * @param fromAccountID The ID for the account to be used for the transaction
     * @param toAccountID The ID for the account to which the transaction will be made
     * @param laterPaymentAmount The amount for the payment
     * @param laterPaymentDate The date for the payment
     */
    fun onTransferNowSelected(
        fromAccountID: Int,
        toAccountID: Int,
        laterPaymentAmount: BigDecimal,
        laterPaymentDate: Date?
    ) {
        // A missing date means no schedule can be built, so the call returns without showing
        // progress or any message.
        if (laterPaymentDate == null) {
            return
        }
        view.showProgressDialog()

        // first throws NoSuchElementException if either ID is absent from allAccounts; this
        // happens before the progress dialog's hide is wired up, so the dialog would stay shown.
        val toAccount = model.getAllAccounts().first { it.id == toAccountID }
        val fromAccount = model.getAllAccounts().first { it.id == fromAccountID }
        // A single ONCE_ONLY schedule on the chosen date; the three nulls leave the remaining
        // schedule fields unset.
        val laterScheduleOnce = TransferSchedule(
            DateFormatter.toIsoBasicString(laterPaymentDate),
            null,
            null,
            null,
            TransferScheduleType.ONCE_ONLY
        )
        // Payment is only attempted after validation succeeds; a validation failure (including a
        // warning while ignoreWarning is false) goes straight to onError and no payAccount call is
        // made.
        val transfer = model.validatePayAccount(
            fromAccount,
            toAccount,
            laterPaymentAmount.toPlainString(),
            "",
            laterScheduleOnce,
            ignoreWarning
        ).flatMap { validate ->
            Single.zip(
                model.payAccount(
                    fromAccount,
                    toAccount,
                    laterPaymentAmount.toPlainString(),
                    "",
                    laterScheduleOnce,
                    false
                ),
                Single.just(validate),
                { payAccountResponse, validatePayAccountResponse ->
                    Pair(payAccountResponse, validatePayAccountResponse)
                }
            )
        }.doAfterTerminate { view.hideProgressDialog() }

        // Both responses are kept together so the receipt can take its receipt number from
        // validation and its messages and time from payment.
        subscribe(
            single = transfer,
            onSuccess = { data ->
                val dto = getReceiptDto(
                    data.first,
                    data.second,
                    fromAccount,
                    toAccount,
                    laterPaymentAmount,
                    laterPaymentDate
                )
                view.showReceipt(dto)
            },
            onError = { error ->
                if (error is ValidatePayAccountException) {
                    // A validation error is shown as a warning or an error only when it carries a
                    // non-empty message; otherwise it falls back to the generic error.
                    error.message?.takeIf { it.isNotEmpty() }?.let {
                        if (error.isWarning) {
                            // The warning path passes both accounts so the view can offer
                            // continue, which re-enters through onContinueClicked with warnings
                            // ignored.
                            view.showWarning(it, fromAccount, toAccount)
                        } else {
                            view.showError(it)
                        }
                    } ?: view.showGenericErrorLegacy()
                } else {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    /**
     * Handle a pay now click with a zero amount
     *
     * @param arrearAmount The arrear amount of the user
     * @param accountID The ID of the account the the user is promising to pay towards
     * @param accountHash The hash of the account.
     * @param productCode The product code related to the account.
     * @param arrearBucket The arrear bucket of the user
     */
    fun onZeroPayNowSelected(
        arrearAmount: BigDecimal,
        accountID: Int,
        accountHash: String,
        productCode: String,
        arrearBucket: Int
    ) {
        view.showDoYouAgreeToPayScreen(arrearAmount, accountID, accountHash, productCode, arrearBucket)
    }

    /*
     * Analytics
     */

    /**
     * Returns the [PromiseToPayView] product id string as per telemetry or null if product code is null
     * @return product id string
     */
    fun getProductId(): String? =
        productCode?.let { ptpAnalytics.getProductIdString(it) }

    /**
     * Track the initial screen
     */
    fun trackAccountList() {
        ptpAnalytics.trackScheduleTransferPageView()
    }

    /**
     * Track the user closing the account selector bottom sheet without selecting an account
     */
    fun trackAccountSelectorBottomSheetCloseEvent() {
        ptpAnalytics.trackScheduleTransferBottomSheetCloseActionClick()
    }

    /**
     * Track the selection of an account
     */
    private fun trackSelectedAccount() {
        ptpAnalytics.trackSelectedAccount()
    }

    /**
     * Track the event of selecting the 'No account selected error' link
     */
    fun trackNoAccountSelectedError() {
        ptpAnalytics.trackNoAccountSelectedError()
    }

    /**
     * Track the transfer action for the later payment
     */
    fun trackScheduleTransfer() {
        ptpAnalytics.trackTransferActionPageView()
    }

    /**
     * Track the cancel click from the transfer action for the later payment
     */
    fun trackScheduleTransferCancel() {
        ptpAnalytics.trackTransferActionCancelActionClick()
    }

    /**
     * Track the schedule transfer click from the transfer action for the later payment
     */
    fun trackScheduleTransferClick() {
        ptpAnalytics.trackTransferActionScheduleTransferActionClick()
    }

    /**
     * Get the receipt dto.
     *
     * @param response The transfer details.
     * @param validateResponse The validate pay account response.
     * @param fromAccount The from account.
     * @param toAccount The to account.
     * @param amount The transfer amount
     * @param transferDate The transfer date.
     *
     * @return The receipt dto.
     */
    private fun getReceiptDto(
        response: PayAccountResponse,
        validateResponse: ValidatePayAccountResponse,
        fromAccount: Account,
        toAccount: Account,
        amount: BigDecimal,
        transferDate: Date?
    ): NavigationReceiptDto {
        val dto = NavigationReceiptDto()
        // Only the first payment message, if any, becomes the receipt warning.
        dto.warningMessage = response.messages.firstOrNull()?.description
        dto.paymentType = PaymentType.TRANSFER
        dto.fromAccountDescription = fromAccount.accountName
        dto.isScheduledTransaction = true
        dto.toAccountDescription = toAccount.accountName
        // transferDate is always non-null here because the caller returns early on a null date.
        dto.setFirstDate(DateFormatter.toAusDateTimeString(transferDate))
        dto.fromAccountHash = fromAccount.accountNumberHash
        dto.toAccountHash = toAccount.accountNumberHash
        // toPlainString avoids exponent notation, so an amount like 1E+2 shows as 100.
        dto.amount = amount.toPlainString()
        dto.receiptNo = validateResponse.receiptNumber
        dto.toAccountID = toAccount.id
        dto.toAccountFirstName = toAccount.accountName
        dto.setTransactionDateTime(response.transactionDateTime)
        dto.toAccountProductCode = toAccount.productCode
        dto.toAccountNumberWithoutBsb = toAccount.accountNumberWithoutBsb
        // Both identifiers pair BSB with the account number without BSB.
        dto.fromAccountIdentifier = formatBsbAccountNumber(
            fromAccount.bsb,
            fromAccount.accountNumberWithoutBsb
        )
        dto.toAccountIdentifier = formatBsbAccountNumber(
            toAccount.bsb,
            toAccount.accountNumberWithoutBsb
        )
        dto.isScheduledTransaction = true
        return dto
    }
}
