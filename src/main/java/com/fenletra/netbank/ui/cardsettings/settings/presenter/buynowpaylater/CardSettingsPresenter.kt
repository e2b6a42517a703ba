/*
 * Runs a card settings screen: it loads a card by card id or by account number hash, finds its
 * linked account, then fetches the card's lock status and card image before it draws the tiles.
 * Lock and unlock go from onCardLockTapped to a confirm dialog, then onConfirmLockUnlockCard, then
 * doLockUnlockServiceCall, which creates or deletes a temporary lock. The returned CardLockData is
 * kept for the next call. currentCard, linkedAccount, salesProductId and cardLockData are shared
 * by every handler and are filled only after onViewCreate's load completes. Before that, handlers
 * that need them show an error or send an empty analytics tag.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.extension.isLockUnlockFlowContentValid
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.model.CardLockData
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider
import com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class CardSettingsPresenter(
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardVisualUseCase: CardVisualUseCase,
    private val walletSwitch: WalletSwitch,
    private val accountRepository: AccountRepository,
    private val buyNowPayLaterSwitches: BuyNowPayLaterSwitches,
    internal val cardModel: CardModel,
    private val accountsModel: AccountsModel,
    internal val cardLockModel: CardLockModel,
    private val analytics: CardSettingAnalytics,
    internal val meltaTecSessionManager: MeltaTecSessionManager,
    private val pcmCardSettingsEntryPointSwitch: BuyNowPayLaterPCMCardSettingsEntryPointFlag,
    private val cardSettingsContentProvider: CardSettingsContentProvider,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<CardSettingsView>(coroutineSupport) {

    /**
     * Holds the lock state from getCardLocks or from the last successful lock or unlock call. Its
     * atcReferenceId and lockId are needed for the next lock or unlock, so it must be set before
     * doLockUnlockServiceCall runs.
     */
    var cardLockData: CardLockData? = null

    /**
     * Filled only by loadCardLockContent when the PCM flag is on. It is read only by
     * showCardLockWithPcmSuccess.
     */
    private var cardLockResultContent: CardLockResultContent? = null
    var currentCard: Card? = null
    var flowsContent: CardSettingsFlowsContent? = null

    private var linkedAccount: Account? = null
    /**
     * A one-shot request to open the lock flow as soon as the first lock status is drawn.
     * showCardLockStatus clears it the first time it runs.
     */
    private var lockActionFromCarousel = false
    /**
     * Passed to every analytics call and to several view calls. It stays empty until processResult
     * finds the linked account.
     */
    private var salesProductId: String = ""
    /**
     * Used for best-effort loads: a failure is only logged as a warning, and the target field
     * keeps its previous value.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception -> Timber.w(exception) }

    private fun loadCard(cardId: Int) {
        // This progress dialog stays up until retrieveCardStatus's finally block or showError
        // hides it.
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                val card = withContext(dispatcherProvider.io) {
                    cardModel.getDomainCard(cardId)
                }
                // Runs on the launching context after the IO call. processResult goes on to load
                // accounts and start the status fetch.
                processResult(card)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showError(closePage = true)
            }
        }
    }

    fun onViewCreate(
        cardId: Int,
        action: CardSettingsAction? = null
    ) {
        // For example, opening with LockTemporarily sets this to true, so the lock confirmation
        // opens once the card shows as unlocked.
        lockActionFromCarousel = action == CardSettingsAction.LockTemporarily

        loadCard(cardId)
    }

    private fun loadCard(accountNumber: String) {
        view.forceShowProgressDialog()
        presenterScope.launch {
            try {
                val card = withContext(dispatcherProvider.io) {
                    cardModel.getCardByAccountNumber(accountNumber)
                }
                processResult(card)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                showError(true)
            }
        }
    }

    fun onViewCreate(accountNumberHash: String) {
        // Looks the account up in the repository's current list. If it is not there yet, the page
        // closes with an error.
        val account = accountRepository.getAccounts()
            .find { it.accountNumberHash == accountNumberHash }

        if (account == null) {
            showError(true)
        } else {
            loadCard(account.accountNumber)
        }
    }

    private fun doLockUnlockServiceCall(lockCard: Boolean, cardNumberHash: String) {
        presenterScope.launch {
            try {
                // If no lock data has been loaded, this throws. The catch below then restores the
                // toggle and shows the lock error.
                val lockData = cardLockData ?: throw IllegalArgumentException()

                if (lockCard) {
                    processLockServiceCall(lockData, cardNumberHash)
                } else {
                    processUnlockServiceCall(lockData, cardNumberHash)
                }
            } catch (throwable: Throwable) {
                Timber.w(throwable)
                // Redraws the tiles with the state from before the attempt. For example, a failed
                // lock (lockCard = true) shows the card as unlocked again.
                showCardLockStatus(cardNumberHash, !lockCard)
                showLockError()
            }
        }
    }

    private fun initCardSettingSection() {
        if (isCardConnectionsEnabled()) {
            view.showCardConnectionsTile()
        } else {
            view.showRegularPaymentsTile()
        }
    }

    /**
     * Both this and isTempCardLockWithPcmEnabled read the same switch, so the two always return
     * the same value.
     */
    private fun isCardConnectionsEnabled(): Boolean = pcmCardSettingsEntryPointSwitch.variation()

    private fun isTempCardLockWithPcmEnabled(): Boolean = pcmCardSettingsEntryPointSwitch.variation()

    private suspend fun loadCardLockContent() {
        if (isTempCardLockWithPcmEnabled()) {
            // Uses the content from the model. When that is null, it falls back to the provider's
            // built-in BNPL content.
            cardLockResultContent = cardLockModel.getBuyNowPayLaterCardLockResultContent()
                ?: cardSettingsContentProvider.buyNowPayLaterCardLockResultContent
        }
    }

    /**
     * Loads flowsContent only when the PCM flag is off, because only that branch of
     * showLockSuccess and the scam dialog read it. It runs on its own, so it can finish after the
     * user confirms.
     */
    private fun loadCardLockResultContent() {
        if (!isTempCardLockWithPcmEnabled()) {
            presenterScope.launch(silentExceptionHandler) {
                flowsContent = cardModel.getCardSettingsFlowsContent()
            }
        }
    }

    private fun processCardLockServiceResult(
        result: Result<CardLockData, ReasonStatus>,
        isLockCard: Boolean,
        cardNumberHash: String
    ) {
        if (result.isSuccessful) {
            // Stores the new lock data so a later unlock sends the lockId from this lock.
            cardLockData = result.data
            showLockUnlockSuccess(cardNumberHash, isLockCard)
        } else {
            // On failure, redraws the previous state, the opposite of the requested one, so the
            // toggle goes back.
            showCardLockStatus(cardNumberHash, !isLockCard)
            showLockError()
        }
    }

    private suspend fun processLockServiceCall(cardLockData: CardLockData, cardNumberHash: String) {
        // Must finish before the service result is handled, so cardLockResultContent is ready when
        // showCardLockWithPcmSuccess reads it.
        loadCardLockContent()

        processCardLockServiceResult(
            result = cardLockModel.createTempCardLock(cardNumberHash, cardLockData.atcReferenceId),
            isLockCard = true,
            cardNumberHash = cardNumberHash
        )
    }

    private suspend fun processResult(cardResult: Result<Card, ReasonStatus>) {
        if (cardResult.isSuccessful) {
            currentCard = cardResult.data
        } else {
            showError(true)
            return
        }

        // A card with no linked account hash can't be tied to an account, so the page closes.
        val accountNumberHash = currentCard?.linkedAccount?.accountNumberHash ?: run {
            showError(true)
            return
        }

        // Accounts list must be populated first.
        accountsModel.loadAccounts().await()

        // If no account matches, linkedAccount stays null and retrieveCardStatus closes the page.
        linkedAccount = accountRepository.getAccounts()
            .find { it.accountNumberHash == accountNumberHash }

        salesProductId = linkedAccount?.salesProductCode.orEmpty()

        // Starts its own coroutine, so page tracking below runs without waiting for the lock
        // status.
        retrieveCardStatus()
        analytics.trackCardSettingsPage(salesProductId)
    }

    private suspend fun processUnlockServiceCall(cardLockData: CardLockData, cardNumberHash: String) {
        processCardLockServiceResult(
            result = cardLockModel.deleteTempCardLock(
                hashedCardNumber = cardNumberHash,
                atcReferenceId = cardLockData.atcReferenceId,
                lockId = cardLockData.lockId
            ),
            isLockCard = false,
            cardNumberHash = cardNumberHash
        )
    }

    private fun retrieveCardStatus() {
        val cardToCheck = currentCard
        val accountToCheck = linkedAccount

        if (cardToCheck == null || accountToCheck == null) {
            showError(true)
            return
        }

        presenterScope.launch {
            try {
                // Runs the lock lookup on the IO dispatcher. It is awaited right away, so the card
                // visual fetch starts only after it returns.
                val cardLockStatusResultDeferred = async(dispatcherProvider.io) {
                    cardLockModel.getCardLocks(cardToCheck.numberHash)
                }
                val cardLockStatusResult = cardLockStatusResultDeferred.await()

                // Retrieve card image to show on the screen.
                val cardVisualsItem = retrieveCardVisuals(accountToCheck)

                // Both the lock status and the visual are required. Losing either closes the page
                // rather than showing a partial screen.
                if (cardLockStatusResult.isSuccessful && cardVisualsItem != null) {
                    view.showCardImage(
                        cardVisualsItem,
                        accountToCheck.productName,
                        if (!accountToCheck.isNumberMasked) currentCard?.number else null
                    )
                    cardLockData = cardLockStatusResult.data

                    showCardLockStatus(
                        cardNumberHash = cardToCheck.numberHash,
                        isLocked = cardLockData?.isLocked == true
                    )
                } else {
                    showError(closePage = true)
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable)
                showError(closePage = true)
            } finally {
                // Runs on success, error and exception, so the dialog from loadCard is always
                // dismissed.
                view.hideProgressDialog()
            }
        }
    }

    private suspend fun retrieveCardVisuals(account: Account): CardVisualDataItem? =
        legacyCardVisualUseCase.getCardVisualForAccount(account.accountNumberHash)

    private fun retrieveCustomerName() {
        presenterScope.launch {
            try {
                val result = withContext(dispatcherProvider.io) {
                    cardModel.getCardCustomerName()
                }

                // Any other result, or an exception, hides the name instead of showing an error.
                if (result is CardCustomerNameResult.Success) {
                    view.showCustomerName(result.customerName)
                } else {
                    view.hideCustomerName()
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable)
                view.hideCustomerName()
            }
        }
    }

    private fun setCardPinSectionVisibility(shouldShow: Boolean) {
        view.showChangePinTile(shouldShow)
    }

    /**
     * Copy number and change PIN are hidden while the card is locked. The customer name is fetched
     * only in the unlocked case, so every unlock redraw starts a new name request.
     */
    private fun showCardLockStatus(cardNumberHash: String, isLocked: Boolean) {
        initCardSettingSection()
        view.showCopyCardNumberTile(!isLocked)
        setCardPinSectionVisibility(!isLocked)

        if (isLocked) {
            view.showCardLocked(cardNumberHash = cardNumberHash)
        } else {
            retrieveCustomerName()
            view.showCardUnlocked(cardNumberHash = cardNumberHash)
        }

        // Cleared before the check, so the carousel request is used once even if the card turns
        // out to be locked.
        if (lockActionFromCarousel) {
            lockActionFromCarousel = false
            if (!isLocked) { // Only start the lock flow when the card is not locked yet.
                view.lockCard(cardNumberHash)
            }
        }
    }

    private fun showCardLockWithPcmSuccess(cardNumberHash: String) {
        cardLockResultContent?.let {
            view.showCardLockWithPcmSuccess(cardNumberHash, salesProductId, it)
        }
    }

    private fun showDetailsError(error: CardDetailsResult.Failure? = null) {
        // Only this exact failure message leads to the decline dialog. Any other failure, or a
        // call with no error, shows the generic error.
        if (error?.message == "CrdDetailsReqDecline") {
            analytics.trackDeclineViewCardDetails(salesProductId)
            view.showDeclineViewCardDetailsDialog()
        } else {
            analytics.trackCardCredentialsError(salesProductId)
            view.showGenericErrorLegacy()
        }
        view.hideCardDetails()
    }

    private fun showError(closePage: Boolean = false) {
        view.hideProgressDialog()
        view.showError(closePage)
    }

    private fun showLockError(closePage: Boolean = false) {
        analytics.trackCardLockUnlockError(salesProductId)
        showError(closePage)
    }

    private fun showLockSuccess(cardNumberHash: String) {
        // With PCM on, the PCM success view is used. Otherwise the flow content is used when it is
        // valid, and the hardcoded success screen when it isn't.
        if (isTempCardLockWithPcmEnabled()) {
            showCardLockWithPcmSuccess(cardNumberHash)
        } else {
            if (flowsContent?.isLockUnlockFlowContentValid() == true) {
                view.showCardLockSuccess(salesProductId, checkNotNull(flowsContent))
            } else {
                view.showCardLockSuccessHardcoded(salesProductId)
            }
        }
    }

    private fun showLockUnlockSuccess(cardNumberHash: String, lockCard: Boolean) {
        // lockCard doubles as the new locked state: a successful lock redraws as locked, and an
        // unlock as unlocked.
        view.hideProgressDialog()
        showCardLockStatus(cardNumberHash, lockCard)

        if (lockCard) {
            analytics.trackCardLockSuccessPage(salesProductId)
            showLockSuccess(cardNumberHash)
        } else {
            analytics.trackCardUnlockSuccessPage(salesProductId)
            view.showCardUnLockSuccess(salesProductId)
        }

        view.hideCardDetails()
    }

    fun fetchCardDetails() {
        analytics.trackCardCredentialsShowDetails(salesProductId)

        // If no card is loaded, this is null and the details error is shown without a request.
        val number = currentCard?.unformattedNumber

        if (number == null) {
            showDetailsError()
            return
        }

        view.showCardDetailsProgress()
        presenterScope.launch {
            try {
                // The result is sent to the view on the launching context after the IO call. Any
                // result that is not Success is cast to Failure so its message can be checked.
                when (val cardDetailsResult = withContext(dispatcherProvider.io) {
                    // Sends the current MeltaTec session id with the details request.
                    cardModel.getCardDetails(number, interactionId = meltaTecSessionManager.sessionId)
                }) {
                    is CardDetailsResult.Success -> with(cardDetailsResult.cardDetails) {
                        view.showCardDetails(expiry, cvc)
                    }
                    else -> showDetailsError(cardDetailsResult as CardDetailsResult.Failure)
                }
            } catch (throwable: Throwable) {
                Timber.d(throwable)
                showDetailsError()
            }
        }
    }

    fun hideCardDetails() {
        analytics.trackCardCredentialsHideDetails(salesProductId)
        view.hideCardDetails()
    }

    fun initSecureWindow() {
        if (isSecureWindowEnabled()) {
            view.secureWindow()
        }
    }

    /**
     * Always returns true, so initSecureWindow always secures the window and onDestroy always
     * removes it.
     */
    fun isSecureWindowEnabled() = true

    fun onCancelLockUnlockCard(cardNumberHash: String, lockCard: Boolean) {
        analytics.trackCardLockUnlockCancel(salesProductId)
        // lockCard is passed straight through as the state to redraw, which returns the toggle to
        // the state the caller gives.
        showCardLockStatus(cardNumberHash, lockCard)
    }

    fun onCancelReportScamClicked() {
        analytics.trackCancelReportScamClicked(salesProductId)
    }

    fun onCardLockTapped(cardNumberHash: String, checked: Boolean) {
        analytics.trackCardLockUnlockToggle(salesProductId)
        // Starts loading flowsContent when the toggle is tapped, so it may be ready by the time
        // the lock succeeds.
        loadCardLockResultContent()
        if (checked) {
            // checked = true means the user asked to lock, so the lock confirmation is shown.
            view.showConfirmLockCard(cardNumberHash)
        } else {
            view.showConfirmUnlockCard(cardNumberHash)
        }
    }

    fun onChangePinTapped() {
        analytics.trackCardChangePin(salesProductId)
        val accountNumber = linkedAccount?.accountNumber
        if (accountNumber != null) {
            view.showBuyNowPayLaterSetChangePinFlow(accountNumber)
            view.hideCardDetails()
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onConfirmLockUnlockCard(cardNumberHash: String, lockCard: Boolean) {
        if (lockCard) {
            analytics.trackCardLockConfirm(salesProductId)
            // The progress view matches the action, and the service call below ends it through
            // showLockUnlockSuccess or the error path.
            view.showLockingProgress()
        } else {
            analytics.trackCardUnlockConfirm(salesProductId)
            view.showUnlockingProgress()
        }

        doLockUnlockServiceCall(lockCard = lockCard, cardNumberHash = cardNumberHash)
    }

    fun onCopyCardTapped(): String? {
        analytics.trackCardCopyNumber(salesProductId)
        // Returns null until a card has loaded. The view decides what to do with a null number.
        return currentCard?.unformattedNumber
    }

    fun onDeclineViewCardDetailsOkClicked() {
        analytics.trackDeclineViewDetailsOkClicked(salesProductId)
    }

    fun onDestroy() {
        if (isSecureWindowEnabled()) {
            view.unsecureWindow()
        }
    }

    fun onRegularPaymentsTapped() {
        analytics.trackCardRegularPayments(salesProductId)
        val card = currentCard
        val account = linkedAccount
        if (card == null || account == null) {
            // Uses the default, so the page stays open, unlike errors during loading, which close
            // it.
            showError()
        } else {
            view.showRegularPayments(cardNumberHash = card.numberHash, account = account)
            view.hideCardDetails()
        }
    }

    fun onReportScamClicked() {
        analytics.trackReportScamClicked(salesProductId)
        // Requires flowsContent and its scam URL to be loaded. If either is null, checkNotNull
        // throws IllegalStateException.
        view.launchScamURL(
            checkNotNull(flowsContent?.tempCardLockFlow?.scamAlertPrimaryButtonURL)
        )
    }

    fun onReviewDigitalWalletsTapped() {
        analytics.trackReviewDigitalWallets(salesProductId)
        val card = currentCard

        if (card != null) {
            view.showReviewDigitalWallets(
                cardNumberHash = card.numberHash,
                hasAdditionalCardHolder = card.hasAdditionalHolder()
            )
        } else {
            showError()
        }
    }

    fun onScamDialogRequested() {
        flowsContent?.let {
            // The dialog is shown only when flowsContent has loaded and passes the lock and unlock
            // content check. Otherwise the request is ignored.
            if (it.isLockUnlockFlowContentValid()) {
                view.showScamDialog(it)
            }
        }
    }
}
