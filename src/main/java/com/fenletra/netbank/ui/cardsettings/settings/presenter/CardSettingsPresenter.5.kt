package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.cardsettings.CardLockType
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.CreditLimitResult
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.isCardLocked
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardLocks
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class CardSettingsPresenter @Inject
constructor(
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardLimitModel: CardLimitModel,
    private val cardLockModel: CardLockModel,
    private val viewContainer: CardSettingsViewContainer
) : BaseMvpPresenter<CardSettingsView>() {

    // Any uncaught exception in a coroutine launched with this handler ends in the error dialog
    // instead of crashing. That is why the card reload is launched with it.
    private val errorDialogExceptionHandler = CoroutineExceptionHandler { _, _ -> showErrorDialog() }

    // Any failure, whether a thrown error or a null visual, is logged and turned into null, so
    // callers handle both the same way.
    private suspend fun retrieveCardVisual(card: Card): CardVisualDataItem? {
        return try {
            val visual = legacyCardVisualUseCase.getCardVisualForCardNumber(card)

            if (visual == null) {
                Timber.w("Unable to get card visual")
                null
            } else {
                visual
            }
        } catch (e: Throwable) {
            Timber.w(e)
            null
        }
    }

    private suspend fun retrieveCreditLimit(card: Card, forceRetrieve: Boolean = false): CreditLimitChange? {
        return when (val creditLimitRxResult = cardLimitModel.getCreditLimit(card.unformattedNumber, card.numberHash, forceRetrieve)) {
            is CreditLimitResult.Success -> creditLimitRxResult.creditLimit
            is CreditLimitResult.Failure -> null
        }
    }


    // Nothing is shown when the switch already matches the lock state, so a repeated event with no
    // real change asks for no confirmation.
    private fun manageLockCreditCard(card: Card, cardLocked: Boolean, checked: Boolean) {
        if (checked && !cardLocked) {
            view.showConfirmLockCard(card.numberHash)
        } else if (!checked && cardLocked) {
            view.showConfirmUnlockCard(card.numberHash)
        }
    }

    // Unlike the plain credit card path, locking here passes the checked flag and not the card
    // hash. Unlocking uses the same confirmation as the other card types.
    private fun manageLockCreditCardWithACH(card: Card, cardLocked: Boolean, checked: Boolean) {
        if (checked && !cardLocked) {
            view.showConfirmLockCardForACHToo(checked)
        } else if (!checked && cardLocked) {
            view.showConfirmUnlockCard(card.numberHash)
        }
    }

    private fun manageLockDebitCard(card: Card, cardLocked: Boolean, checked: Boolean) {
        if (checked && !cardLocked) {
            view.showConfirmLockCard(card.numberHash)
        } else if (!checked && cardLocked) {
            view.showConfirmUnlockCard(card.numberHash)
        }
    }

    private fun manageLockUnlockResult(lockCard: Boolean, result: Result<CardLocks, ReasonStatus>) {
        if (result.isSuccessful) {
            viewContainer.locks = result.data
            viewContainer.setCardLocked(lockCard)
            showLockUnlockSuccess(lockCard)
            // The card is reloaded only when a card id is selected. Locks were already stored
            // above, so the reload decides the view from those locks and not from the card data.
            viewContainer.selectedCardId?.let { reloadCardAfterLockUnlock(it.toInt()) }
        } else {
            // On failure the toggle is set back to the state it had before the request, so the
            // switch does not show a lock change the server did not make.
            viewContainer.setCardLocked(!lockCard)
            showCardLockStatus(!lockCard)
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    // Withdrawal limit availability is passed through only to the unlocked view. A successful
    // result with null data changes nothing, while a failure is treated as fatal.
    private fun manageLocksResult(result: Result<CardLocks, ReasonStatus>, isWithdrawalLimitAvailable: Boolean = true) {
        if (result.isSuccessful) {
            result.data?.let {locks ->
                viewContainer.locks = locks
                viewContainer.setCardLocked(locks.isCardLocked())

                if (locks.isCardLocked()) {
                    showLockedView()
                } else {
                    showUnlockedView(isWithdrawalLimitAvailable)
                }
            }
        } else {
            view.showFatalErrorDialog()
        }
    }

    private fun manageSecurityLocksChangeResult(result: Result<CardLocks, ReasonStatus>, updatedLockType: String) {
        if (result.isSuccessful) {
            result.data?.let { data ->
                viewContainer.locks = data
                updateSecurityLocksListItem(updatedLockType)
            }
        } else {
            view.showFatalErrorDialog()
        }
    }


    // The lock state comes from the card's own blocked flag, not from the lock service. The
    // unlocked view is shown without the withdrawal limit.
    private fun manageTMCLockStatus(card: Card) {
        viewContainer.setCardLocked(card.isBlocked)
        if (card.isBlocked) {
            showLockedView()
        } else {
            showUnlockedView(isWithdrawalLimitAvailable = false)
        }
    }

    private fun mangeYouthData(result: GetCardSpendLimitResult) {
        if (result is GetCardSpendLimitResult.Success) {
            viewContainer.setYouthCardLimit(result)
            updateParentalControlListItem()
        } else {
            viewContainer.setYouthCardLimit(null)
        }
    }

    // Cached locks are cleared before the fetch, so stale gambling lock data is not kept if the
    // request fails. Failures are only logged and no dialog is shown.
    private fun refreshGamblingLock() {
        viewContainer.invalidateLocks()

        presenterScope.launch {
            runCatching {
                // With no selected card the block exits and makes no request.
                val selectedCard = viewContainer.selectedCard ?: return@runCatching
                val result = cardLockModel.getCardLocksCollection(selectedCard.numberHash)
                if (result.isSuccessful) {
                    result.data?.let {
                        viewContainer.locks = it
                        updateSecurityLocksListItem(CardLockType.LOCK_TYPE_DEBIT_CARD_GAMBLING_PAYMENTS.value)
                    }
                }
            }.onFailure { Timber.e(it) }
        }
    }

    // The withdrawal limit is loaded on the IO dispatcher and stored back on the presenter scope.
    // Nothing runs when no card is selected.
    private fun refreshLimits() {
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                val withdrawalLimit = withContext(dispatcherProvider.io) {
                    loadWithdrawalLimit(selectedCard)
                }
                viewContainer.setWithdrawalLimit(withdrawalLimit)
            }
        }
    }

    private fun reloadCardAfterLockUnlock(cardId: Int) {
        presenterScope.launch(errorDialogExceptionHandler) {
            val cardResult: Result<Card?, ReasonStatus> = withContext(dispatcherProvider.io) {
                loadCard(cardId)
            }
            if (cardResult.isSuccessful) {
                cardResult.data?.let { card ->
                    viewContainer.selectedCard = card
                    // The additional holder flag is copied onto the newly loaded card because the
                    // loaded card does not carry it.
                    viewContainer.selectedCard?.setAdditionalHolder(viewContainer.hasAdditionalCardHolder)
                    // Missing locks count as unlocked.
                    val isCardLocked = viewContainer.locks?.isCardLocked() ?: false
                    if (isCardLocked) {
                        showLockedView()
                    } else {
                        reloadUnlockedView()
                    }
                }
            } else if (cardResult.reason == ReasonStatus.unauthorized()) {
                requestStepUp()
            } else {
                showErrorDialog()
            }
        }
    }

    private fun reloadUnlockedView() {
        view.setupView()
        showUnlockedView()
    }

    private fun requestStepUp() {
        view.hideShimmersLoading()
        view.showNetCodeStepUpActivity()
    }
}
