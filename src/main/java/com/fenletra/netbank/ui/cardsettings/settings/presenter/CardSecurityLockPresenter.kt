/*
 * Presents and changes the lock state of one card lock type on a settings screen. onViewVisible
 * stores the card details and the screen copy, then retrieveData loads accounts, records page
 * analytics and fetches the lock collection, and processCardLock turns the result into switch and
 * time-setting views. Toggling the switch only opens a confirmation dialog. Confirming calls
 * lockCard, which creates or deletes the lock, and processLockResult then closes the view or shows
 * an error. The confirm and switch handlers depend on fields set by onViewVisible and show a
 * generic error while those are null.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import androidx.annotation.VisibleForTesting

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.featureflagging.CardSettingsSwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getLock
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.model.CardLock
import com.fenletra.netbank.model.CardLocks
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.mapper.CardCopyMapper
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSecurityLockView

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import timber.log.Timber

@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
class CardSecurityLockPresenter(
    private val cardLockModel: CardLockModel,
    private val cardCopyMapper: CardCopyMapper,
    @VisibleForTesting internal val accountsModel: AccountsModel,
    private val analytics: CardSettingAnalytics,
    private val switch: CardSettingsSwitch,
    @VisibleForTesting internal val cardLocksUseCase: CardLocksUseCase,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<CardSecurityLockView>(coroutineSupport) {

    /**
     * Set in onViewVisible and passed unchanged to every use case call.
     */
    @VisibleForTesting internal var cardDeviceId: String? = null
    private var cardLock: CardLock? = null

    /**
     * Taken from the latest lock collection, whether fetched or returned by a lock change, and
     * sent with deleteLock.
     */
    private var actReferenceId: String? = null
    /**
     * Supplies dialog titles, timeString and timeOptions. While it is null, the switch handlers
     * and timed unlock show a generic error.
     */
    private var copy: CardSecurityLockFragmentCopy? = null
    private var cardLockType: String? = null
    private var cardNumberHash: String? = null
    private var lockTypeId: String? = null
    /**
     * Stays empty until retrieveData has loaded accounts, and stays empty if the account or its
     * product code is missing.
     */
    private var salesProductId = ""
    /**
     * With these defaults the hideSwitch check in processCardLock is false until onViewVisible
     * stores the real values.
     */
    private var isPrimaryHolder: Boolean? = true
    private var hasAdditionalHolder: Boolean? = false
    private var isCreditCard: Boolean? = false

    /**
     * Gives correct results only after accounts have loaded, which is why retrieveData awaits
     * loadAccounts first.
     */
    private fun getSalesProductId(accountNumber: String): String {
        return accountsModel.getAccountByNumber(accountNumber)?.salesProductCode ?: ""
    }

    /**
     * true creates a lock of cardLockType, and false deletes it using the type id and reference
     * id. For a plain unlock with no time option, the period code falls back to the literal "a"
     * and time is null.
     */
    private fun lockCard(lockCard: Boolean, cardNumberHash: String, cardLockType: String, cardLockTypeId: String?, actReferenceId: String?, timeOption: TimeOption? = null, cardDeviceId: String?) {
        view.showProgressDialog()
        presenterScope.launch {
            try {
                // The request runs on the IO dispatcher. The view calls after it resume on
                // presenterScope.
                val response = withContext(dispatcherProvider.io) {
                    if (lockCard) {
                        cardLocksUseCase.createLock(cardNumberHash, cardDeviceId, null, cardLockType)
                    } else {
                        cardLocksUseCase.deleteLock(cardDeviceId, cardLockType, cardLockTypeId, actReferenceId, cardNumberHash, timeOption?.period?.code ?: "a", timeOption?.time)
                    }
                }
                view.hideProgressDialog()
                processLockResult(response)
            } catch (throwable: Throwable) {
                Timber.d(throwable)
                // Uses the same switch reset as the matching cancel handler, so a failed lock or
                // unlock looks like a cancelled one.
                showErrorDialogAndSetSwitchBack(lockCard)
            }
        }
    }

    private fun processCardLock(cardLock: CardLock) {
        val isCardLocked = cardLock.isLocked
        view.setupLockStatusView(isCardLocked)

        // The first matching branch wins. For example, isAlwaysUnlock=false, isLocked=false and
        // timeLeftToLock="2h" select the second branch, which shows the unlocked switch, the time
        // settings and the "2h" countdown. isLocked=true falls to else.
        when {
            cardLock.isAlwaysUnlock -> {
                view.unlockSwitch()
                view.hideTimeSettings()
                view.showSettings()
            }
            !cardLock.isLocked && cardLock.timeLeftToLock.isNotEmpty() && cardLock.timeLeftToLock.isNotEmpty() -> {
                view.unlockSwitch()
                view.showTimeSettings()
                view.showSettings()
                view.showTimeLeftToLock(cardLock.timeLeftToLock)
            }
            !cardLock.isLocked && cardLock.timeLeftToLock.isNotEmpty() -> {
                view.lockSwitch()
                view.showSettings()
                view.hideTimeSettings()
            }
            else -> {
                view.lockSwitch()
                view.showSettings()
                view.hideTimeSettings()
            }
        }

        // A credit card seen by a non-primary holder loses the switch after its state has been
        // set.
        if (isPrimaryHolder == false && isCreditCard == true) {
            view.hideSwitch()
        }

        // Closes the progress dialog that retrieveData opened with forceShowProgressDialog.
        view.hideProgressDialog()
    }

    /**
     * Succeeds only if both data and cardLockType are non-null. It then refreshes the cached lock
     * and reference id before closing. Every other case shows the lock error, and the switch stays
     * where the user put it.
     */
    private fun processLockResult(response: Result<CardLocks, ReasonStatus>) {
        if (response.isSuccessful) {
            val cardLockCollection = response.data
            if (cardLockCollection != null && cardLockType != null) {
                cardLock = cardLockCollection.getLock(cardLockType!!)
                actReferenceId = cardLockCollection.actReferenceId
                view.closeViewWithSuccess(cardLockType!!)
                return
            }
        }
        view.showCardLockError()
    }

    /**
     * The steps run in order: accounts are awaited, then salesProductId is resolved and tracked,
     * then locks are fetched. Each failing path calls showCardLockError, so the progress dialog
     * never stays open.
     */
    private fun retrieveData(cardNumberHash: String, accountNumber: String) {
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                withContext(dispatcherProvider.io) { accountsModel.loadAccounts().await() }
                salesProductId = getSalesProductId(accountNumber)
                analytics.trackCardSecurityLockPage(cardLockType, salesProductId, isPrimaryHolder)
                val response = withContext(dispatcherProvider.io) {
                    cardLocksUseCase.getCardLocksCollection(cardDeviceId, cardNumberHash)
                }
                if (response.isSuccessful) {
                    response.data?.let {
                        // Picks the lock matching the stored type. A collection without that type
                        // shows the error.
                        cardLock = it.getLock(cardLockType)
                        actReferenceId = it.actReferenceId
                        if (cardLock != null) {
                            processCardLock(cardLock!!)
                        } else {
                            showCardLockError()
                        }
                    } ?: run {
                        showCardLockError()
                    }
                } else {
                    showCardLockError()
                }
            } catch (cancelled: CancellationException) {
                Timber.d(cancelled)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showCardLockError()
            }
        }
    }

    private fun showCardLockError() {
        view.hideProgressDialog()
        view.showCardLockError()
    }

    private fun showErrorDialogAndSetSwitchBack(lockCard: Boolean) {
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
        if (lockCard) {
            view.setSwitchBackOn()
        } else {
            view.setSwitchBackOff()
        }
    }

    /**
     * Puts the switch back through the view when the user declines a lock confirmation.
     */
    fun onCancelConfirmLock() {
        view.setSwitchBackOn()
    }

    /**
     * Puts the switch back through the view when the user declines an unlock confirmation.
     */
    fun onCancelConfirmUnlock() {
        view.setSwitchBackOff()
    }

    /**
     * Locking needs only the type and hash. lockCard passes lockTypeId only to deleteLock.
     */
    fun onConfirmLock() {
        if (cardLockType != null && cardNumberHash != null) {
            analytics.trackCardSecurityLockInteraction(cardLockType!!, salesProductId)
            lockCard(true, cardNumberHash!!, cardLockType!!, lockTypeId, actReferenceId, cardDeviceId = cardDeviceId)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Unlocking also requires lockTypeId because deleteLock uses it.
     */
    fun onConfirmUnlock() {
        if (cardLockType != null && cardNumberHash != null && lockTypeId != null) {
            analytics.trackCardSecurityUnlockInteraction(salesProductId, cardLockType!!)
            lockCard(false, cardNumberHash!!, cardLockType!!, lockTypeId, actReferenceId, cardDeviceId = cardDeviceId)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * The fields are copied into locals so they can be smart-cast. For example, selectedIndex=1
     * picks copy.timeOptions[1], and its period code and time go to deleteLock.
     */
    fun onConfirmUnlockForTime(selectedIndex: Int?) {
        val copy = this.copy
        val cardLockType = this.cardLockType
        val cardNumberHash = this.cardNumberHash

        if (selectedIndex != null && copy != null && cardLockType != null && cardNumberHash != null) {
            // The option's value and periodName are also sent with the unlock analytics event.
            val option = copy.timeOptions[selectedIndex]
            analytics.trackCardSecurityUnlockInteraction(salesProductId, cardLockType, option.value, option.period?.periodName)
            lockCard(false, cardNumberHash, cardLockType, lockTypeId, actReferenceId, option, cardDeviceId)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onErrorDialogDismissed() {
        view.closeView()
    }

    /**
     * Only opens the confirmation dialog. The lock request waits for onConfirmLock.
     */
    fun onSwitchLocked() {
        val savedCardLockType = cardLockType
        val currentCopy = copy
        if (savedCardLockType != null && currentCopy != null) {
            view.showLockDialog(currentCopy.lockDialogTitle, savedCardLockType)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onSwitchUnlocked() {
        val savedCardLockType = cardLockType
        val currentCopy = copy
        if (savedCardLockType != null && currentCopy != null) {
            // The "Contactless Transaction" type gets a plain unlock dialog. Every other type gets
            // a dialog that also shows copy.timeString.
            if (savedCardLockType == "Contactless Transaction") {
                view.showUnlockDialog(currentCopy.unlockDialogTitle, savedCardLockType)
            } else {
                view.showUnlockTimeConfirmationDialog(currentCopy.unlockDialogTitle, currentCopy.timeString, savedCardLockType)
            }
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * This is the entry point that must run before any other handler. It requires accountNumber,
     * cardNumberHash and cardLockType, and shows the lock error otherwise. A later call overwrites
     * all stored state and fetches again.
     */
    fun onViewVisible(accountNumber: String?, cardNumberHash: String?, cardLockTypeId: String?, cardLockType: String?, isPrimaryHolder: Boolean, isCreditCard: Boolean, hasAdditionalHolder: Boolean, cardDeviceId: String?) {
        if (accountNumber != null && cardNumberHash != null && cardLockType != null) {
            this.cardNumberHash = cardNumberHash
            this.lockTypeId = cardLockTypeId
            this.cardLockType = cardLockType
            // The copy depends on holder and card flags plus the payment disclosure feature
            // switch, read at this moment.
            this.copy = cardCopyMapper.getCardSecurityLockFragmentCopy(cardLockType, isPrimaryHolder, isCreditCard, hasAdditionalHolder, switch.isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled)
            this.isPrimaryHolder = isPrimaryHolder
            this.hasAdditionalHolder = hasAdditionalHolder
            this.isCreditCard = isCreditCard
            this.cardDeviceId = cardDeviceId
            this.copy?.let { view.setupView(it) }
            retrieveData(cardNumberHash, accountNumber)
        } else {
            view.showCardLockError()
        }
    }
}
