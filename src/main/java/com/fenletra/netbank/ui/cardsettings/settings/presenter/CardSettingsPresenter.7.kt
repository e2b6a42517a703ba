package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getATMCashAdvancesLock
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getOptions
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getSelectedPosition
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CardSettingsPresenter : BaseMvpPresenter<CardSettingsView>() {

    lateinit var viewContainer: CardSettingsViewContainer

    private lateinit var errorDialogExceptionHandler: CoroutineExceptionHandler

    private fun showCustomerName() {
        // Youth cards take the owner name straight from the selected card and redraw the visual
        // locally; every other card, including a null selection, goes through retrieveCustomerName
        // instead.
        if (viewContainer.selectedCard?.isYouthCard() == true) {
            viewContainer.customerName = viewContainer.selectedCard?.cardOwnerName
            val visualListItem = viewContainer.getCardVisualItem(
                isInAppCreds = isInAppCredentialsFeatureOnForDebitCards()
            )
            getView().updateItem(visualListItem)
        } else {
            retrieveCustomerName()
        }
    }

    fun showErrorDialog() {
        getView().hideShimmersLoading()
        getView().showGenericErrorAlertDialog()
    }

    private fun showFullScreenError() {
        analytics.trackFullScreenErrorPageName()
        getView().showFullScreenError()
    }

    private fun showInAppCredentialsDetailsError(
        error: CardDetailsResult.Failure? = null
    ) {
        // Only a failure whose message is exactly "CrdDetailsReqDecline" gets the decline dialog
        // and its tracking; any other failure, including a null one from the default argument,
        // falls through to the generic legacy error.
        if (error?.message == "CrdDetailsReqDecline") {
            analytics.trackDeclineViewCardDetails(viewContainer.salesProductId)
            getView().showDeclineViewCardDetailsDialog()
        } else {
            analytics.trackCardCredentialsError(viewContainer.salesProductId)
            getView().showGenericErrorLegacy()
        }
        // Whichever dialog was shown, the card visual is always rebuilt so it leaves any
        // in-progress credentials state behind.
        val cardVisualItem = viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn())
        getView().updateItem(cardVisualItem)
    }

    private fun showInactiveCardVisual() {
        getView().addInactiveCardVisualItem()
    }

    private fun showInactiveView(isWithdrawalLimitAvailable: Boolean) {
        val cardSettingsItems = viewContainer.getInactiveCardSettingsItems(
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits(),
            isWithdrawalLimitAvailable = isWithdrawalLimitAvailable,
        )
        // A null item list means the settings could not be built, so the generic error dialog
        // replaces the content.
        if (cardSettingsItems != null) {
            getView().hideShimmersLoading()
            getView().setupCardSettings(cardSettingsItems)
            checkActionFromCardCarousel(cardSettingsItems)
        } else {
            showErrorDialog()
        }
    }

    private fun showLimitDialogPicker(limit: CardWithdrawalLimit) {
        val selectedCard = viewContainer.selectedCard
        when {
            // Youth cards share the debit limits dialog; a card that is neither debit, youth nor
            // credit, or no card at all, gets the generic error.
            selectedCard?.isDebitCard() == true || selectedCard?.isYouthCard() == true -> {
                getView().showDebitCardLimitsDialog(
                    options = limit.getOptions(),
                    selectedPosition = limit.getSelectedPosition()
                )
            }
            selectedCard?.isCreditCard() == true -> {
                getView().showCreditCardLimitsDialog(
                    options = limit.getOptions(),
                    selectedPosition = limit.getSelectedPosition()
                )
            }
            else -> {
                getView().showGenericErrorAlertDialog()
            }
        }
    }

    private fun showLockUnlockSuccess(lockCard: Boolean) {
        getView().hideProgressDialog()
        showCardLockStatus(lockCard)
        // Lock success goes through the PCM flow, while unlock reports the sales product and
        // whether other cardholders are affected.
        if (lockCard) {
            showCardLockWithPcmSuccess()
        } else {
            getView().showCardUnLockSuccess(
                salesProductId = viewContainer.salesProductId,
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    private fun showLockedView() {
        val cardSettingsItems = viewContainer.getCardSettingsItems(
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits(),
            isInAppCreds = isInAppCredentialsFeatureOn()
        )
        // Unlike the unlocked and inactive views, a null item list here shows no error dialog and
        // leaves the shimmers running.
        if (cardSettingsItems != null) {
            getView().hideShimmersLoading()
            getView().setupCardSettings(cardSettingsItems)
            checkActionFromCardCarousel(cardSettingsItems)
        }
    }

    private fun showShimmerLoading(isActive: Boolean = true) {
        // An active card shows the full shimmer set; an inactive one only the short set.
        if (isActive) getView().showShimmersLoading() else getView().showShortShimmersLoading()
    }

    private fun showUnlockedView(isWithdrawalLimitAvailable: Boolean = true) {
        val cardSettingsItems = viewContainer.getCardSettingsItems(
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits(),
            isInAppCreds = isInAppCredentialsFeatureOn(),
            isWithdrawalLimitAvailable = isWithdrawalLimitAvailable
        )
        if (cardSettingsItems != null) {
            getView().hideShimmersLoading()
            getView().setupCardSettings(cardSettingsItems)
            checkActionFromCardCarousel(cardSettingsItems)
        } else {
            showErrorDialog()
        }
    }

    private fun tackConfirmCancelCard() {
        viewContainer.selectedCard?.let {
            // Credit cards held by someone other than the primary holder are tracked as an
            // additional-holder cancel; every other card uses the lost-or-stolen confirm event.
            if (it.isCreditCard() && !viewContainer.isPrimaryCardHolder()) {
                analytics.trackConfirmCancelCardForACH(viewContainer.salesProductId)
            } else analytics.trackConfirmDialogOkClicked(it, CardSettingsChangeFlow.LOSTORSTOLEN)
        }
    }

    private fun trackSecurityLockInteraction(lockType: String?, isActive: Boolean = true) {
        analytics.trackCardSecurityLockLoadInteraction(
            lockType = lockType,
            salesProductId = viewContainer.salesProductId,
            isSuccess = isActive
        )
    }

    private fun updateParentalControlListItem() {
        val limit = viewContainer.youthCardLimit
        val item = viewContainer.getParentalControlListItem(limit)
        getView().updateItem(item)
    }

    private fun updateSecurityLocksListItem(updatedLockType: String?) {
        val listItem = viewContainer.getSecurityLockListItem(updatedLockType)
        if (listItem != null) {
            getView().updateItem(listItem)
        } else {
            getView().showGenericErrorAlertDialog()
        }
    }

    private fun updateWithdrawalLimitListItem(dailyWithdrawalLimit: String) {
        // A null selected card counts as a primary credit card holder, so the label defaults to
        // the primary wording.
        val withdrawalLimitLabelResId = viewContainer.selectedCard?.isPrimaryCreditCardHolder() ?: true
        val item = viewContainer.getDailyLimitListItem(
            withdrawalLimitLabelResId = withdrawalLimitLabelResId,
            withdrawalLimit = dailyWithdrawalLimit,
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits()
        )
        getView().updateItem(item)
    }

    fun confirmReplaceDamagedCard() {
        viewContainer.selectedCard?.let { card ->
            presenterScope.launch(errorDialogExceptionHandler) {
                getView().showProgressDialog()
                val result = cardReplaceModel.replaceDamagedCard(card.numberHash)
                // The progress dialog is hidden before the result is checked, so both branches
                // start with it gone; an exception thrown by the call goes to
                // errorDialogExceptionHandler and never reaches this line.
                getView().hideProgressDialog()
                val replaceResponse = result.data
                // Success needs all three: a successful result, a non-null body and the
                // replaceDamagedCardSuccess flag; anything less shows the failure view for the
                // same card.
                if (result.isSuccessful && replaceResponse != null && replaceResponse.replaceDamagedCardSuccess) {
                    getView().showLegacyReplaceCardSuccessfulView(card)
                } else {
                    getView().showReplaceCardFailureView(card)
                }
            }
        }
    }

    fun getCopyDetailsItem(icon: Int, label: String) =
        viewContainer.getCopyDetailsListItem(label, icon)

    fun getCopyDetailsSuccessItem(icon: Int, label: String) =
        viewContainer.getDetailsCopiedListItem(label, icon)

    fun getLostStolenCardDetails() {
        viewContainer.selectedCard?.let { card ->
            presenterScope.launch(errorDialogExceptionHandler) {
                getView().showProgressDialog()
                val result = cardReplaceModel.getLostCardDetails(card.numberHash)
                getView().hideProgressDialog()
                val response = result.data
                // Overseas is only checked once lost-and-stolen is available; an unsuccessful
                // result or an unavailable service sends the user to the call-us page instead.
                if (result.isSuccessful && response?.isLostAndStolenAvailable() == true) {
                    if (result.data?.mailingAddress?.isOverseasAddress() == true) {
                        getView().showOverseasExtraChargeDialog()
                    } else {
                        getView().showConfirmCancelLostStolenCardDialog()
                    }
                } else {
                    getView().showCancelCardCallusPage(card)
                }
            }
        }
    }

    fun onATMCashAdvancesLockRequested() {
        val accountNumber = viewContainer.accountNumber
        // The card's numberHash is passed under the salesProductId name here, not
        // viewContainer.salesProductId.
        val salesProductId = viewContainer.selectedCard?.numberHash
        val lockCode = viewContainer.locks?.getATMCashAdvancesLock()?.lockType
        // The lock screen opens only when the account number, card hash and lock code are all
        // present; otherwise nothing is tracked or shown.
        if (accountNumber != null && salesProductId != null && lockCode != null) {
            trackSecurityLockInteraction(lockCode)
            getView().showATMCashAdvancesLockScreen(
                accountNumber = accountNumber,
                salesProductId = salesProductId,
                lockCode = lockCode,
                lockGroup = viewContainer.locks?.getATMCashAdvancesLock()?.lockTypeId,
                isPrimaryCardHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard()
            )
        }
    }

    fun onAddAdditionalCardHolderClicked() {
        analytics.trackAddAdditionalCardHolder(salesProductId = viewContainer.salesProductId)
    }

    fun onBiometricStepUpToSeeLimitDone() {
        retrieveLimitsAndShowLimitsDialog()
    }

    fun onCancelLockCard() {
        analytics.trackCardLockUnlockCancelForCreditCard(
            salesProductId = viewContainer.salesProductId,
            hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
        )
        // Cancelling puts the switch back to the unlocked list item, undoing the toggle the user
        // made.
        getView().setLockSwitchBack(viewContainer.getLockListItem(false))
    }

    fun onCancelLostStolenCardCancelled() {
        viewContainer.selectedCard?.let {
            analytics.trackConfirmDialogCancelClicked(it, CardSettingsChangeFlow.LOSTORSTOLEN)
        }
    }

    fun onCancelLostStolenCardConfirmed() {
        // Analytics are recorded before the request and even when no card is selected, since
        // tackConfirmCancelCard does its own null check.
        tackConfirmCancelCard()
        viewContainer.selectedCard?.let { card ->
            presenterScope.launch(errorDialogExceptionHandler) {
                getView().showProgressDialog()
                val result = cardReplaceModel.cancelLostCard(card.numberHash)
                getView().hideProgressDialog()
                val cancelCardResponse = result.data
                if (result.isSuccessful && cancelCardResponse != null &&
                    cancelCardResponse.cancelLostCardSuccess
                ) {
                    getView().showCancelCardSuccessfulForSecondaryCardholder(card)
                    // Balances are invalidated only after a confirmed cancellation, so listeners
                    // are never told about a cancel that did not happen.
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
                } else {
                    getView().showCancelCardCallusPage(card)
                }
            }
        }
    }

    /**
     * Readable from outside, but only this presenter may change it.
     */
    var cardWithACHJustLocked = false
        private set

    private lateinit var analytics: CardSettingAnalytics

    private lateinit var accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime

    private lateinit var cardReplaceModel: CardReplaceModel
}
