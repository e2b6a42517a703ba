/*
 * Drives the payment details screen for BSB-account and PayID payments: it turns screen intentions
 * into analytics calls, events and progress-dialog states. onIntention dispatches each intention
 * to a handler, and the schedule-related intentions that it doesn't match fall through to
 * onIntentionLaterOrRecurringPayments. A payment runs through these steps: load the eligible
 * from-accounts, build a ValidatePaymentRequest, validate it, and then work through the
 * duplicate-payment, warning, first-time-payment, intelligent-friction and 24-hour-hold steps
 * before NavToConfirmation is fired. The handlers share mutable fields across calls: the payee
 * details, the channel type, the friction schedule and data, and a flag that stops the validation
 * coroutine from hiding a progress dialog that a later first-time check still needs.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.payments.model.PaymentNameCheckContent
import com.fenletra.netbank.business.payments.npp.FirstTimePayment
import com.fenletra.netbank.business.payments.npp.NppModel
import com.fenletra.netbank.data.services.payments.dto.Amount
import com.fenletra.netbank.data.services.payments.dto.Creditor
import com.fenletra.netbank.data.services.payments.dto.CreditorAccount
import com.fenletra.netbank.data.services.payments.dto.CreditorAlias
import com.fenletra.netbank.data.services.payments.dto.PaymentType
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ValidatePaymentRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.constants.Currency
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.netbank.ui.payments.paymentdetails.PaymentDetailsModel
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsIntention
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsState
import com.fenletra.netbank.ui.payments.paymentdetails.model.Friction
import com.fenletra.netbank.ui.payments.paymentdetails.model.FrictionPaymentType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationResponse
import com.fenletra.netbank.ui.payments.paymentdetails.model.displayNameToPaymentFrequency
import com.fenletra.repository.payments.PaymentValidation
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import java.io.IOException
import java.math.BigDecimal

/**
 * Presentation logic comes from the injected PaymentDetailsModel and NppModel, and the session
 * manager supplies the interaction id sent with each validation. The base class starts the view
 * state at Content, and every handler reports results through fireEvent or updateViewState rather
 * than return values, except the two request builders.
 */
class PaymentDetailsViewModel @Inject constructor(
    private val paymentsAnalytics: PaymentsAnalytics,
    private val model: PaymentDetailsModel,
    private val nppModel: NppModel,
    private val meltaTecSessionManager: MeltaTecSessionManager
) : BaseViewModel<PaymentDetailsState, PaymentDetailsEvent, PaymentDetailsIntention>(defaultViewState = PaymentDetailsState.Content) {

    companion object {
        /**
         * canonicalName is nullable in Java reflection, for example for local or anonymous
         * classes, so the literal class name serves as the fallback.
         */
        val LOG_TAG: String = PaymentDetailsViewModel::class.java.canonicalName ?: "PaymentDetailsViewModel"
    }

    /**
     * Disposed in onCleared.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set by onLoadBsbPayment as "bsb+number", for example "123456+98765432". It stays empty for
     * PayID loads, and both the first-time-payment lookup and the NPP eligibility check read it.
     */
    private var payeeAccountNumberDetails = ""
    // 1: BSB payment, 2: PayID payment
    @SuppressLint("ViewModelContainsNonPrivateField")
    var paymentChannelType = -1
    /**
     * Stored only by the two intelligent-friction helpers when they return an event.
     * Show24HourHoldDialog and OnIntelligentFrictionPaymentsContinue read it back, and they do
     * nothing while it is still null.
     */
    private var paymentScheduleType: PaymentScheduleType? = null
    /**
     * Paired with paymentScheduleType above: both are written together, and both must be non-null
     * for the resumed friction intentions to act.
     */
    private var paymentValidationData: PaymentValidationData? = null
    /**
     * Set to true only by callFirstTimePaymentCheck. validatePayment resets it to false, and at
     * the end of its coroutine it hides the progress dialog only if the flag is still false. That
     * lets the first-time-payment flow own the dialog once it has started.
     */
    private var nestedProgressFlag = false

    /**
     * Maps the numeric payment type carried by the create-request intentions to the DTO enum. Any
     * other id, or null, yields a null paymentType in the built request.
     */
    private val paymentTypeIdToPaymentTypeMap = mapOf(
        1 to PaymentType.UNLINKED_TRANSFER,
        2 to PaymentType.ALIAS
    )

    /**
     * Shared by the first-time check, the 24-hour-hold load and the abusive-description dialog.
     * Any uncaught throwable hides the progress dialog and shows the generic error dialog without
     * a message.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        updateViewState {
            PaymentDetailsState.HideProgressDialog
        }
        fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
    }

    /**
     * Used only by validatePayment. It also clears nestedProgressFlag so that a later validation
     * starts from a known state, and it passes the throwable's message, possibly null, to the
     * error dialog.
     */
    private val validateExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        nestedProgressFlag = false
        updateViewState {
            PaymentDetailsState.HideProgressDialog
        }
        fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog(throwable.message))
    }

    /**
     * Guards the NPP eligibility lookup in onFromAccountChanged and shows the generic error
     * without a message.
     */
    private val fromAccountChangedExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        updateViewState {
            PaymentDetailsState.HideProgressDialog
        }
        fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
    }

    /**
     * Guards both account-loading coroutines. The error dialog carries the throwable's message.
     */
    private val accountsLoadingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        updateViewState {
            PaymentDetailsState.HideProgressDialog
        }
        fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog(throwable.message))
    }

    /**
     * Attached to the child coroutine inside supervisorScope in onLoadBsbPayment. A failure there
     * closes the whole page instead of showing an error dialog. Because the scope is a supervisor,
     * it does not cancel the parent loader.
     */
    private val nppEligibilitySetExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        fireEvent(PaymentDetailsEvent.ClosePaymentDetailsPage)
        updateViewState {
            PaymentDetailsState.HideProgressDialog
        }
    }

    /**
     * Returns whatever the chosen handler returns. This is the built ValidatePaymentRequest, or
     * null, for the two create-request intentions, and Unit or null for the others. Intentions not
     * matched here go to onIntentionLaterOrRecurringPayments, which returns null for anything it
     * doesn't match either.
     */
    override fun onIntention(intention: PaymentDetailsIntention): Any? {
        return when (intention) {
            is PaymentDetailsIntention.OnLoadBsbPayment ->
                onLoadBsbPayment(
                    selectedAccountIdHash = intention.selectedAccountIdHash,
                    payeeAccountBsb = intention.payeeAccountBsb,
                    payeeAccountNumber = intention.payeeAccountNumber
                )
            is PaymentDetailsIntention.OnLoadPayIdPayment ->
                onLoadPayIdPayment(selectedAccountIdHash = intention.selectedAccountIdHash)
            is PaymentDetailsIntention.OnPayNowNextClicked -> onPayNowNextClicked(
                isPayIdPayment = intention.isPayIdPayment
            )
            is PaymentDetailsIntention.OnPayLaterNextClicked -> onPayLaterNextClicked()
            is PaymentDetailsIntention.OnPayRecurringNextClicked -> onPayRecurringNextClicked()
            is PaymentDetailsIntention.CreateValidatePayIdPaymentRequest -> createValidatePayIdPaymentRequest(
                isNppPayment = intention.isNppPayment,
                fromAccountNumber = intention.fromAccountNumber,
                toAccountAliasName = intention.toAccountAliasName,
                toAccountAliasId = intention.toAccountAliasId,
                toAccountAliasType = intention.toAccountAliasType,
                addToAddressBook = intention.addToAddressBook,
                modifyInAddressBook = intention.modifyInAddressBook,
                payeeId = intention.payeeId,
                amount = intention.amount,
                description = intention.description,
                reference = intention.reference,
                schedule = intention.schedule,
                paymentType = intention.paymentType
            )
            is PaymentDetailsIntention.ValidatePayment -> validatePayment(
                validatePaymentRequest = intention.validatePaymentRequest
            )
            is PaymentDetailsIntention.CreateValidateBsbPaymentRequest -> createValidateBsbPaymentRequest(
                isNppPayment = intention.isNppPayment,
                fromAccountNumber = intention.fromAccountNumber,
                toAccountName = intention.toAccountName,
                toAccountBsb = intention.toAccountBsb,
                toAccountNumber = intention.toAccountNumber,
                addToAddressBook = intention.addToAddressBook,
                amount = intention.amount,
                description = intention.description,
                reference = intention.reference,
                schedule = intention.schedule,
                paymentType = intention.paymentType
            )
            is PaymentDetailsIntention.OnFromAccountChanged -> onFromAccountChanged(
                account = intention.account,
                paymentType = intention.paymentScheduleType
            )
            is PaymentDetailsIntention.CallFirstTimePaymentCheck -> callFirstTimePaymentCheck(
                paymentScheduleType = intention.paymentScheduleType,
                paymentValidationData = intention.paymentValidationData
            )
            is PaymentDetailsIntention.Load24HourHoldWarningDialog -> {
                // Passes true as the first-time flag, so a LOW or HIGH friction event asks the
                // screen to show the first-time-payment dialog as well.
                val intelligentFrictionAccountPaymentsEvent = getIntelligentFrictionAccountPaymentsEvent(
                    intention.paymentValidationData,
                    intention.paymentScheduleType,
                    true
                )
                // A friction event takes priority. The 24-hour-hold dialog is loaded only when the
                // friction helper returns null.
                intelligentFrictionAccountPaymentsEvent?.let(::fireEvent)
                    ?: load24HourHoldWarningDialog(
                        paymentScheduleType = intention.paymentScheduleType,
                        paymentValidationData = intention.paymentValidationData
                    )
            }
            is PaymentDetailsIntention.OnIsNppDescriptionChanged -> onIsNppDescriptionChanged(
                isNppDescription = intention.isNppDescription
            )
            is PaymentDetailsIntention.OnSuggestedDescriptionKeyboardButtonPressed ->
                onSuggestedDescriptionKeyboardButtonPressed()
            is PaymentDetailsIntention.OnPaymentWarningDismissed -> onPaymentWarningDismissed(
                paymentScheduleType = intention.paymentScheduleType,
                paymentValidationData = intention.paymentValidationData
            )
            is PaymentDetailsIntention.OnDuplicatePaymentWarningConfirmed -> onDuplicatePaymentWarningConfirmed(
                paymentScheduleType = intention.paymentScheduleType,
                paymentValidationData = intention.paymentValidationData
            )
            is PaymentDetailsIntention.On24HourHoldDialogOkClicked -> on24HourHoldDialogOkClicked(
                paymentScheduleType = intention.paymentScheduleType,
                paymentValidationData = intention.paymentValidationData
            )
            is PaymentDetailsIntention.On24HourHoldDialogCancelClicked ->
                on24HourHoldDialogCancelClicked()
            is PaymentDetailsIntention.OnPaymentInDoubtDismissed ->
                onPaymentInDoubtDismissed()
            is PaymentDetailsIntention.OnNoEligibleAccountsDismissed ->
                onNoEligibleAccountsDismissed()
            is PaymentDetailsIntention.OnFromAccountClicked ->
                onFromAccountClicked(
                    fromAccount = intention.fromAccount,
                    accountsList = intention.accountsList
                )
            is PaymentDetailsIntention.OnPaymentLimitsUpdate ->
                onPaymentLimitsUpdate()
            is PaymentDetailsIntention.Show24HourHoldDialog -> {
                // Resumes the hold dialog from the schedule and validation data stored by a
                // friction helper. If no friction event was produced earlier, both fields are null
                // and nothing happens.
                paymentScheduleType?.let { scheduleType ->
                    paymentValidationData?.let { validationData ->
                        load24HourHoldWarningDialog(
                            paymentScheduleType = scheduleType,
                            paymentValidationData = validationData
                        )
                    }
                }
            }
            is PaymentDetailsIntention.OnBackPressed -> navigateBack()
            is PaymentDetailsIntention.OnIntelligentFrictionPaymentsContinue ->
                paymentScheduleType?.let { scheduleType ->
                    paymentValidationData?.let { validationData ->
                        fireEvent(
                            PaymentDetailsEvent.NavToConfirmation(
                                paymentScheduleType = scheduleType,
                                paymentValidationData = validationData,
                                isIntelligentFrictionCompleted = intention.isIntelligentFrictionCompleted
                            )
                        )
                    }
                }
            is PaymentDetailsIntention.ContinuePaymentForNonFirstTimePayment ->
                continuePaymentsForNonFirstTimePayments(
                    paymentScheduleType = intention.paymentScheduleType,
                    paymentValidationData = intention.paymentValidationData
                )
            else -> onIntentionLaterOrRecurringPayments(intention)
        }
    }

    /**
     * Asks NppModel whether this payee is new, using the payee details stored by onLoadBsbPayment.
     * It is reached on the BSB path after validation succeeds. A first-time payee goes to
     * onFirstTimePaymentEvent. Other payees get a friction event or go straight to confirmation.
     */
    private fun callFirstTimePaymentCheck(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        // The dialog shown here usually takes over from the validation dialog. Setting the flag on
        // the next line stops validatePayment from hiding it early.
        updateViewState { PaymentDetailsState.ShowProgressDialog }
        nestedProgressFlag = true
        viewModelScope.launch(aemExceptionHandler) {
            try {
                // The payee key is whatever was last stored. A PayID load never sets it, so the
                // key is then the initial empty string.
                val firstTimePayment: FirstTimePayment =
                    nppModel.getIsFirstTimePayment(payeeAccountNumberDetails)
                // The comparison with true treats a null answer as a returning payee. The early
                // return skips the hide on the lines below, because onFirstTimePaymentEvent hides
                // the dialog itself, either directly or through load24HourHoldWarningDialog.
                if (firstTimePayment.isFirstTimePayment == true) {
                    onFirstTimePaymentEvent(paymentScheduleType, paymentValidationData)
                    return@launch
                }
                // The false flag means the friction event won't request the first-time dialog.
                // With no LOW or HIGH friction, or with the feature off, the flow goes straight to
                // confirmation.
                getIntelligentFrictionAccountPaymentsEvent(paymentValidationData, paymentScheduleType, false)
                    ?.let(::fireEvent)
                    ?: fireEvent(
                        PaymentDetailsEvent.NavToConfirmation(
                            paymentScheduleType = paymentScheduleType,
                            paymentValidationData = paymentValidationData
                        )
                    )
                updateViewState {
                    PaymentDetailsState.HideProgressDialog
                }
            } catch (e: IOException) {
                // An IOException from the lookup does not block the payment: the flow goes on to
                // confirmation without the friction or 24-hour-hold checks. Other exceptions fall
                // through to aemExceptionHandler.
                Timber.w(e)
                fireEvent(
                    PaymentDetailsEvent.NavToConfirmation(
                        paymentScheduleType = paymentScheduleType,
                        paymentValidationData = paymentValidationData
                    )
                )
                updateViewState {
                    PaymentDetailsState.HideProgressDialog
                }
            }
        }
    }

    /**
     * Same branch as the non-first-time path inside callFirstTimePaymentCheck, but with no network
     * call and no progress-dialog change.
     */
    private fun continuePaymentsForNonFirstTimePayments(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        getIntelligentFrictionAccountPaymentsEvent(paymentValidationData, paymentScheduleType, false)?.let(::fireEvent)
            ?: fireEvent(
                PaymentDetailsEvent.NavToConfirmation(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
    }

    /**
     * Builds the validation request for a payment to a BSB and account number. The creditor
     * carries an account and no alias. The result goes back through onIntention to the caller,
     * which can then send it with the ValidatePayment intention.
     */
    private fun createValidateBsbPaymentRequest(
        isNppPayment: Boolean,
        fromAccountNumber: String?,
        toAccountName: String?,
        toAccountBsb: String?,
        toAccountNumber: String?,
        addToAddressBook: Boolean?,
        amount: BigDecimal?,
        description: String? = null,
        reference: String?,
        schedule: Schedule,
        paymentType: Int?
    ): ValidatePaymentRequest? {
        // If the chosen from-account is not in model.getAccountsList(), matched by its formatted
        // number, no request is built and null is returned to the caller.
        val accountNumberHash =
            model.getAccountsList().find { fromAccountNumber == it.getFormattedNumber() }?.accountNumberHash ?: return null
        // Null name, BSB or number are passed through unchanged; none is checked here.
        val creditorAccount =
            CreditorAccount(name = toAccountName, bsb = toAccountBsb, number = toAccountNumber)
        val creditor = Creditor(account = creditorAccount, alias = null, addToAddressBook = addToAddressBook)
        // The currency is always AUD, whatever the account.
        val amountObject = Amount(amount = amount, currency = Currency.AUD.code)
        // Description for direct payments
        val inputDescription = if (!isNppPayment) description else null
        // Description for NPP payments
        val nppInputDescription =
            if (isNppPayment && description != null && description.isNotEmpty()) description else null
        // Exactly one of description and longDescription can be non-null. For example, an NPP
        // payment with "rent" gives longDescription "rent" and description null. An NPP payment
        // with "" gives null for both. A non-NPP payment passes the description, even an empty
        // one, as description.
        return ValidatePaymentRequest(
            debtorAccountNumberHash = accountNumberHash,
            paymentType = paymentTypeIdToPaymentTypeMap[paymentType],
            creditor = creditor,
            amount = amountObject,
            description = inputDescription,
            longDescription = nppInputDescription,
            reference = reference,
            schedule = schedule
        )
    }

    /**
     * PayID counterpart of createValidateBsbPaymentRequest. The creditor carries an alias built
     * from the PayID fields and no account, and the description rules and the return of null for
     * an unknown from-account are the same.
     */
    private fun createValidatePayIdPaymentRequest(
        isNppPayment: Boolean,
        fromAccountNumber: String?,
        toAccountAliasName: String?,
        toAccountAliasId: String?,
        toAccountAliasType: String?,
        addToAddressBook: Boolean?,
        modifyInAddressBook: Boolean?,
        payeeId: String?,
        amount: BigDecimal?,
        description: String? = null,
        reference: String?,
        schedule: Schedule,
        paymentType: Int?
    ): ValidatePaymentRequest? {
        // Matches the chosen from-account by formatted number, as the BSB builder does. No match
        // returns null from the whole function.
        val accountNumberHash =
            model.getAccountsList().find { fromAccountNumber == it.getFormattedNumber() }?.accountNumberHash
                ?: return null
        // modifyInAddressBook and payeeId are only set on this PayID path; the BSB creditor has no
        // equivalent fields.
        val creditorAlias = CreditorAlias(
            id = toAccountAliasId,
            type = toAccountAliasType,
            name = toAccountAliasName,
            modifyInAddressBook = modifyInAddressBook,
            payeeId = payeeId
        )
        val creditor = Creditor(
            account = null,
            alias = creditorAlias,
            addToAddressBook = addToAddressBook
        )
        val amountObject = Amount(
            amount = amount,
            currency = Currency.AUD.code
        )
        // Description for direct payments
        val inputDescription = if (!isNppPayment) description else null
        // Description for NPP payments
        val nppInputDescription =
            if (isNppPayment && description != null && description.isNotEmpty()) description else null
        // Same description split as the BSB builder: NPP payments use longDescription only when it
        // is non-empty, and other payments use description as given.
        return ValidatePaymentRequest(
            debtorAccountNumberHash = accountNumberHash,
            paymentType = paymentTypeIdToPaymentTypeMap[paymentType],
            creditor = creditor,
            amount = amountObject,
            description = inputDescription,
            longDescription = nppInputDescription,
            reference = reference,
            schedule = schedule
        )
    }

    /**
     * Returns a friction event only when the validation carries a LOW or HIGH friction and the
     * account-payments friction feature is enabled. Otherwise it returns null and callers fall
     * back to their next step.
     */
    private fun getIntelligentFrictionAccountPaymentsEvent(
        paymentValidationData: PaymentValidationData,
        paymentScheduleType: PaymentScheduleType,
        isFirstTimePayment: Boolean
    ): PaymentDetailsEvent.IntelligentFrictionAccountPaymentsEvent? {
        val friction = paymentValidationData.friction
        // Any friction value other than LOW or HIGH, or null, counts as no friction.
        if (friction != null && nppModel.isIntelligentFrictionAccountPaymentsEnabled() &&
            (friction == Friction.LOW || friction == Friction.HIGH)
        ) {
            // Stores the schedule and data here, as a side effect of building the event, so that
            // the later Continue or Show24HourHoldDialog intentions can resume with them.
            this.paymentScheduleType = paymentScheduleType
            this.paymentValidationData = paymentValidationData
            return PaymentDetailsEvent.IntelligentFrictionAccountPaymentsEvent(
                risk = friction.risk,
                shouldShowFirstTimePaymentDialog = isFirstTimePayment,
                paymentType = FrictionPaymentType.BSB_ACCOUNT.type
            )
        }
        return null
    }

    /**
     * PayID version of the friction check. It uses the PayID feature switch and always sets
     * shouldShowFirstTimePaymentDialog to false, because the PayID path never runs the
     * first-time-payment lookup.
     */
    private fun getIntelligentFrictionPayIdPaymentsEvent(
        paymentValidationData: PaymentValidationData,
        paymentScheduleType: PaymentScheduleType
    ): PaymentDetailsEvent.IntelligentFrictionPayIdPaymentsEvent? {
        val friction = paymentValidationData.friction
        // Accepts the same LOW or HIGH rule as the account version; only the feature switch
        // differs.
        if (friction != null && nppModel.isIntelligentFrictionPayIdPaymentsEnabled() &&
            (friction == Friction.LOW || friction == Friction.HIGH)
        ) {
            this.paymentScheduleType = paymentScheduleType
            this.paymentValidationData = paymentValidationData
            return PaymentDetailsEvent.IntelligentFrictionPayIdPaymentsEvent(
                risk = friction.risk,
                shouldShowFirstTimePaymentDialog = false,
                paymentType = FrictionPaymentType.PAY_ID.type
            )
        }
        return null
    }

    /**
     * Maps each non-success validation result to a dialog or a step-up event. Only the
     * payment-limit, abusive-description and plain failure results carry a message to show. Any
     * result not listed, including unknown subtypes, gets the generic error dialog.
     */
    private fun handleFailedPaymentValidation(paymentValidationResponse: PaymentValidationResponse) {
        when (paymentValidationResponse) {
            PaymentValidationResponse.FailureInDoubt -> {
                fireEvent(PaymentDetailsEvent.ShowInDoubtPaymentDialog)
            }
            PaymentValidationResponse.FailureNetCodeStepUp -> {
                fireEvent(PaymentDetailsEvent.ShowNetCodeValidationStepUp)
            }
            PaymentValidationResponse.FailurePinPasswordStepUp -> {
                fireEvent(PaymentDetailsEvent.ShowPinPasswordValidationStepUp)
            }
            is PaymentValidationResponse.FailurePaymentLimit -> {
                showPaymentLimitError(paymentValidationResponse.errorMessage)
            }
            is PaymentValidationResponse.FailureAbusiveDescription -> {
                showAbusiveDescriptionErrorDialog(paymentValidationResponse.errorMessage)
            }
            is PaymentValidationResponse.Failure -> {
                // An empty message is treated like a missing one, so the dialog falls back to its
                // default text instead of showing a blank message.
                if (paymentValidationResponse.errorMessage.isNullOrEmpty()) {
                    fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
                } else {
                    fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog(paymentValidationResponse.errorMessage))
                }
            }
            else -> {
                fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
            }
        }
    }

    /**
     * Final step of the post-validation chain. It branches on the channel set by the last load
     * call, so it depends on OnLoadBsbPayment or OnLoadPayIdPayment having run first.
     */
    private fun handleValidatePaymentSuccess(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        // Before any load, the channel is still -1 and the else branch goes straight to
        // confirmation with no friction or first-time checks.
        when (paymentChannelType) {
            // BSB payments don't confirm here. The screen is asked to start the first-time-payment
            // check, which leads into callFirstTimePaymentCheck.
            1 -> fireEvent(
                PaymentDetailsEvent.CheckFirstTimePaymentStatus(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
            // PayID payments skip the first-time lookup and only check for PayID friction before
            // confirmation.
            2 -> {
                getIntelligentFrictionPayIdPaymentsEvent(paymentValidationData, paymentScheduleType)?.let(::fireEvent)
                    ?: fireEvent(
                        PaymentDetailsEvent.NavToConfirmation(
                            paymentScheduleType = paymentScheduleType,
                            paymentValidationData = paymentValidationData
                        )
                    )
            }
            else -> fireEvent(
                PaymentDetailsEvent.NavToConfirmation(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
        }
    }

    /**
     * First step after a successful validation. Duplicate warnings are raised before general
     * warnings, and confirming the duplicate dialog re-enters the chain at
     * handleValidatePaymentSuccessCheckWarnings, not here.
     */
    private fun handleValidatePaymentSuccessCheckDuplicatePayment(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        // The elvis binds before the comparison, so a null warning counts as length 0. For
        // example, null gives 0 and skips the dialog, while a one-character value gives 1 and
        // shows it.
        if (paymentValidationData.duplicatePaymentWarnings?.length ?: 0 > 0) {
            fireEvent(
                PaymentDetailsEvent.ShowDuplicatePaymentWarningDialog(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
        } else {
            handleValidatePaymentSuccessCheckWarnings(
                paymentScheduleType = paymentScheduleType,
                paymentValidationData = paymentValidationData
            )
        }
    }

    /**
     * Second step of the chain. Dismissing the warning dialog re-enters at
     * handleValidatePaymentSuccess, so each confirmed dialog resumes right after the step that
     * raised it.
     */
    private fun handleValidatePaymentSuccessCheckWarnings(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        // Same null-as-empty rule as the duplicate check: only a non-empty value opens the warning
        // dialog.
        if (paymentValidationData.warnings?.length ?: 0 > 0) {
            fireEvent(
                PaymentDetailsEvent.ShowWarningDialog(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
        } else {
            handleValidatePaymentSuccess(
                paymentScheduleType = paymentScheduleType,
                paymentValidationData = paymentValidationData
            )
        }
    }

    /**
     * Fetches the name-check content to fill the hold dialog. If the content or its pop-up section
     * is null, the event still fires with null content. On an exception, aemExceptionHandler hides
     * the dialog and no hold event is sent.
     */
    private fun load24HourHoldWarningDialog(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        viewModelScope.launch(aemExceptionHandler) {
            updateViewState {
                PaymentDetailsState.ShowProgressDialog
            }
            val paymentNameCheckContent: PaymentNameCheckContent? =
                nppModel.getNameCheckContent()
            // The page is tracked only after the content fetch succeeds, so a failed fetch records
            // no hold-page view.
            paymentsAnalytics.track24HourHoldPage()
            fireEvent(
                PaymentDetailsEvent.Show24HourHoldWarningDialog(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData,
                    twentyFourHourHoldWarningContent = paymentNameCheckContent?.twentyFourHourHoldWarningPopUpContent
                )
            )
            updateViewState {
                PaymentDetailsState.HideProgressDialog
            }
        }
    }

    /**
     * Every back press is tracked before the screen is told to navigate.
     */
    private fun navigateBack() {
        paymentsAnalytics.trackBackPressed()
        fireEvent(PaymentDetailsEvent.NavigateBack)
    }

    private fun on24HourHoldDialogCancelClicked() {
        paymentsAnalytics.track24HourHoldDialogCancelClicked()
    }

    /**
     * Confirms past the hold dialog. If either value is null, nothing happens, and no analytics
     * are sent either.
     */
    private fun on24HourHoldDialogOkClicked(
        paymentScheduleType: PaymentScheduleType?,
        paymentValidationData: PaymentValidationData?
    ) {
        if (paymentScheduleType != null && paymentValidationData != null) {
            fireEvent(
                PaymentDetailsEvent.NavToConfirmation(
                    paymentScheduleType = paymentScheduleType,
                    paymentValidationData = paymentValidationData
                )
            )
            paymentsAnalytics.track24HourHoldDialogOkClicked()
        }
    }

    /**
     * Resumes the chain at the warnings step once the user accepts a possible duplicate. Null
     * arguments make it a no-op.
     */
    private fun onDuplicatePaymentWarningConfirmed(
        paymentScheduleType: PaymentScheduleType?,
        paymentValidationData: PaymentValidationData?
    ) {
        if (paymentScheduleType != null && paymentValidationData != null) {
            handleValidatePaymentSuccessCheckWarnings(
                paymentScheduleType = paymentScheduleType,
                paymentValidationData = paymentValidationData
            )
        }
    }

    /**
     * Called with the progress dialog still showing from callFirstTimePaymentCheck. Whichever
     * branch runs must hide it.
     */
    private fun onFirstTimePaymentEvent(
        paymentScheduleType: PaymentScheduleType,
        paymentValidationData: PaymentValidationData
    ) {
        val intelligentEvent =
            getIntelligentFrictionAccountPaymentsEvent(paymentValidationData, paymentScheduleType, true)
        // Friction wins over the 24-hour hold. Its event asks for the first-time dialog, and the
        // progress dialog is hidden here. Otherwise load24HourHoldWarningDialog shows and then
        // hides its own progress dialog.
        intelligentEvent?.let {
            fireEvent(it)
            updateViewState { PaymentDetailsState.HideProgressDialog }
        } ?: load24HourHoldWarningDialog(paymentScheduleType, paymentValidationData)
    }

    /**
     * Always tracks the change. A null account, or a type value other than 1 or 2, stops after the
     * analytics call. Value 1 re-checks NPP eligibility against the stored payee details before
     * refreshing the from-account view, and value 2 only refreshes the view.
     */
    private fun onFromAccountChanged(account: Account?, paymentType: Int?) {
        paymentsAnalytics.trackFromAccountChanged()
        account?.let {
            when (paymentType) {
                1 -> {
                    // Only accounts able to make PayID payments are sent to NppModel for an
                    // eligibility check against the payee. All others are marked not eligible at
                    // once, with no network call.
                    if (it.canMakePayIdPayment()) {
                        viewModelScope.launch(fromAccountChangedExceptionHandler) {
                            updateViewState { PaymentDetailsState.ShowProgressDialog }
                            val isNppAccount: Boolean = nppModel.getAccountNppEligibility(
                                debitAccountNumberHash = it.accountNumberHash,
                                creditorAccountDetails = payeeAccountNumberDetails
                            )
                            fireEvent(
                                PaymentDetailsEvent.SetNppEligibility(
                                    isNppEligible = isNppAccount,
                                    isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                                )
                            )
                            updateViewState { PaymentDetailsState.HideProgressDialog }
                        }
                    } else {
                        // This event omits the optional-description flag, unlike the one fired
                        // after the network check.
                        fireEvent(PaymentDetailsEvent.SetNppEligibility(isNppEligible = false))
                    }
                    // Fired right after the launch above, without waiting for the eligibility
                    // result, so the account view does not depend on the lookup succeeding.
                    fireEvent(
                        PaymentDetailsEvent.SetFromAccountView(
                            account = it,
                            accountsList = model.getAccountsList()
                        )
                    )
                }
                // No eligibility check on this branch; only the account view is refreshed.
                2 -> {
                    fireEvent(
                        PaymentDetailsEvent.SetFromAccountView(
                            account = it,
                            accountsList = model.getAccountsList()
                        )
                    )
                }
            }
        }
    }

    private fun onFromAccountClicked(fromAccount: Account, accountsList: List<Account>) {
        fireEvent(
            PaymentDetailsEvent.ShowAccountPicker(
                account = fromAccount, accountsList = accountsList
            )
        )
    }

    /**
     * Second half of the dispatcher. It handles schedule, frequency, description and
     * field-visibility intentions, and returns null for any intention that neither half matches.
     */
    private fun onIntentionLaterOrRecurringPayments(intention: PaymentDetailsIntention): Any? {
        return when (intention) {
            is PaymentDetailsIntention.OnPayLaterStartDateSelected ->
                onPayLaterStartDateSelected()
            is PaymentDetailsIntention.OnPayRecurringStartDateSelected ->
                onPayRecurringStartDateSelected()
            is PaymentDetailsIntention.OnPayRecurringSpecificEndDateSelected ->
                onPayRecurringSpecificEndDateSelected()
            is PaymentDetailsIntention.OnPaymentFrequencySelected -> onPaymentFrequencySelected(
                selectedFrequency = intention.selectedFrequency
            )
            is PaymentDetailsIntention.OnSpecificEndDateOptionSelected ->
                onSpecificEndDateOptionSelected()
            is PaymentDetailsIntention.OnNumberOfPaymentsOptionSelected ->
                onNumberOfPaymentsOptionSelected()
            is PaymentDetailsIntention.OnNoEndDateOptionSelected ->
                onNoEndDateOptionSelected()
            is PaymentDetailsIntention.OnSuggestedDescriptionSelected -> onSuggestedDescriptionSelected()
            is PaymentDetailsIntention.ShowPaymentTypeFields ->
                showPaymentTypeFields(paymentScheduleType = intention.paymentScheduleType)
            else -> null
        }
    }

    /**
     * Picks the saved description list that fits the payment kind. Both branches report the
     * current optional-description setting.
     */
    private fun onIsNppDescriptionChanged(isNppDescription: Boolean) {
        if (isNppDescription) {
            fireEvent(
                PaymentDetailsEvent.SetSuggestedDescriptions(
                    descriptions = model.getSavedNppDescriptions(),
                    isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                )
            )
        } else {
            fireEvent(
                PaymentDetailsEvent.SetSuggestedDescriptions(
                    descriptions = model.getSavedDirectEntryDescriptions(),
                    isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                )
            )
        }
    }

    /**
     * Entry point for a BSB payment. It records the payee key and channel 1, hides the content
     * behind a progress dialog, and then loads the eligible accounts and the default one before
     * revealing the page.
     */
    private fun onLoadBsbPayment(
        selectedAccountIdHash: String,
        payeeAccountBsb: String,
        payeeAccountNumber: String?
    ) {
        paymentsAnalytics.trackPaymentDetailsPage()
        // The BSB and number are joined with "+". A null number is rendered as the text "null" by
        // string templates, for example "123456+null".
        payeeAccountNumberDetails = "$payeeAccountBsb+$payeeAccountNumber"
        paymentChannelType = 1
        fireEvent(PaymentDetailsEvent.SetContentVisibility(isVisible = false))
        updateViewState { PaymentDetailsState.ShowProgressDialog }
        // Failures in loading accounts or choosing the default reach
        // accountsLoadingExceptionHandler. In that case the content stays hidden and an error
        // dialog appears.
        viewModelScope.launch(accountsLoadingExceptionHandler) {
            val accountsListForBsb: List<Account> =
                nppModel.getEligibleAccountsListForBsbPayments()
            val selectedAccount: Account =
                nppModel.getDefaultAccount(
                    accounts = accountsListForBsb,
                    accountIdHash = selectedAccountIdHash
                )
            // supervisorScope returns only after its child finishes, so SetNppEligibility is fired
            // before ShowPaymentDetailsPage. A failing child does not cancel this loader.
            supervisorScope {
                // The child's own handler takes effect because its parent job is a supervisor. A
                // failure here closes the page.
                launch(nppEligibilitySetExceptionHandler) {
                    fireEvent(
                        PaymentDetailsEvent.SetNppEligibility(
                            isNppEligible = selectedAccount?.canMakePayIdPayment() ?: false,
                            isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                        )
                    )
                }
            }
            // The page gets the BSB-eligible list, so the account picker offers only those
            // accounts.
            fireEvent(
                PaymentDetailsEvent.ShowPaymentDetailsPage(
                    account = selectedAccount,
                    accountsList = accountsListForBsb
                )
            )
            fireEvent(PaymentDetailsEvent.SetContentVisibility(isVisible = true))
            updateViewState { PaymentDetailsState.HideProgressDialog }
        }
    }

    /**
     * Entry point for a PayID payment. It sets channel 2 and then follows the same hide, load,
     * show and reveal sequence as the BSB loader, but without an NPP eligibility step. It leaves
     * payeeAccountNumberDetails unchanged.
     */
    private fun onLoadPayIdPayment(selectedAccountIdHash: String) {
        paymentsAnalytics.trackPayIdPaymentDetailsPage()
        paymentChannelType = 2
        fireEvent(PaymentDetailsEvent.SetContentVisibility(isVisible = false))
        updateViewState { PaymentDetailsState.ShowProgressDialog }
        viewModelScope.launch(accountsLoadingExceptionHandler) {
            val accountsListForPayId: List<Account> =
                nppModel.getEligibleAccountsListForPayIdPayments()
            val selectedAccount: Account =
                nppModel.getDefaultAccount(
                    accounts = accountsListForPayId,
                    accountIdHash = selectedAccountIdHash
                )
            fireEvent(
                PaymentDetailsEvent.ShowPaymentDetailsPage(
                    account = selectedAccount,
                    accountsList = accountsListForPayId
                )
            )
            // Setup Optional Description
            if (nppModel.isOptionalNppDescriptionEnabled()) {
                // The optional-description setup event fires only when the feature is enabled. The
                // input-helper event below fires either way and carries the flag.
                fireEvent(
                    PaymentDetailsEvent.SetupOptionalDescription
                )
            }
            // NppModel is asked for the feature flag again here instead of reusing the earlier
            // answer.
            fireEvent(
                PaymentDetailsEvent.SetDescriptionInputHelper(
                    isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                )
            )
            fireEvent(PaymentDetailsEvent.SetContentVisibility(isVisible = true))
            updateViewState { PaymentDetailsState.HideProgressDialog }
        }
    }

    /**
     * The page closes after tracking, because the user has no account to pay from.
     */
    private fun onNoEligibleAccountsDismissed() {
        paymentsAnalytics.trackNoEligibleAccounts()
        fireEvent(PaymentDetailsEvent.ClosePaymentDetailsPage)
    }

    private fun onNoEndDateOptionSelected() {
        paymentsAnalytics.trackPayRecurringNoEndDateOptionSelected()
    }

    private fun onNumberOfPaymentsOptionSelected() {
        paymentsAnalytics.trackPayRecurringNumberOfPaymentsOptionSelected()
    }

    private fun onPayLaterNextClicked() {
        paymentsAnalytics.trackPayLaterNextClicked()
    }

    private fun onPayLaterStartDateSelected() {
        paymentsAnalytics.trackPayLaterDateSelected()
    }

    /**
     * The two flows use separate analytics calls, but both fire the same next-click event.
     */
    private fun onPayNowNextClicked(isPayIdPayment: Boolean) {
        when (isPayIdPayment) {
            true -> paymentsAnalytics.trackPayIdPayNowNextClicked()
            false -> paymentsAnalytics.trackPayNowNextClicked()
        }
        fireEvent(
            PaymentDetailsEvent.ProcessPayNowNextClick(
                isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
            )
        )
    }

    private fun onPayRecurringNextClicked() {
        paymentsAnalytics.trackPayRecurringNextClicked()
    }

    private fun onPayRecurringSpecificEndDateSelected() {
        paymentsAnalytics.trackPayRecurringSpecificEndDateSelected()
    }

    private fun onPayRecurringStartDateSelected() {
        paymentsAnalytics.trackPayRecurringStartDateSelected()
    }

    /**
     * The display name is looked up in a map. An unknown or null name sends no analytics and
     * raises no error.
     */
    private fun onPaymentFrequencySelected(selectedFrequency: String?) {
        displayNameToPaymentFrequency[selectedFrequency]?.let { selectedFrequencyEnum ->
            paymentsAnalytics.trackPaymentFrequencySelected(paymentFrequency = selectedFrequencyEnum)
        }
    }

    private fun onPaymentInDoubtDismissed() {
        fireEvent(PaymentDetailsEvent.ShowDashboard)
    }

    private fun onPaymentLimitsUpdate() {
        fireEvent(PaymentDetailsEvent.ShowPaymentLimitsUpdate)
    }

    /**
     * Only reached from showPaymentTypeFields, and only for a non-null schedule type.
     */
    private fun onPaymentScheduleTypeChanged(paymentScheduleType: PaymentScheduleType) {
        paymentsAnalytics.trackPaymentScheduleTypeSelected(paymentScheduleType)
    }

    /**
     * Skips the remaining warning steps and goes to the channel branch. Null arguments make it a
     * no-op.
     */
    private fun onPaymentWarningDismissed(
        paymentScheduleType: PaymentScheduleType?,
        paymentValidationData: PaymentValidationData?
    ) {
        if (paymentScheduleType != null && paymentValidationData != null) {
            handleValidatePaymentSuccess(
                paymentScheduleType = paymentScheduleType,
                paymentValidationData = paymentValidationData
            )
        }
    }

    private fun onSpecificEndDateOptionSelected() {
        paymentsAnalytics.trackPayRecurringSpecificEndDateOptionSelected()
    }

    // Tracks switching from the suggestions keyboard to the standard keyboard.
    private fun onSuggestedDescriptionKeyboardButtonPressed() {
        paymentsAnalytics.trackSuggestedDescriptionStandardKeyboardSwitchedTo()
    }

    private fun onSuggestedDescriptionSelected() {
        paymentsAnalytics.trackSuggestedDescriptionSelected()
    }

    /**
     * Fetches the name-check content only to get the dialog heading. A null content or pop-up
     * section leaves the heading null, but the dialog still fires with the validation's message.
     */
    private fun showAbusiveDescriptionErrorDialog(errorMessage: String?) {
        viewModelScope.launch(aemExceptionHandler) {
            updateViewState {
                PaymentDetailsState.ShowProgressDialog
            }
            val nameCheckContent: PaymentNameCheckContent? = nppModel.getNameCheckContent()
            // The heading comes from remote content, while the message comes from the failed
            // validation result.
            val errorHeading =
                nameCheckContent?.abusiveDescriptionPopUpContent?.abusiveDescriptionErrorHeading
            fireEvent(
                PaymentDetailsEvent.ShowAbusiveDescriptionErrorDialog(
                    message = errorMessage,
                    heading = errorHeading
                )
            )
            updateViewState {
                PaymentDetailsState.HideProgressDialog
            }
        }
    }

    /**
     * As with plain failures, a null or empty limit message falls back to the generic error dialog
     * instead of the payment-limit dialog.
     */
    private fun showPaymentLimitError(message: String?) {
        if (message.isNullOrEmpty()) {
            fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
        } else {
            fireEvent(PaymentDetailsEvent.ShowPaymentLimitErrorDialog(message))
        }
    }

    /**
     * Tells the screen which fields to show for the chosen schedule. Only the pay-now event
     * carries the optional-description flag.
     */
    private fun showPaymentTypeFields(paymentScheduleType: PaymentScheduleType?) {
        when (paymentScheduleType) {
            PaymentScheduleType.PAY_NOW -> fireEvent(
                PaymentDetailsEvent.OnPayNowSelected(
                    isOptionalNppDescriptionEnabled = nppModel.isOptionalNppDescriptionEnabled()
                )
            )
            PaymentScheduleType.PAY_LATER -> fireEvent(
                PaymentDetailsEvent.OnPayLaterSelected
            )
            PaymentScheduleType.RECURRING_PAYMENT -> fireEvent(
                PaymentDetailsEvent.OnRecurringPaymentSelected
            )
            // A null schedule fires nothing, and the analytics call below is skipped as well.
            null -> {}
        }
        paymentScheduleType?.let { onPaymentScheduleTypeChanged(it) }
    }

    /**
     * Sends the request with the session id as the interaction id. The result is mapped to view
     * data, and success goes into the duplicate, warnings and success chain, while failure goes to
     * handleFailedPaymentValidation.
     */
    private fun validatePayment(validatePaymentRequest: ValidatePaymentRequest) {
        // Reset before launching, so that a flag left over from an earlier first-time check cannot
        // stop this run from hiding its progress dialog.
        nestedProgressFlag = false
        viewModelScope.launch(validateExceptionHandler) {
            updateViewState {
                PaymentDetailsState.ShowProgressDialog
            }

            // The MeltaTec session id is sent along with the validation request. If fetching it or
            // validating throws, validateExceptionHandler clears the nested flag and shows the
            // error message.
            val sessionId: String = meltaTecSessionManager.sessionId
            val paymentValidation: PaymentValidation =
                nppModel.validatePayment(
                    request = validatePaymentRequest,
                    interactionId = sessionId
                )
            val paymentValidationResponse: PaymentValidationResponse =
                model.mapValidationResponseToViewData(paymentValidation)
            // Any result other than Success, including step-up and in-doubt results, is routed to
            // the failure handler.
            when (paymentValidationResponse) {
                is PaymentValidationResponse.Success -> {
                    handleValidatePaymentSuccessCheckDuplicatePayment(
                        paymentScheduleType = paymentValidationResponse.paymentScheduleType,
                        paymentValidationData = paymentValidationResponse.data
                    )
                }
                else ->
                    handleFailedPaymentValidation(paymentValidationResponse)
            }
            // If callFirstTimePaymentCheck has set the flag by the time this check runs, hiding is
            // left to that flow. Otherwise the dialog shown at the start of this coroutine is
            // hidden here.
            if (!nestedProgressFlag) {
                updateViewState {
                    PaymentDetailsState.HideProgressDialog
                }
            }
        }
    }

    /**
     * Disposes the Rx subscriptions held by this ViewModel. Coroutines in viewModelScope are
     * cancelled by the lifecycle library.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
