package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CardSettingsPresenter @Inject constructor(
    val cardLockModel: CardLockModel,
    private val analytics: CardSettingAnalytics,
    val viewContainer: CardSettingsViewContainer,
    private val dataStorage: DataStorage,
    private val neoCreditCardInLifeUpliftFlag: NeoCreditCardInLifeUpliftFlag,
    private val isAdditionalCardHolderEntryPointFlagEnabled: CardSettingsAdditionalCardHolderEntryPointFlag,
    private val silentExceptionHandler: CoroutineExceptionHandler
) : BaseMvpPresenter<CardSettingsView>() {

    /**
     * Set from outside through setCardWithACHJustLocked and consumed on the next onScreenResume.
     */
    private var cardWithACHJustLocked = false
    private var refreshLocks = false
    private var lockActionFromCarousel = false
    private var repostLSDFromCarousel = false

    fun onParentalControlUpdated() {
        viewContainer.invalidateYouthData()
        getPresenterScope()
            .launch {
                try {
                    // With no selected card the youth data has already been invalidated above, and
                    // nothing is reloaded.
                    val card = viewContainer.selectedCard ?: return@launch
                    if (card.isYouthCard()) {
                        async(dispatcherProvider.io) { fetchYouthSpendLimit(card) }
                            .await()
                            .let { mangeYouthData(it) }
                    }
                } catch (uex: Throwable) {
                    Timber.e(uex)
                    updateParentalControlListItem()
                }
            }
    }

    fun onRegularPaymentsRequested() {
        analytics.trackRegularPaymentInteraction(viewContainer.salesProductId)
        val card = viewContainer.selectedCard
        val account = viewContainer.account
        if (card != null && account != null) view.showRegularPaymentsScreen(account, card)
        else view.showGenericErrorAlertDialog()
    }

    fun onReviewDigitalWallets() {
        analytics.trackReviewDigitalWallets(viewContainer.salesProductId)
        viewContainer.selectedCard
            ?.run { view.showReviewDigitalWallets(numberHash, hasAdditionalHolder()) }
    }

    fun onSaveLimitDone(newLimit: String) {
        // The list item is updated with the new value before the dialog is shown, and the limits
        // are then reloaded to replace it with server data.
        updateWithdrawalLimitListItem(newLimit)
        view.showSuccessfulLimitUpdateDialog(
            newLimit,
            viewContainer.salesProductId,
            viewContainer.hasAdditionalCardHolder
        )
        refreshLimits()
    }

    fun onScreenResume() {
        // The flag is cleared before the dialog is shown, so the dialog appears once per lock
        // rather than on every resume.
        if (cardWithACHJustLocked) {
            cardWithACHJustLocked = false
            view.showContactACHCardLockedDialog()
        } else {
            if (refreshLocks) {
                refreshLocks = false
                refreshGamblingLock()
            }
        }
    }

    fun onSecurityLocksUpdated(updatedLockType: String?) {
        // Cached locks are dropped before anything else, so even the null-type error path leaves
        // the next load fetching fresh data.
        viewContainer.invalidateLocks()
        if (updatedLockType == null) {
            return view.showGenericErrorAlertDialog()
        }
        getPresenterScope().launch {
            view.forceShowProgressDialog()
            try {
                viewContainer.selectedCard
                    ?.also { card ->
                        return@also async(dispatcherProvider.io) { fetchSecurityLocks(card) }
                            .await()
                            .let { manageSecurityLocksChangeResult(it, updatedLockType) }
                    }
            } catch (uex: Throwable) {
                Timber.e(uex)
                updateParentalControlListItem()
            } finally {
                view.hideProgressDialog()
            }
        }
    }

    fun onShowInAppCredentialsClicked() {
        fetchCardDetails()
    }

    fun onSpendLimitOnBoardingFinished() {
        // The key is shared with the check in onSpendingCapRequested, so the two must stay in
        // step.
        dataStorage.set("SpendLimitOnBoardingStatus", false)
        val accountNumber = viewContainer.selectedCard?.linkedAccount?.accountNumber
        val creditLimit = viewContainer.creditLimit
        if (null != accountNumber && null != creditLimit) {
            view.showSpendingCapScreen(accountNumber, creditLimit)
        }
    }

    fun onSpendingCapRequested() {
        analytics.trackSpendingCapInteraction(viewContainer.salesProductId)
        when {
            isSpendingCapUnsupported() -> {
                analytics.trackUnsupportedSetSpendingCapPage(viewContainer.salesProductId)
                view.showSpendingCapUnsupportedScreen()
            }
            !viewContainer.isPrimaryCardHolder() -> {
                analytics.trackUnableChangeSpendingCapPage(viewContainer.salesProductId)
                view.showSpendingCapForSCHolderScreen(viewContainer.salesProductId)
            }
            // This branch is taken when isSpendingCapOnboardingDone() returns true;
            // onSpendLimitOnBoardingFinished later stores false under that key and opens the cap
            // screen.
            isSpendingCapOnboardingDone() -> {
                view.showSpendingCapOnboardingScreen()
            }
            else -> {
                val accountNumber = viewContainer.selectedCard?.linkedAccount?.accountNumber
                val creditLimit = viewContainer.creditLimit
                // If either value is missing nothing is shown, with no error dialog.
                if (null != accountNumber && null != creditLimit) {
                    view.showSpendingCapScreen(accountNumber, creditLimit)
                }
            }
        }
    }

    fun onTransactionLimitRequested() {
        analytics.trackTransactionLimitInteraction(viewContainer.salesProductId)
        viewContainer.selectedCard?.apply {
            view.showTransactionLimitScreen(id, viewContainer.salesProductId)
        } ?: showErrorDialog()
    }

    fun onViewVisible(
        cardId: Int,
        action: CardSettingsAction?,
        accountNumber: String?,
        productCode: String?,
        isActive: Boolean
    ) {
        view.setupView()
        // Both carousel flags are reset on every call, so an action from an earlier visit does not
        // carry over.
        lockActionFromCarousel = (action == CardSettingsAction.LockTemporarily)
        repostLSDFromCarousel = (action == CardSettingsAction.ReportLostStolenDamage)
        // A positive id selects the card directly; otherwise the card is looked up by account and
        // product code, and without both the screen cannot continue.
        if (cardId > 0) {
            viewContainer.selectedCardId = cardId
            viewContainer.cardActive = isActive
            // Flag variations are read once here and kept in the container for the rest of the
            // screen.
            viewContainer.neoCreditCardUpLiftEnabled = neoCreditCardInLifeUpliftFlag.variation()
            viewContainer.additionalCardHolderEntryPointFlagEnabled = isAdditionalCardHolderEntryPointFlagEnabled.variation()
            loadCard(cardId, isActive, true)
        } else {
            when {
                accountNumber != null && productCode != null ->
                    getCardForAccount(accountNumber, productCode)
                else -> view.showFatalErrorDialog()
            }
        }
    }

    fun onWithdrawalLimitSelected(selectedIndex: Int?) {
        analytics.trackDebitCardDailyLimitDialogDone(viewContainer.salesProductId)
        val validLimits = viewContainer.withdrawalLimit?.validLimits
        val currentLimit = viewContainer.withdrawalLimit?.dailyWithdrawalLimit
        // The index is only used when a current limit exists; an index outside validLimits throws
        // rather than giving null.
        val chosenLimit = if (currentLimit != null && selectedIndex != null) validLimits?.get(selectedIndex) else null
        if (chosenLimit == null || currentLimit == null) return view.showGenericErrorAlertDialog()
        // Limits are compared as numbers, so "500" against "1000" counts as an increase even
        // though it sorts lower as text.
        if (chosenLimit.toDouble() > currentLimit.toDouble()) {
            view.confirmLimitIncrease(chosenLimit)
        } else {
            view.confirmLimitDecrease(chosenLimit)
        }
    }

    fun setCardWithACHJustLocked(cardWithACHJustLocked: Boolean) {
        this.cardWithACHJustLocked = cardWithACHJustLocked
    }

    fun trackOverseasFeesDialog(isConfirmed: Boolean, flow: CardSettingsChangeFlow) {
        viewContainer.selectedCard?.let {
            if (isConfirmed) analytics.trackOverseasFeeDialogOkClicked(it, flow)
            else analytics.trackOverseasFeeDialogCancelClicked(it, flow)
        }
    }

    fun updateGamblingLock() {
        analytics.trackGamblingLockEntryPoint(viewContainer.salesProductId)
        // Makes onScreenResume reload the gambling lock when the user comes back.
        refreshLocks = true
        viewContainer.selectedCard
            ?.let { it.numberHash }
            ?.let { numberHash ->
                getPresenterScope().launch(silentExceptionHandler) {
                    cardLockModel.clearCardLockCache(numberHash)
                }
            }
    }
}
