/*
 * Shows and edits a youth card's weekly spend limit and lock state. When the view becomes visible,
 * the presenter loads the card and the accounts, fetches the weekly limit and opens a locked or
 * unlocked screen. User actions go through validation and confirmation dialogs before the limit
 * model saves a limit or sets the lock. The loaded card and limit are kept in fields, so the save,
 * lock and status handlers depend on getData having finished. Each failure hides the progress
 * dialog and shows the error dialog for its flow.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.digitalplatform.services.cardslimits.DetailedLimit
import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.GetDetailedCardSpendLimitResult
import com.fenletra.netbank.business.cardsettings.cardlimit.SetCardLimitResult
import com.fenletra.netbank.business.cardsettings.cardlimit.SetCardLockResult
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getWeeklyDetailedLimit
import com.fenletra.netbank.ui.cardsettings.settings.view.YouthCardControlView

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import timber.log.Timber

/**
 * validateAmountEntered accepts amounts above MIN_LIMIT_AMOUNT and up to and including
 * MAX_LIMIT_AMOUNT, so 2000 passes and 2000.01 is rejected.
 */
private const val MAX_LIMIT_AMOUNT = 2000.0
private const val MIN_LIMIT_AMOUNT = 0.0

class YouthCardControlPresenter(
    private val cardModel: CardModel,
    private val cardLimitModel: CardLimitModel,
    private val accountsModel: AccountsModel,
    private val analytics: CardSettingAnalytics,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<YouthCardControlView>(coroutineSupport) {

    /**
     * Stays null until getData loads a card successfully; while it is null, the save and lock
     * flows fail their field check and show their error dialogs.
     */
    var card: Card? = null
    /**
     * Set only when retrieveSpendLimits finds a weekly limit; onConfirmLockStatusChanged does
     * nothing while this is null.
     */
    private var spendLimit: DetailedLimit? = null
    /**
     * Passed to every analytics call; it stays empty until setupSalesProductId finds a matching
     * account.
     */
    private var salesProductId = ""

    private fun constructLimits(amount: String): List<SetLimitRequest.Limit> {
        return listOf(
            SetLimitRequest.Limit(
                "Spend Limit",
                "Weekly",
                amount.toDouble()
            )
        )
    }

    /**
     * Fetches the card and the accounts at the same time on the io dispatcher and waits for both.
     * If the accounts load fails, the card result is discarded and the generic catch shows the
     * limit error dialog.
     */
    private fun getData(cardId: Int, isLocked: Boolean) {
        presenterScope.launch {
            view.forceShowProgressDialog()
            try {
                // Accounts are loaded in parallel so the sales product code can be resolved afterwards
                val accountsJob = async(dispatcherProvider.io) { runCatching { accountsModel.loadAccounts().await() } }
                val result = withContext(dispatcherProvider.io) {
                    cardModel.getCard(cardId)
                }
                // Must come before setupSalesProductId, which looks up the loaded accounts by
                // number.
                accountsJob.await().getOrThrow()
                if (!result.isSuccessful) {
                    showGetLimitErrorDialog()
                    return@launch
                }
                val card = result.data
                if (card == null) {
                    showGetLimitErrorDialog()
                    return@launch
                }
                // Stored before the limit fetch so the later save and lock handlers can read the
                // card's identifiers.
                this@YouthCardControlPresenter.card = card

                // retrieveSpendLimits reports its own errors and returns normally, so the sales
                // product lookup and page tracking still run after a limit failure.
                retrieveSpendLimits(card, isLocked)
                setupSalesProductId(card.linkedAccount?.accountNumber)
                analytics.trackYouthCardLockPage(salesProductId)
            } catch (cancellationException: CancellationException) {
                Timber.d(cancellationException)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showGetLimitErrorDialog()
            }
        }
    }

    /**
     * Needs all five card identifiers to be non-null. A Success result with a weekly limit opens
     * the locked or unlocked screen, chosen by the caller's isLocked flag. A Success result
     * without one shows the not-set state. Both Success branches hide the progress dialog, and any
     * other result shows the limit error dialog.
     */
    private suspend fun retrieveSpendLimits(
        card: Card,
        isLocked: Boolean
    ) {
        val cardNumber = card.unformattedCardNumber
        val productCode = card.cardProductCode
        val accountNumber = card.linkedAccount?.accountNumber
        val accountProductCode = card.linkedAccount?.productCode
        val cvKey = card.cardNumberHash
        if (cardNumber == null ||
            productCode == null ||
            accountNumber == null ||
            accountProductCode == null ||
            cvKey == null
        ) {
            showGetLimitErrorDialog()
            return
        }

        val result = cardLimitModel.getDetailedWeeklySpendLimit(
            cardNumber,
            productCode,
            accountNumber,
            accountProductCode,
            cvKey
        )
        if (result is GetDetailedCardSpendLimitResult.Success) {
            // The extension may return null, which is treated as no weekly limit configured.
            val weeklySpendLimit = result.lockAndLimits.getWeeklyDetailedLimit()
            if (weeklySpendLimit != null) {
                spendLimit = weeklySpendLimit
                if (isLocked) {
                    view.initLockedLimitScreen(weeklySpendLimit)
                } else {
                    view.initUnlockedLimitScreen(weeklySpendLimit)
                }
            } else {
                view.showWeeklyLimitNotSet()
            }
            view.hideProgressDialog()
        } else {
            showGetLimitErrorDialog()
        }
    }

    /**
     * Shows the progress dialog before checking the card, so every exit path, the early return
     * included, has to hide it through showErrorAlertDialog or the success branch.
     */
    private fun saveSpendLimits(amount: String) {
        view.forceShowProgressDialog()
        val cardNumber = card?.unformattedCardNumber
        val productCode = card?.cardProductCode
        val accountNumber = card?.linkedAccount?.accountNumber
        val accountProductCode = card?.linkedAccount?.productCode
        val cvKey = card?.cardNumberHash
        if (cardNumber == null ||
            productCode == null ||
            accountNumber == null ||
            accountProductCode == null ||
            cvKey == null
        ) {
            showErrorAlertDialog()
            return
        }

        presenterScope.launch {
            try {
                // A non-Success result and a thrown exception both end in the generic error
                // dialog.
                val result = cardLimitModel.setLimits(
                    cardNumber,
                    productCode,
                    accountNumber,
                    accountProductCode,
                    constructLimits(amount),
                    cvKey
                )
                if (result is SetCardLimitResult.Success) {
                    view.hideProgressDialog()
                    view.showSuccessfulSaveLimitDialog()
                } else {
                    showErrorAlertDialog()
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showErrorAlertDialog()
            }
        }
    }

    /**
     * isLocked true locks the card and false unlocks it. The same flag goes to the success and
     * error dialogs so the view can show the outcome for the requested direction.
     */
    private fun setCardLock(isLocked: Boolean) {
        view.showProgressDialog()
        val cardNumber = card?.unformattedCardNumber
        val productCode = card?.cardProductCode
        val accountNumber = card?.linkedAccount?.accountNumber
        val accountProductCode = card?.linkedAccount?.productCode
        val cvKey = card?.cardNumberHash
        if (cardNumber == null ||
            productCode == null ||
            accountNumber == null ||
            accountProductCode == null ||
            cvKey == null
        ) {
            showLockErrorDialog(isLocked)
            return
        }

        presenterScope.launch {
            try {
                val result = cardLimitModel.setCardLock(
                    cardNumber,
                    productCode,
                    accountNumber,
                    accountProductCode,
                    isLocked,
                    cvKey
                )
                if (result is SetCardLockResult.Success) {
                    view.hideProgressDialog()
                    view.showSuccessfulSetLockDialog(isLocked)
                } else {
                    showLockErrorDialog(isLocked)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showLockErrorDialog(isLocked)
            }
        }
    }

    /**
     * A null account number leaves salesProductId unchanged. A number with no matching loaded
     * account, or an account without a code, sets it to empty.
     */
    private fun setupSalesProductId(accountNumber: String?) {
        accountNumber?.let {
            salesProductId = accountsModel.getAccountByNumber(it)?.salesProductCode ?: ""
        }
    }

    private fun showErrorAlertDialog() {
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
    }

    private fun showGetLimitErrorDialog() {
        view.hideProgressDialog()
        view.showGetLimitErrorDialog()
    }

    private fun showLockErrorDialog(isLocked: Boolean) {
        view.hideProgressDialog()
        view.showLockErrorDialog(isLocked)
    }

    private fun validateAmountEntered(amount: String) {
        view.clearValidationErrors()
        when {
            (amount.toDouble() > MIN_LIMIT_AMOUNT && amount.toDouble() <= MAX_LIMIT_AMOUNT) -> {
                view.showConfirmSetNewLimitDialog(amount)
            }
            amount.toDouble() > MAX_LIMIT_AMOUNT -> view.showZeroDollarValidationError(
                MIN_LIMIT_AMOUNT,
                MAX_LIMIT_AMOUNT
            )
        }
    }

    fun onCancelLockLimit() {
        view.showLockCancelledStatus()
    }

    fun onCancelUnlockLimit() {
        view.showUnlockCancelledStatus()
    }

    fun onConfirmLockLimit() {
        setCardLock(isLocked = true)
    }

    /**
     * Called after a successful lock change. It marks the activity result as successful and
     * redraws the screen in the new state with the stored limit.
     */
    fun onConfirmLockStatusChanged(isLocked: Boolean) {
        spendLimit?.let {
            view.setSuccessfulActivityResult()
            if (isLocked) {
                view.showLockedLimitScreen(it)
            } else {
                view.showUnlockedLimitScreen(it)
            }
        }
    }

    fun onConfirmSaveLimit(amount: String) {
        saveSpendLimits(amount)
    }

    fun onConfirmUnlockLimit() {
        setCardLock(isLocked = false)
    }

    fun onSaveLimitClicked(amount: String) {
        validateAmountEntered(amount)
    }

    /**
     * Turning the switch off leads to locking: this tracks the interaction and then asks for
     * confirmation, which reaches onConfirmLockLimit or onCancelLockLimit.
     */
    fun onSpendControlSwitchOff() {
        analytics.trackYouthCardInteractionLock(salesProductId)
        view.showCardLockConfirmationDialog()
    }

    /**
     * Turning the switch on leads to unlocking and mirrors onSpendControlSwitchOff, with
     * confirmation going to onConfirmUnlockLimit.
     */
    fun onSpendControlSwitchOn() {
        analytics.trackYouthCardInteractionUnlock(salesProductId)
        view.showCardUnlockConfirmationDialog()
    }

    /**
     * Entry point for loading. A null cardId shows the generic error and loads nothing, so card
     * and spendLimit stay null.
     */
    fun onViewVisible(cardId: Int?, isLocked: Boolean) {
        if (cardId != null) {
            getData(cardId, isLocked)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }
}
