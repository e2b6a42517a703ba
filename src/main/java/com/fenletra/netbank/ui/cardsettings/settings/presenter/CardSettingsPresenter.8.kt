package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getContactlessPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getInStoreInternationalPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlineIntPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlinePaymentsLock
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import com.fenletra.netbank.utils.UiAuthTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// CardSettingsPresenter handles the card settings actions: locking and unlocking, lost, stolen
// and damaged card reporting, credit and withdrawal limits, and the related analytics.
//
// Members used here, declared in other parts:
//   private fun doLockUnlockServiceCall(lockCard: Boolean, cardNumberHash: String)
//   private fun getDamagedCardDetails()
//   private fun isCancellationWorkingHours(): Boolean
//   private fun isInAppCredentialsFeatureOn(): Boolean
//   private fun isSpendingCapUnsupported(): Boolean
//   private fun launchLockUnlockFlow(checked: Boolean)
//   private fun loadCard(cardId: Int, active: Boolean, forceReload: Boolean) (forceReload has a default)
//   private fun loadSettings(card: Card)
//   private fun manageCreditLimitsResult(creditLimit: CreditLimitChange)
//   private suspend fun retrieveCreditLimit(card: Card, forceRetrieve: Boolean): CreditLimitChange
//   private fun retrieveLimitsAndShowLimitsDialog()
//   private fun saveCardWithdrawalLimit(newLimit: String)
//   fun showErrorDialog()
//   private fun showFullScreenError()
//   private fun showLimitDialogPicker(limit: CardWithdrawalLimit)
//   private fun trackSecurityLockInteraction(lockType: String, isActive: Boolean) (isActive has a default)
//   fun getLostStolenCardDetails()
class CardSettingsPresenter(
    private val authTools: UiAuthTools,
    private val analytics: CardSettingAnalytics,
    internal val viewContainer: CardSettingsViewContainer,
    private val fatalErrorExceptionHandler: CoroutineExceptionHandler
) : BaseMvpPresenter<CardSettingsView>() {

    fun onCancelUnlockCard() {
        analytics.trackCardLockUnlockCancelForCreditCard(
            viewContainer.salesProductId,
            viewContainer.hasAdditionalCardHolder
        )
        // Cancelling reverts the lock switch, so the list item is rebuilt from the container
        // instead of keeping the toggled state.
        view.setLockSwitchBack(viewContainer.getLockListItem(true))
    }

    fun onCardDamagedClicked() {
        viewContainer.selectedCard?.apply {
            analytics.trackDamagedCardClicked(
                this,
                viewContainer.salesProductId,
                viewContainer.isPrimaryCardHolder()
            )
            // A secondary credit card holder is sent to the dialog about sending the card to the
            // primary holder's address; every other holder goes straight to the damaged card page.
            if (viewContainer.selectedCard?.isSecondaryCreditCardHolder() == true) {
                view.showCardSentPrimaryHolderAddressDialog()
            } else {
                view.showCardDamagedPage(this)
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onCardLockClicked(checked: Boolean) {
        launchLockUnlockFlow(checked)
    }

    fun onCardLostStolenClicked() {
        viewContainer.selectedCard?.apply {
            analytics.trackLostStolenCardClicked(
                this,
                viewContainer.salesProductId,
                viewContainer.isPrimaryCardHolder()
            )

            // Order matters: outside cancellation working hours the call-us page is shown for
            // every card type, before the credit card check is reached.
            if (!isCancellationWorkingHours()) {
                view.showCancelCardCallusPage(this)
            } else if (isCreditCard()) {
                view.showUpliftedCreditLostStolenFlow(this)
            } else {
                view.showCardLostStolenPage(this)
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onChangePinRequested() {
        analytics.trackCardChangePin(viewContainer.salesProductId)

        viewContainer.selectedCard?.apply {
            view.showChangePinActivity(
                cardHolderAccountNumber = linkedAccount.accountNumber,
                cardId = id
            )
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onConfirmCancelForACHToo() {
        // The lost or stolen details request starts before the analytics, and runs even when no
        // card is selected; only the tracking needs a card.
        getLostStolenCardDetails()

        viewContainer.selectedCard?.apply {
            // Credit cards and other cards report this confirmation under different analytics
            // events.
            if (isCreditCard()) {
                analytics.trackWillCancelCardForACHConfirm(viewContainer.salesProductId)
            } else {
                analytics.trackCancelPrimaryCardYesClicked(
                    this,
                    CardSettingsChangeFlow.LOSTORSTOLEN
                )
            }
        }
    }

    fun onConfirmCardSendToPCH() {
        analytics.trackLostConfirmAddressForACH(viewContainer.salesProductId)
        view.showConfirmCancelPrimaryHoldersCardDialog()
    }

    fun onConfirmLockCardWithACH() {
        analytics.trackUnderstandLock(viewContainer.salesProductId)

        viewContainer.selectedCard?.apply {
            // Without a selected card nothing is shown and no error appears.
            view.showConfirmLockCard(numberHash = numberHash)
        }
    }

    fun onConfirmLockUnlockCard(lockCard: Boolean) {
        // The progress indicator and service call only happen with a selected card; otherwise the
        // confirmation is silently ignored.
        viewContainer.selectedCard?.apply {
            if (lockCard) {
                analytics.trackCardLockConfirmForCreditCard(
                    viewContainer.salesProductId,
                    viewContainer.hasAdditionalCardHolder
                )
                view.showLockingProgress()
            } else {
                analytics.trackCardUnlockConfirmForCreditCard(
                    viewContainer.salesProductId,
                    viewContainer.hasAdditionalCardHolder
                )
                view.showUnlockingProgress()
            }
            // The card is identified to the service by its number hash, not by id.
            doLockUnlockServiceCall(lockCard, numberHash)
        }
    }

    fun onConfirmSaveLimit(newLimit: String) {
        analytics.trackDebitCardDailyLimitConfirmDialogDone(viewContainer.salesProductId)
        saveCardWithdrawalLimit(newLimit)
    }

    fun onConfirmSendCardToPCH() {
        analytics.trackDamagedConfirmAddressForACH(viewContainer.salesProductId)
        getDamagedCardDetails()
    }

    fun onContactlessPaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getContactlessPaymentsLock()?.lockType

        // All three values must be present, or the tap does nothing: no analytics and no screen.
        // The lock type id passed below may still be null.
        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showContactlessPaymentsLockScreen(
                cardHolderAccountNumber = cardHolderAccountNumber,
                cardNumberHash = cardNumberHash,
                cardLockType = cardLockType,
                cardLockTypeServiceId = viewContainer.locks?.getContactlessPaymentsLock()?.lockTypeId,
                isPrimaryCardHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard(),
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    fun onCopyCardNumberClicked(): String? {
        analytics.trackCardCopyNumber(
            permanentProductId = viewContainer.salesProductId,
            inappEligible = viewContainer.isCardActive()
        )
        // Returns null when no card is selected; the tracking above still fires.
        return viewContainer.selectedCard?.unformattedNumber
    }

    fun onCreditLimitChanged() {
        view.forceShowProgressDialog()
        viewContainer.selectedCard?.let {
            // The coroutine runs only when a card is selected; with no card the progress dialog
            // shown above is never dismissed here. Failures go to fatalErrorExceptionHandler.
            presenterScope.launch(fatalErrorExceptionHandler) {
                // Passing true forces a fresh retrieval so the limit just changed is read back
                // rather than a cached value.
                val creditLimit = retrieveCreditLimit(it, true)
                manageCreditLimitsResult(creditLimit)
            }
        }
    }

    fun onCreditLimitRequested() {
        val cardNumber =
            viewContainer.selectedCard?.run { linkedAccount?.accountNumber }
        val creditLimit = viewContainer.creditLimit

        // Both the linked account number and a loaded credit limit are needed; either missing
        // shows the error dialog instead of any screen.
        if (cardNumber != null && creditLimit != null) {
            analytics.trackCreditLimitInteraction(viewContainer.salesProductId)
            // Order of checks: an unsupported spending cap wins over holder type, so even a
            // primary holder sees the unsupported screen.
            when {
                isSpendingCapUnsupported() -> {
                    analytics.trackUnsupportedSetSpendingCapPage(viewContainer.salesProductId)
                    view.showSpendingCapUnsupportedScreen()
                }
                viewContainer.isPrimaryCardHolder() -> view.showCreditLimitScreen(
                    cardNumber,
                    creditLimit
                )
                else -> {
                    analytics.trackUnableChangeSpendingCapPage(viewContainer.salesProductId)
                    view.showCreditLimitForSCHolderScreen(viewContainer.salesProductId)
                }
            }
        } else {
            showErrorDialog()
        }
    }

    fun onCvcTooltipDismissed() {
        val card = viewContainer.selectedCard
        if (card != null) {
            analytics.trackCvcTooltipOkClicked(viewContainer.salesProductId, card.isActive())
        }
    }

    fun onCvcTooltipDisplayed() {
        val card = viewContainer.selectedCard
        if (card != null) {
            analytics.trackCvcTooltipClicked(viewContainer.salesProductId, card.isActive())
        }
    }

    fun onDailyLimitClicked() {
        analytics.trackDebitCardDailyLimitClick(
            viewContainer.salesProductId,
            viewContainer.isCardActive()
        )

        // Step-up comes first: a user who has not stepped up gets the NetCode flow even on a
        // fingerprint login, and only a stepped-up, non-fingerprint user reaches the limit picker.
        when {
            !authTools.userIsSteppedUp() -> {
                analytics.trackStepUpScreen(viewContainer.salesProductId)
                view.showNetCodeStepUpActivity()
            }
            authTools.isFingerprintLogin() -> {
                analytics.trackStepUpScreen(viewContainer.salesProductId)
                view.showBiometricStepUpActivity()
            }
            else -> {
                // A cached withdrawal limit opens the picker at once; otherwise the limits are
                // fetched first.
                viewContainer.withdrawalLimit?.let {
                    showLimitDialogPicker(limit = it)
                } ?: retrieveLimitsAndShowLimitsDialog()
            }
        }
    }

    fun onDeclineCancelForACHToo() {
        viewContainer.selectedCard?.apply {
            analytics.trackCancelPrimaryCardBackClicked(
                this,
                CardSettingsChangeFlow.LOSTORSTOLEN
            )
        }
    }

    fun onDeclineViewCardDetailsOkClicked() {
        analytics.trackDeclineViewDetailsOkClicked(viewContainer.salesProductId)
    }

    fun onHideInAppCredentialsClicked() {
        analytics.trackCardCredentialsHideDetails(
            permanentProductId = viewContainer.salesProductId,
            inappEligible = viewContainer.isCardActive()
        )

        // Hiding rebuilds the card visual item, with the in-app credentials feature flag deciding
        // its form.
        view.updateItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
    }

    fun onInternationalPaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getInStoreInternationalPaymentsLock()?.lockType

        // Same rule as the other lock screens: a missing account number, card hash or lock type
        // makes the tap a silent no-op.
        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showIntPaymentsLockScreen(
                cardHolderAccountNumber = cardHolderAccountNumber,
                cardNumberHash = cardNumberHash,
                cardLockType = cardLockType,
                cardLockTypeServiceId = viewContainer.locks?.getInStoreInternationalPaymentsLock()?.lockTypeId,
                isPrimaryCardHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard(),
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    fun onLostStolenActionsRequested() {
        analytics.trackLostStolenCardReport(viewContainer.salesProductId)
        view.showLostStolenActionDialog()
    }

    fun onNetCodeStepUpDone() {
        viewContainer.selectedCardId?.let {
            // The card is reloaded because stepping up changes what may be shown; the selected
            // card is then read again so settings load from the reloaded state. No selected id or
            // no card both end in the generic error alert.
            loadCard(it.toInt(), viewContainer.isCardActive())
            viewContainer.selectedCard?.apply {
                loadSettings(this)
            } ?: view.showGenericErrorAlertDialog()
        } ?: view.showGenericErrorAlertDialog()
    }

    fun onNotifyACHByCallClicked() {
        analytics.trackNotifyACHByCall(viewContainer.salesProductId)
        view.showContactsActivity()
    }

    fun onNotifyACHBySmsClicked() {
        analytics.trackNotifyACHBySms(viewContainer.salesProductId)
        view.showSmsActivity()
    }

    fun onNotifyACHLaterClicked() {
        analytics.trackNotifyACHLater(viewContainer.salesProductId)
    }

    fun onOnlineIntPaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getOnlineIntPaymentsLock()?.lockType

        // Silent no-op unless account number, card hash and lock type are all present.
        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showOnlineIntPaymentsLockScreen(
                cardHolderAccountNumber = cardHolderAccountNumber,
                cardNumberHash = cardNumberHash,
                cardLockType = cardLockType,
                cardLockTypeServiceId = viewContainer.locks?.getOnlineIntPaymentsLock()?.lockTypeId,
                isPrimaryCardHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard(),
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    fun onOnlinePaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getOnlinePaymentsLock()?.lockType

        // Unlike the other lock screens, the card's active state is tracked and no additional
        // holder flag is passed to the screen.
        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType, viewContainer.isCardActive())
            view.showOnlinePaymentsLockScreen(
                cardHolderAccountNumber = cardHolderAccountNumber,
                cardNumberHash = cardNumberHash,
                cardLockType = cardLockType,
                cardLockTypeServiceId = viewContainer.locks?.getOnlinePaymentsLock()?.lockTypeId,
                isPrimaryCardHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard()
            )
        }
    }

    fun onParentalControlRequested(isCardAccessLocked: Boolean) {
        analytics.trackTrackParentalControlRequest(
            viewContainer.salesProductId,
            viewContainer.isCardActive()
        )

        when {
            // Parental controls need a youth card limit; without one a full-screen error is shown.
            // With a limit but no selected card, the generic alert is shown instead.
            viewContainer.youthCardLimit != null ->
                viewContainer.selectedCard?.apply {
                    view.showParentalControlScreen(
                        cardId = id,
                        isCardAccessLocked = isCardAccessLocked
                    )
                } ?: view.showGenericErrorAlertDialog()
            else -> showFullScreenError()
        }
    }

}
