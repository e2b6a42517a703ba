/*
 * Drives the per-transaction spending limit screen for one card. It loads the accounts and the
 * card, then reads the account's details and the card's lock collection, and renders the set or
 * unset limit view for the kind of holder. The loaded card, the transaction-limit lock and its
 * actReferenceId are kept as state. The save and remove actions later reuse that state, send their
 * requests on the IO dispatcher and close the view once a lock collection comes back successfully.
 * Every failure path ends in showTransactionLimitErrorDialog, which also hides the progress
 * dialog.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getTransactionLimitLock
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.domain.isSingleCardHolder
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.model.CardLocks
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.TransactionLimitView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

class TransactionLimitPresenter(
    private val cardModel: CardModel,
    private val cardLockModel: CardLockModel,
    private val accountsModel: AccountsModel,
    private val analytics: CardSettingAnalytics,
    private val cardLocksUseCase: CardLocksUseCase,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<TransactionLimitView>(coroutineSupport) {

    var card: Card? = null
    var transactionLimitLock: CardLock? = null
    private var account: Account? = null
    /**
     * Starts as the value passed to onViewVisible and is overwritten by getDataFromAccount with
     * the account's sales product code, or "" when the account has none; every analytics call
     * sends it.
     */
    private var salesProductId: String = ""
    /**
     * Set from the linked account; while true, the switch on and switch off handlers show the
     * not-entitled error instead of changing the limit.
     */
    var isAccessingCardAsChild = false
    /**
     * Taken from the latest lock collection and sent with update and delete requests;
     * processSetTransactionLimitResult refreshes it after each successful change.
     */
    private var actReferenceId: String? = null

    /**
     * Holds either the initial load or the removal request; the coroutines in getAdditionalData
     * join it, so they start only after that job has finished.
     */
    private var contentJob: Job? = null

    fun onViewVisible(
        cardId: Int?,
        salesProductId: String,
        cardDeviceId: String?,
    ) {
        this.salesProductId = salesProductId
        // Without a card id nothing is loaded and the error dialog opens straight away.
        cardId?.let { carId ->
            view.initView()
            getDataAndSetupFlow(carId, cardDeviceId)
        } ?: run {
            showTransactionLimitErrorDialog()
        }
    }

    fun onSaveLimitClicked(amount: String) = validateAmountEntered(amount)

    fun onConfirmSaveLimitPerTransaction(amount: String) {
        analytics.trackTransactionLimitSaveInteraction(salesProductId)
        // If the card or its numberHash is missing, the save interaction is still tracked but no
        // request is sent.
        card?.let { card ->
            card.numberHash?.let {
                setTransactionLimit(
                    cardNumber = it,
                    actReferenceId = actReferenceId,
                    amount = amount,
                    lockId = transactionLimitLock?.lockTypeId
                )
            }
        }
    }

    fun onTransactionLimitSwitchedOff() {
        analytics.trackTransactionLimitSwitchOffInteraction(salesProductId)

        if (isAccessingCardAsChild) {
            view.showNotEntitledError()
        } else {
            // Only a lock known to be unlocked skips the confirmation; a locked lock or a missing
            // one asks first.
            if (transactionLimitLock?.isLocked == false) {
                view.hideLimitAmountPanel()
            } else {
                view.hideLimitAmountPanel()
                view.showRemoveCardLimitConfirmationDialog()
            }
        }
    }

    fun onTransactionLimitSwitchedOn() {
        analytics.trackTransactionLimitSwitchOnInteraction(salesProductId)
        if (isAccessingCardAsChild) {
            view.showNotEntitledError()
        } else {
            // The switch shows the stored dollar amount as the starting value, so the lock must
            // have loaded.
            transactionLimitLock?.let {
                view.showTransactionLimitSetView(
                    amount = it.transactionLimitDollars.toString()
                )
            } ?: run {
                view.showTransactionLimitError()
            }
        }
    }


    fun onCancelRemoveLimitPerTransaction() {
        view.showTransactionLimitSetView(transactionLimitLock?.transactionLimitDollars.toString())
    }

    fun onConfirmRemoveLimitPerTransaction() = removeCardLimitPerTransactionLock()

    fun onCancelAddLimitPerTransaction() {
        view.showNoTransactionLimitSetView()
    }

    fun onErrorDialogDismissed() = view.closeView()

    /*
     * Loads the accounts and the card, then fetches the card's additional data.
     * An error dialog is shown when the loaded data is not a card.
     * */
    private fun getDataAndSetupFlow(cardAccountId: Int, cardNumber: String?) {
        view.showProgressDialog()

        contentJob = presenterScope.launch(errorDialogExceptionHandler) {
            // Accounts are loaded first so that getAccountByNumber in getDataFromAccount can find
            // the card's linked account.
            accountsModel.loadAccounts()
            cardLocksUseCase.getDomainCard(cardNumber, cardAccountId).let { result ->
                if (result.isSuccessful) {
                    // Null data, or data that is not a Card, is treated the same as a failed
                    // result.
                    result.data?.let {
                        (it as? Card)?.let {
                            // Set card into state
                            card = it
                            // Load additional holder, account and lock data for the card
                            getAdditionalData(it)
                        } ?: showTransactionLimitErrorDialog()
                    } ?: showTransactionLimitErrorDialog()
                } else {
                    showTransactionLimitErrorDialog()
                }
            }
            view.hideProgressDialog()
        }
    }

    /**
     * Used for the additional-holder lookup, so a failure there is only logged and the screen
     * still renders.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // Log in case
        Timber.e(throwable)
    }

    private fun getAdditionalData(cardDetails: Card) {
        presenterScope.launch(silentExceptionHandler) {
            contentJob?.join()
            cardModel.getAdditionalCardHolder(cardDetails.numberHash).let {
                if (it.isSuccessful) {
                    // Changes the same Card object that is stored in card, and it does so without
                    // waiting for the locks coroutine.
                    cardDetails.setAdditionalHolder(it.data?.hasAdditionalHolder ?: false)
                }
            }
        }

        presenterScope.launch(errorDialogExceptionHandler) {
            contentJob?.join()
            // Account data is read before the locks so that salesProductId and
            // isAccessingCardAsChild are set by the time showScreen tracks analytics.
            getDataFromAccount(cardDetails)
            val result = cardLocksUseCase.getCardLocksCollection(
                cardDetails.cardDeviceId,
                cardDetails.numberHash
            )
            manageLocksResult(result, cardDetails)
        }
    }

    private fun getDataFromAccount(cardDetails: Card) {
        cardDetails.linkedAccount?.accountNumber?.let { accountNumber ->
            account = accountsModel.getAccountByNumber(accountNumber)
            salesProductId = account?.salesProductCode ?: ""
            // A found account reports youth context through canContextYouthApplies, and no account
            // gives false; with no linked account number these fields keep their earlier values.
            isAccessingCardAsChild =
                account?.let {
                    it.canContextYouthApplies()
                } ?: run {
                    false
                }
        }
    }

    private fun manageLocksResult(
        locksResult: Result<CardLocks, ReasonStatus>,
        cardDetails: Card
    ) {
        // A successful result with null data renders nothing and shows no error.
        if (locksResult.isSuccessful) {
            locksResult.data?.let {
                // A collection without a transaction-limit lock cannot fill the screen, so it
                // leads to the error dialog.
                transactionLimitLock = it.getTransactionLimitLock()
                actReferenceId = it.actReferenceId
                transactionLimitLock?.let { lockRequestSettings ->
                    showScreen(cardDetails, transactionLimitLock = lockRequestSettings)
                } ?: run {
                    showTransactionLimitErrorDialog()
                }
            }
        } else {
            showTransactionLimitErrorDialog()
        }
    }

    private fun processSetTransactionLimitResult(locksResult: Result<CardLocks, ReasonStatus>) {
        if (locksResult.isSuccessful) {
            locksResult.data?.let {
                // After a save or removal, the returned collection is searched for the same
                // lockType as the current lock. If the current lock or its type is null, the view
                // stays open and no error is shown.
                transactionLimitLock?.lockType?.let { lockType ->
                    transactionLimitLock = it.getLock(lockType)
                    actReferenceId = it.actReferenceId
                    view.closeViewWithSuccess()
                }
            } ?: run {
                showTransactionLimitErrorDialog()
            }
        } else {
            showTransactionLimitErrorDialog()
        }
    }

    /**
     * Remove the limit on a per transaction basis for a card.
     */
    private fun removeCardLimitPerTransactionLock() {
        val cardHash = card?.numberHash
        // The lock's lockTypeId is the id the delete request acts on; without it, or without a
        // card hash, no request is made.
        val transactionLockType = transactionLimitLock?.lockTypeId
        if (cardHash == null || transactionLockType == null) {
            showTransactionLimitErrorDialog()
            return
        }

        view.showProgressDialog()
        // Reassigned so that contentJob always refers to the most recent load or removal.
        contentJob = presenterScope.launch(errorDialogExceptionHandler) {
            val result = withContext(dispatcherProvider.io) {
                // Removal is sent as a delete of the current lock (period code "a", unlock time "0") with the
                // latest actReferenceId.
                cardLocksUseCase.deleteLock(
                    cardDeviceId = card?.cardDeviceId,
                    restrictionType = "Transaction Limits",
                    lockId = transactionLockType,
                    cardNumberHash = cardHash,
                    lockPeriod = "a",
                    atcReferenceId = actReferenceId,
                    unlockTime = "0"
                )
            }
            view.hideProgressDialog()
            processSetTransactionLimitResult(result)
        }
    }

    /**
     * Set the limit on a per transaction basis for a card.
     */
    private fun setTransactionLimit(
        cardNumber: String,
        actReferenceId: String?,
        amount: String,
        lockId: String?
    ) {
        view.showProgressDialog()
        // This coroutine has no exception handler, so errors from either request are caught here,
        // logged, and turned into the error dialog.
        presenterScope.launch {
            try {
                // A known lock id means an existing lock is updated with the current
                // actReferenceId; with no id a new lock is created for the card instead.
                val locksResult = lockId?.let {
                    withContext(dispatcherProvider.io) {
                        cardLocksUseCase.updateLock(
                            cardDeviceId = card?.cardDeviceId,
                            amount = amount,
                            cardNumberHash = cardNumber,
                            atcReferenceId = actReferenceId,
                            lockId = it,
                            lockType = "Transaction Limits",
                        )
                    }
                } ?: withContext(dispatcherProvider.io) {
                    cardLocksUseCase.createLock(
                        cardNumberHash = cardNumber,
                        cardDeviceId = card?.cardDeviceId,
                        amount = amount,
                        restrictionType = "Transaction Limits",
                    )
                }
                view.hideProgressDialog()
                processSetTransactionLimitResult(locksResult)
            } catch (e: Throwable) {
                Timber.d(e)
                showTransactionLimitErrorDialog()
            }
        }
    }

    /**
     * Generate the state for the View and render the View. A limit counts as set only
     * when the lock is on and its amount is above $0; the holder-specific view is shown after.
     */
    private fun showScreen(card: Card, transactionLimitLock: CardLock) {
        // Both the on flag and a positive amount are needed. For example, a lock with isLocked
        // true and 0 dollars shows the no-limit view, while one with 500 dollars shows the set
        // view with "500". this.transactionLimitLock is the same object as the parameter here,
        // since manageLocksResult passes the stored lock.
        val isTransactionLimitSet =
            transactionLimitLock.isLocked && (this.transactionLimitLock?.transactionLimitDollars ?: 0) > 0
        val isPrimaryCreditCardHolder = card.isPrimaryCreditCardHolder()
        val isSingleCardHolder: Boolean = card.isSingleCardHolder()

        if (isTransactionLimitSet) {
            view.showTransactionLimitSetView(
                amount = this.transactionLimitLock?.transactionLimitDollars.toString()
            )
        } else {
            view.showNoTransactionLimitSetView()
        }
        // The single-holder check comes first, so a card that is both single and primary gets the
        // single-holder view; all other holders fall to the secondary view and its separate
        // analytics page.
        if (isSingleCardHolder) {
            analytics.trackTransactionLimitPage(salesProductId)
            view.showPrimarySingleCardHolderView()
        } else if (isPrimaryCreditCardHolder) {
            analytics.trackTransactionLimitPage(salesProductId)
            view.showPrimaryMultipleCardHolderView()
        } else {
            analytics.trackTransactionLimitACHPage(salesProductId)
            view.showSecondaryCardHolderView()
        }
    }

    private fun showTransactionLimitErrorDialog() {
        // Hides the progress dialog first, because this is reached from inside loading and saving
        // flows while the dialog may still be showing.
        view.hideProgressDialog()
        view.showTransactionLimitError()
    }

    private fun validateAmountEntered(amount: String) {
        view.clearValidationErrors()
        // Only amounts strictly above 100 go on to confirmation: "100" gives a validation error
        // while "100.01" opens the dialog.
        if (amount.toDouble() > 100) {
            view.showConfirmSetTransactionLimitDialog(amount)
        } else {
            view.showValidationError()
        }
    }

    private val errorDialogExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.hideProgressDialog()
        // Cancellation, for example when the presenter scope ends, is logged at debug level
        // without a dialog. Other Exceptions are logged as errors and show the dialog, and
        // throwables that are not Exceptions only hide the progress dialog.
        if (throwable is CancellationException) {
            Timber.d(throwable)
        } else if (throwable is Exception) {
            Timber.e(throwable)
            showTransactionLimitErrorDialog()
        }
    }
}
