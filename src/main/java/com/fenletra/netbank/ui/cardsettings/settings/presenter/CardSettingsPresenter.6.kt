package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardWithdrawalLimitResult
import com.fenletra.netbank.business.cardsettings.cardlimit.UpdateCardWithdrawalLimitResult
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getOptions
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getSelectedPosition
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext

class CardSettingsPresenter(
    private val cardLimitModel: CardLimitModel,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val viewContainer: CardSettingsViewContainer,
) : BaseMvpPresenter<CardSettingsView>() {

    // Failures of background lookups are ignored silently.
    private val silentExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private var cardWithACHJustLocked: Boolean = false

    private fun retrieveCustomerName() {
        // The silent handler means a thrown lookup leaves the card item unchanged with no error
        // shown.
        presenterScope.launch(silentExceptionHandler) {
            val result = withContext(dispatcherProvider.io) {
                loadCustomerName()
            }
            if (result is CardCustomerNameResult.Success) {
                viewContainer.setCustomerName(result.customerName)
                view.updateItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
            }
        }
    }

    private fun retrieveLimitsAndShowLimitsDialog() {
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                // Stored before the null check so a failed lookup also clears any earlier limit.
                viewContainer.withdrawalLimit = retrieveWithdrawalLimit(selectedCard)
                viewContainer.withdrawalLimit?.let {
                    view.showDebitCardLimitsDialog(getOptions(it), getSelectedPosition(it))
                    updateWithdrawalLimitListItem(it.dailyWithdrawalLimit)
                } ?: run {
                    showFullScreenError()
                }
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * Returns null both when the user may not see limits and when the request fails; callers
     * cannot tell these apart.
     */
    suspend fun retrieveWithdrawalLimit(card: Card): CardWithdrawalLimit? {
        if (isUserAuthorisedSeeLimits()) {
            return when (
                val result = cardLimitModel.getDailyWithdrawalLimit(
                    card.unformattedNumber,
                    card.productCode,
                    card.sequenceNumber.toString(),
                    card.numberHash,
                )
            ) {
                is GetCardWithdrawalLimitResult.Success -> result.limits
                is GetCardWithdrawalLimitResult.Failure -> null
            }
        } else {
            return null
        }
    }

    private fun saveCardWithdrawalLimit(newLimit: String) {
        // Shown before the card check, and the missing-card branch does not hide it.
        view.forceShowProgressDialog()
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                val result = withContext(dispatcherProvider.io) {
                    updateCardWithdrawalLimit(selectedCard, newLimit)
                }
                // Hidden before handling the result so both success and failure dismiss the
                // progress dialog.
                view.hideProgressDialog()
                when (result) {
                    is UpdateCardWithdrawalLimitResult.Success -> {
                        onSaveLimitDone(newLimit)
                    }

                    is UpdateCardWithdrawalLimitResult.Failure -> {
                        view.showGenericErrorAlertDialog()
                    }
                }
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * Does nothing when the card has no linked account hash, leaving container account and product
     * id untouched.
     */
    private suspend fun setupSalesProductId(card: Card) {
        card.linkedAccount?.accountNumberHash?.let { hash ->
            accountsModel.loadAccounts().awaitFirst()
            val account = accountRepository.getAccounts().firstOrNull { it.accountNumberHash == hash }
            viewContainer.setAccount(account)
            // With no matching account, an empty code is stored rather than leaving the old value.
            val salesProductTypeCode = account?.salesProductCode ?: ""
            viewContainer.setSalesProductId(salesProductTypeCode)
        }
    }

    private suspend fun shouldShowCardCredentials(card: Card): Boolean {
        return when {
            // Youth cards are checked first, so an active youth card still hides credentials.
            card.isYouthCard -> false
            card.isActive -> true
            else -> getCardsAndProvisioningSettings(card.unformattedNumber)?.isCardCredentialEnabled != false
        }
    }
    private suspend fun shouldShowWithdrawalLimit(card: Card): Boolean {
        return when {
            card.isYouthCard -> false
            card.isActive -> true
            else -> getCardsAndProvisioningSettings(card.unformattedNumber)?.showWithdrawalLimit != false
        }
    }

    private fun showCardLockStatus(isLocked: Boolean) {
        view.updateItem(viewContainer.getLockListItem(isLocked))
    }

    private fun showCardLockWithPcmSuccess() {
        // The flag is only set, never cleared here, so it stays true after the first lock of a
        // card with an additional holder.
        if (viewContainer.hasAdditionalCardHolder) {
            cardWithACHJustLocked = true
        }
        viewContainer.selectedCard?.let { card ->
            view.showCardLockWithPCMSuccess(
                card.numberHash,
                viewContainer.hasAdditionalCardHolder,
                viewContainer.salesProductId,
                viewContainer.cardLockResultContent
            )
        }
    }
}
