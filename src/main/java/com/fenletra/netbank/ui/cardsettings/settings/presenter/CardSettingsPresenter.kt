/*
 * Drives the card settings screen: it loads one card and its content, picks a loading path by card
 * kind (inactive debit, corporate credit, credit, debit, travel money), fetches visuals, locks,
 * limits and youth data in parallel coroutines, and pushes list items to the view through
 * viewContainer, which holds the per-screen state such as the selected card, locks and limits.
 * User events from the view (lock toggles, limit picks, lost, stolen or damaged flows, security
 * lock screens) become analytics calls, confirmation dialogs and model calls, whose results update
 * viewContainer and then the view. Loading starts from onViewVisible, and each per-kind loader
 * waits on contentJob so the content and sales product id are set before list items are built.
 * Three exception handlers decide how an uncaught coroutine failure surfaces: a generic alert, a
 * fatal dialog, or only a log. Flags such as the carousel actions, refreshLocks and
 * cardWithACHJustLocked carry pending work across screen setup and resume.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import androidx.annotation.VisibleForTesting
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.featureflagging.CardSettingsSwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.business.cardsettings.cards.CardSettingsData
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.TokenisationModel
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsView
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardProvisioningDetails
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.domain.Card
import java.time.ZoneId
import kotlinx.coroutines.reactive.awaitLast
import kotlinx.coroutines.async
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.cardsettings.ValidationCode
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.cardsettings.CardLockType
import com.fenletra.netbank.business.cardsettings.cardlimit.CreditLimitResult
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.isCardLocked
import com.fenletra.netbank.model.CardLocks
import javax.inject.Inject
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardWithdrawalLimitResult
import com.fenletra.netbank.business.cardsettings.cardlimit.UpdateCardWithdrawalLimitResult
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getOptions
import com.fenletra.netbank.ui.cardsettings.settings.extensions.getSelectedPosition
import kotlinx.coroutines.rx2.await
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getATMCashAdvancesLock
import com.fenletra.netbank.domain.isPrimaryCreditCardHolder
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getContactlessPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getInStoreInternationalPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlineIntPaymentsLock
import com.fenletra.netbank.business.cardsettings.cardlock.model.extention.getOnlinePaymentsLock
import com.fenletra.netbank.domain.isSecondaryCreditCardHolder
import com.fenletra.netbank.navigation.cardsettings.CardSettingsAction

/**
 * Only the parameters marked val are properties directly; the rest are copied into the private or
 * internal fields declared below, so both kinds are used the same way inside the class.
 */
class CardSettingsPresenter(
    coroutineSupport: CoroutineSupport,
    internal val cardModel: CardModel,
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardVisualUseCase: CardVisualUseCase,
    private val walletSwitch: WalletSwitch,
    internal val cardLimitModel: CardLimitModel,
    internal val cardLockModel: CardLockModel,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val authTools: UiAuthTools,
    private val analytics: CardSettingAnalytics,
    internal val viewContainer: CardSettingsViewContainer,
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    cardReplaceModel: CardReplaceModel,
    switch: CardSettingsSwitch,
    @AppPreferencesStorage dataStorage: DataStorage,
    tokenisationManager: TokenisationManager,
    tokenisationModel: TokenisationModel,
    dateProvider: DateProvider,
    cardSettingsContentProvider: CardSettingsContentProvider,
    meltaTecSessionManager: MeltaTecSessionManager,
    neoCreditCardInLifeUpliftFlag: NeoCreditCardInLifeUpliftFlag,
    isAdditionalCardHolderEntryPointFlagEnabled: CardSettingsAdditionalCardHolderEntryPointFlag
) : BaseMvpPresenter<CardSettingsView>(coroutineSupport) {

    /**
     * Holds the coroutine started by loadCard; each per-kind loader joins it first, so list items
     * are not built until the card content and sales product id from that run are in
     * viewContainer. A new loadCard call replaces it.
     */
    private var contentJob: Job? = null

    // Pending actions requested from the card carousel
    private var lockActionFromCarousel: Boolean = false
    /**
     * Both flags are set in onViewVisible and consumed once by checkActionFromCardCarousel, the
     * first time a settings list is set up.
     */
    private var repostLSDFromCarousel: Boolean = false

    /**
     * Set by updateGamblingLock and read by onScreenResume, which then reloads the locks and
     * refreshes the gambling lock item; it stays set while cardWithACHJustLocked takes precedence
     * on resume.
     */
    private var refreshLocks: Boolean = false
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime =
            accountsBalanceChangeLifetime
    private val cardReplaceModel: CardReplaceModel = cardReplaceModel
    private val switch: CardSettingsSwitch = switch
    private val dataStorage: DataStorage = dataStorage
    private val tokenisationManager: TokenisationManager = tokenisationManager
    private val tokenisationModel: TokenisationModel = tokenisationModel
    private val dateProvider: DateProvider = dateProvider
    internal val cardSettingsContentProvider: CardSettingsContentProvider =
            cardSettingsContentProvider
    internal val meltaTecSessionManager: MeltaTecSessionManager = meltaTecSessionManager
    private val neoCreditCardInLifeUpliftFlag: NeoCreditCardInLifeUpliftFlag =
            neoCreditCardInLifeUpliftFlag
    private val isAdditionalCardHolderEntryPointFlagEnabled:
            CardSettingsAdditionalCardHolderEntryPointFlag = isAdditionalCardHolderEntryPointFlagEnabled
    /**
     * Used for coroutines whose failure should end in the generic alert. Like the two handlers
     * below, it only sees exceptions not caught inside the coroutine, and it logs them with Timber
     * first.
     */
    private val errorDialogExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
        view.showGenericErrorAlertDialog()
    }
    /**
     * Logs and swallows failures, for background work such as the additional holder lookup,
     * customer name and cache clearing, where the screen does not react.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
    }
    /**
     * Used by the per-kind settings loaders and by the credit limit refresh; a failure there
     * leaves the screen without usable data, so the fatal dialog is shown.
     */
    private val fatalErrorExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
        view.showFatalErrorDialog()
    }

    /**
     * Set when a card with ACH has just been locked.
     */
    @VisibleForTesting
    var cardWithACHJustLocked: Boolean = false

    /**
     * Runs each time a settings list is set up. Each flag is cleared before its action, so later
     * list rebuilds (for instance after a lock reload) do not repeat it. Example: action
     * LockTemporarily with a TempLock item whose isLocked is false calls onCardLockClicked(true);
     * if the item is missing or already locked the request is dropped.
     */
    private fun checkActionFromCardCarousel(cardSettingLists: CardSettingsData) {
        if (lockActionFromCarousel) {
            lockActionFromCarousel = false
            val currentLockSettingItem =
                    cardSettingLists
                            .settingListItems
                            .firstOrNull { it is CardSettingListItem.TempLock } as? CardSettingListItem.TempLock

            // Check card lock status (true = card locked) before performing
            // the lock action requested by the card carousel
            if (currentLockSettingItem?.let { !it.isLocked } == true) onCardLockClicked(true)
        }

        if (repostLSDFromCarousel) {
            repostLSDFromCarousel = false
            onLostStolenActionsRequested()
        }
    }

    /**
     * Runs doLockUnlock on the io dispatcher and hands the result to manageLockUnlockResult. A
     * thrown exception is caught here rather than by a handler so the toggle can be reverted: a
     * failed lock (lockCard true) shows the item as unlocked again.
     */
    private fun doLockUnlockServiceCall(lockCard: Boolean, cardNumberHash: String) {
        presenterScope.launch {
            try {
                val result =
                        withContext(dispatcherProvider.io) {
                            doLockUnlock(lockCard, cardNumberHash)
                        }
                manageLockUnlockResult(lockCard, result)
            } catch (exception: Throwable) {
                Timber.d(exception)

                // reverses the shown lock status
                showCardLockStatus(!lockCard)

                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Tracks the request, then needs a selected card with a non-blank unformattedNumber; otherwise
     * the credentials error is shown at once. The visual item is switched to its loading form
     * before the network call.
     */
    private fun fetchCardDetails() {
        analytics.trackCardCredentialsShowDetails(
                salesProductId = viewContainer.salesProductId,
                isActiveCard = viewContainer.isCardActive()
        )

        val card = viewContainer.selectedCard?.takeIf { !it.unformattedNumber.isNullOrBlank() }

        if (card == null) {
            showInAppCredentialsDetailsError()
            return
        }

        view.updateItem(viewContainer.cardVisualWithLoadingCredentialsItem)

        // Computed once and used both for the request and for the item built from the result, so
        // the two agree.
        val isEligibleForDigitalCvc = getDigitalCvcEligibility(card)

        presenterScope.launch {
            try {
                val result =
                        withContext(dispatcherProvider.io) {
                            fetchCardDetails(card, isEligibleForDigitalCvc)
                        }

                // Any result other than Success is cast to Failure so the error path can read its
                // message; an exception in the call instead reaches the catch and shows the error
                // without a Failure.
                when (result) {
                    is CardDetailsResult.Success -> {
                        view.updateVisualItem(
                                viewContainer.getCardVisualWithCredentialsItem(
                                        expiry = result.cardDetails.expiry,
                                        cvc = result.cardDetails.cvc,
                                        isEligibleForDigitalCvc = isEligibleForDigitalCvc
                                )
                        )
                    }
                    else -> showInAppCredentialsDetailsError(result as CardDetailsResult.Failure)
                }
            } catch (exception: Throwable) {
                Timber.d(exception)
                showInAppCredentialsDetailsError()
            }
        }
    }

    /**
     * Used when onViewVisible has no card id: finds the card linked to the account and product
     * code, stores its id and loads it as active. An unauthorised reason leads to step-up, other
     * failures to the fatal dialog. A successful result without a card does nothing more.
     */
    private fun getCardForAccount(accountNumber: String, productCode: String) {
        view.showShimmersLoading()

        presenterScope.launch(context = errorDialogExceptionHandler) {
            val linkedCardResult =
                    withContext(dispatcherProvider.io) {
                        getLinkedCard(accountNumber, productCode)
                    }

            if (linkedCardResult.isSuccessful) {
                val linkedCard = linkedCardResult.data
                if (linkedCard != null) {
                    val cardId = linkedCard.cardId.toInt()
                    viewContainer.selectedCardId = cardId
                    loadCard(cardId, isActive = true)
                }
            } else {
                if (linkedCardResult.reason == ReasonStatus.unauthorized()) {
                    requestStepUp()
                } else {
                    view.showFatalErrorDialog()
                }
            }
        }
    }

    /**
     * Fetches the instance id (the last value of the publisher), then the provisioning settings
     * for it on the io dispatcher, and returns the entry whose cardNumber equals number. Any
     * exception, including awaitLast finding no value, is logged and yields null, the same as no
     * match.
     */
    private suspend fun getCardsAndProvisioningSettings(number: String?): CardProvisioningDetails? {
        return try {
            return withContext(dispatcherProvider.io) {
                return@withContext tokenisationModel.getCardsProvisioningSettings(tokenisationManager.getInstanceId().awaitLast()).response
            }.cards.find { it.cardNumber == number }
        } catch (e: Throwable) {
            Timber.e(e, "Failed when fetch the CardProvisioningDetails!")
            null
        }
    }

    /**
     * With no selected card nothing happens. The data is cast to RetrieveDamagedCardResponse
     * before branching, and the progress dialog is hidden after the result is handled.
     */
    private fun getDamagedCardDetails() {
        val selectedCard = viewContainer.selectedCard
        if (selectedCard == null) return

        view.showProgressDialog()
        presenterScope.launch(errorDialogExceptionHandler) {
            val result = cardReplaceModel.getDamagedCardDetails(selectedCard.numberHash)
            val damagedCardData = result.data
            if (result.isSuccessful && damagedCardData != null) {
                manageDetDamagedCardDetailsResult(damagedCardData as RetrieveDamagedCardResponse, selectedCard)
            } else {
                view.showGenericErrorAlertDialog()
            }
            view.hideProgressDialog()
        }
    }

    /**
     * Debit and travel money cards are always eligible; credit cards only while the credit card
     * digital issuance switch is on; any other card kind is not.
     */
    private fun getDigitalCvcEligibility(card: Card) =
        card.isDebitCard() ||
            (card.isCreditCard() && switch.isCreditCardDigitalIssuanceEnabled()) ||
            card.isTravelMoney()

    /**
     * Each elvis return stops early with Failure when a needed card field is null, before any call
     * is made. A result that is not a Success, whatever its type, is also mapped to Failure, so
     * callers only see the two cases.
     */
    internal suspend fun getYouthData(card: Card): GetCardSpendLimitResult {
        return cardLimitModel.getWeeklySpendLimit(
            cardNumber = card.unformattedNumber ?: return GetCardSpendLimitResult.Failure,
            cardProductCode = card.productCode ?: return GetCardSpendLimitResult.Failure,
            accountNumber = card.linkedAccount?.accountNumber ?: return GetCardSpendLimitResult.Failure,
            accountProductCode = card.linkedAccount?.productCode ?: return GetCardSpendLimitResult.Failure,
            cardNumberHash = card.numberHash ?: return GetCardSpendLimitResult.Failure
        ) as? GetCardSpendLimitResult.Success ?: GetCardSpendLimitResult.Failure
    }

    /**
     * Converts the current time to the Australia/Sydney zone before checking its hour against
     * WORKING_HOURS, so the answer does not depend on the device time zone.
     */
    private fun isCancellationWorkingHours() =
        dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of("Australia/Sydney")).hour in
            WORKING_HOURS

    /**
     * True whenever the selected card is a debit, credit or travel money card; the three helpers
     * only inspect the card type, so a null selected card gives false.
     */
    private fun isInAppCredentialsFeatureOn(): Boolean {
        return isInAppCredentialsFeatureOnForDebitCards() ||
            isInAppCredentialsFeatureOnForCreditCards() ||
            isInAppCredentialsFeatureOnForTMCs()
    }

    private fun isInAppCredentialsFeatureOnForCreditCards(): Boolean {
        return viewContainer.selectedCard?.isCreditCard() == true
    }

    private fun isInAppCredentialsFeatureOnForDebitCards(): Boolean {
        return viewContainer.selectedCard?.isDebitCard() == true
    }

    private fun isInAppCredentialsFeatureOnForTMCs() = viewContainer.selectedCard?.isTravelMoney() == true

    /**
     * Reads the SpendLimitOnBoardingStatus key with a default of true, so it is true until
     * onSpendLimitOnBoardingFinished stores false; onSpendingCapRequested shows the onboarding
     * screen while it is true.
     */
    private fun isSpendingCapOnboardingDone(): Boolean = dataStorage.get("SpendLimitOnBoardingStatus", true)

    /**
     * False when there is no credit limit or hard limit, because null == false is false; only an
     * explicit isSupportedProduct of false makes it true.
     */
    private fun isSpendingCapUnsupported(): Boolean = viewContainer.creditLimit?.hardLimit?.isSupportedProduct() == false

    /**
     * Limits count as visible only after a step-up that was not a fingerprint login; this gates
     * both the limit list items and withdrawal limit fetches.
     */
    private fun isUserAuthorisedSeeLimits() = authTools.userIsSteppedUp() && !authTools.isFingerprintLogin()

    /**
     * Reads the current state from the lock entry of type Non-Recurring Transaction and routes by
     * card kind. Only a change is confirmed: checked with the card unlocked asks to lock,
     * unchecked with it locked asks to unlock, and the other two combinations show nothing.
     */
    private fun launchLockUnlockFlow(checked: Boolean) {
        // A missing lock entry is treated as locked
        val isCardLocked = viewContainer.locks
            ?.cardLocks
            ?.find { it.lockType == "Non-Recurring Transaction" }
            ?.let { it.isLocked == true } ?: true
        val card = viewContainer.selectedCard
        if (card == null) {
            view.showGenericErrorAlertDialog()
            return
        }
        analytics.trackCardLockUnlockToggleWithMilestone(viewContainer.salesProductId)
        // Credit cards with an additional holder go through the extra ACH lock notice first; every
        // other card, including a credit card without one, uses the plain confirmation.
        when {
            card.isDebitCard() -> manageLockDebitCard(card, isCardLocked, checked)
            card.isCreditCard() && viewContainer.hasAdditionalCardHolder -> manageLockCreditCardWithACH(
                card,
                isCardLocked,
                checked
            )
            else -> manageLockCreditCard(card, isCardLocked, checked)
        }
    }

    /**
     * Runs in its own coroutine and is not awaited by the loaders, so the additional holder flag
     * on the card and in viewContainer is set whenever the response arrives. Failures and
     * unsuccessful results leave both unchanged.
     */
    private fun loadAdditionalCardHolder(numberHash: String) {
        presenterScope.launch(silentExceptionHandler) {
            val response = cardModel.getAdditionalCardHolder(numberHash)
            if (response.isSuccessful) {
                val data = response.data as AdditionalCardHolderResponse?
                val hasAdditionalCardHolder = data?.hasAdditionalHolder == true
                viewContainer.selectedCard?.setAdditionalHolder(hasAdditionalCardHolder)
                viewContainer.hasAdditionalCardHolder = hasAdditionalCardHolder
            }
        }
    }

    //endregion

    //region functions
    private fun loadCard(cardId: Int, isActive: Boolean = true, isFirstLoad: Boolean = false) {
        // Active cards get full shimmers, inactive ones the short form.
        showShimmerLoading(isActive)

        contentJob = presenterScope.launch(errorDialogExceptionHandler) {
            // Content loads concurrently with the card; it is applied before the card result is
            // checked, so it is set even when the card fetch fails.
            val cardSettingsContentResponse = async { loadCardSettingsContent() }
            val cardResponse = cardModel.getDomainCard(cardId)

            manageCardSettingsContent(cardSettingsContentResponse.await())

            // An unauthorised reason starts step-up instead of an error; onNetCodeStepUpDone later
            // reloads the card.
            if (cardResponse.isSuccessful.not()) {
                when (cardResponse.reason) {
                    ReasonStatus.unauthorized() -> {
                        requestStepUp()
                    }
                    else -> showErrorDialog()
                }
                return@launch
            }

            val card = cardResponse.data

            // The sales product id is set up before loadSettings so analytics and the list items
            // built later can use it; page-name tracking happens only on the first load from
            // onViewVisible.
            if (card != null) {
                viewContainer.selectedCard = card
                setupSalesProductId(card)

                if (isFirstLoad) analytics.trackCardSettingsPageName(viewContainer.salesProductId, isActive)
                loadSettings(card = card)
            }
        }
    }

    /**
     * Corporate credit cards get only the visual and locks, fetched in parallel after contentJob
     * finishes. The locks result is applied first so the list exists before the visual item is
     * added.
     */
    private fun loadCorporateCreditCardSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            loadAdditionalCardHolder(card.numberHash)

            val cardVisualDataResponse = async { creditCardVisual(card = card) }
            val cardLocksResponse = async { corporateCreditCardLocks(card = card) }

            manageLocksResult(cardLocksResponse.await())

            val cardVisualDataItem = cardVisualDataResponse.await()
            manageCardVisualResult(cardVisualDataItem)
        }
    }

    /**
     * Four fetches run in parallel; awaiting them in this order builds the list from the locks
     * before limits, credit limit and visual update items in it.
     */
    private fun loadCreditCardSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            loadAdditionalCardHolder(card.numberHash)

            val cardVisualDataResponse = async { creditCardVisual(card = card) }
            val creditLimitsResponse = async { creditCardLimits(card = card) }
            val withdrawalLimitsResponse = async { creditCardWithdrawalLimits(card = card) }
            val cardLocksResponse = async { creditCardLocks(card = card) }

            manageLocksResult(cardLocksResponse.await())
            manageLimitsResult(withdrawalLimitsResponse.await())
            manageCreditLimitsResult(creditLimitsResponse.await())
            manageCardVisualResult(cardVisualDataResponse.await())
        }
    }

//endregion

    private fun loadDebitCardSettings(card: Card) {
        // Debit cards fetch visual, withdrawal limit and locks in parallel; youth data is fetched
        // only after those, and only for youth cards.
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            val cardVisual = async { debitCardVisual(card) }
            val withdrawalLimits = async { debitCardWithdrawalLimits(card) }
            val locks = async { debitCardLocks(card) }
            manageLocksResult(locks.await())
            manageLimitsResult(withdrawalLimits.await())
            manageCardVisualResult(cardVisual.await())
            if (card.isYouthCard()) {
                val youthData = async { debitCardYouthData(card) }
                mangeYouthData(youthData.await())
            }
        }
    }

    private fun loadInactiveDebitCardSettings(card: Card) {
        // Inactive debit cards first decide from card kind and provisioning settings whether
        // credentials and the withdrawal limit apply. Example: an inactive non-youth card whose
        // settings lookup fails gets null, and null != false is true, so both are shown.
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            val isWithdrawalLimitAvailable = shouldShowWithdrawalLimit(card)
            if (shouldShowCardCredentials(card)) {
                val cardVisual = async { fetchInactiveDebitCardVisual(card) }
                manageCardVisualResult(cardVisual.await())
            } else {
                showInactiveView(isWithdrawalLimitAvailable)
                showInactiveCardVisual()
            }
            val locks = async { fetchInactiveDebitCardLocks(card) }
            manageLocksResult(locks.await(), isWithdrawalLimitAvailable)
            if (isWithdrawalLimitAvailable) {
                val withdrawalLimits = async { fetchInactiveDebitWithdrawalLimit(card) }
                manageLimitsResult(withdrawalLimits.await())
            }
            if (card.isYouthCard()) {
                val youthData = async { fetchInactiveDebitYouthData(card) }
                mangeYouthData(youthData.await())
            }
            // Shimmers are hidden here as well, since the credentials path above never calls
            // showInactiveView.
            view.hideShimmersLoading()
        }
    }

    /**
     * Order matters: inactive debit is checked before active debit, and corporate credit before
     * general credit, so the more specific loader is chosen. A card of none of these kinds shows
     * the generic alert.
     */
    private fun loadSettings(card: Card) {
        when {
            card.isInactive() && card.isDebitCard() -> loadInactiveDebitCardSettings(card)
            card.isCorporateCreditCard() -> loadCorporateCreditCardSettings(card)
            card.isCreditCard() -> loadCreditCardSettings(card)
            card.isDebitCard() -> loadDebitCardSettings(card)
            card.isTravelMoney() -> loadTMCSettings(card)
            else -> view.showGenericErrorAlertDialog()
        }
    }

    /**
     * Travel money cards have no locks fetch; their lock state comes from the card's isBlocked
     * field in manageTMCLockStatus.
     */
    private fun loadTMCSettings(card: Card) {
        presenterScope.launch(fatalErrorExceptionHandler) {
            contentJob?.join()
            val cardVisual = async { fetchTmcCardVisual(card) }
            manageCardVisualResult(cardVisual.await())
            manageTMCLockStatus(card)
        }
    }

    /**
     * Only the first entry of the content list is used; a null at any level passes null to
     * viewContainer.
     */
    private fun manageCardSettingsContent(content: CardsSettingsContent?) {
        val cardSettingsContent = content?.contentDocument?.contentList?.firstOrNull()
        viewContainer.setContent(cardSettingsContent)
    }

    /**
     * A null item leaves the screen unchanged. For travel money cards the visual's image name is
     * replaced and the card's name is set before the item is built.
     */
    private fun manageCardVisualResult(item: CardVisualDataItem?) {
        item?.let {
            if (viewContainer.selectedCard?.isTravelMoney() == true) {
                viewContainer.setCardVisualDataItem(it.copy(imageName = "logoPlatinumVisaSilver"))
                viewContainer.selectedCard?.name = "Travel Money Card"
            } else {
                viewContainer.setCardVisualDataItem(it)
            }
            view.addCardVisualItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
            if (isInAppCredentialsFeatureOn()) showCustomerName()
        }
    }

    /**
     * The limit is stored even when null, and the two items are updated only for a non-null limit.
     * The progress dialog is hidden in both cases, which ends the forced progress from
     * onCreditLimitChanged.
     */
    private fun manageCreditLimitsResult(creditLimit: CreditLimitChange?) {
        viewContainer.setCreditLimit(creditLimit)
        creditLimit?.let {
            viewContainer.setCreditLimit(it)
            view.updateItem(viewContainer.creditLimitItem)
            view.updateItem(viewContainer.spendingCapItem)
        }
        view.hideProgressDialog()
    }

    /**
     * Checks run in order, so a migration code wins over a missing address. Example: no validation
     * code matches and the mailing address is overseas, so the extra charge dialog is shown with
     * false; a local address goes straight to confirmReplaceDamagedCard.
     */
    private fun manageDetDamagedCardDetailsResult(
        damagedCardData: RetrieveDamagedCardResponse?,
        card: Card
    ) {
        damagedCardData?.let {
            when {
                it.validationCode == ValidationCode.CARD_IN_MIGRATION -> {
                        view.apply {
                            showReplacementInMigrationView(card)
                        }
                }
                it.validationCode == ValidationCode.MAX_REPLACEMENTS_REACHED -> {
                    view.apply {
                        showReplacementsMaxedOutView(card)
                    }
                }
                it.mailingAddress == null -> {
                    view.apply {
                        showReplaceCardFailureView(card)
                    }
                }
                damagedCardData.mailingAddress?.isOverseasAddress() == true -> {
                    view.apply {
                        showOverseasExtraChargeDialog(false)
                    }
                }
                else -> {
                    confirmReplaceDamagedCard()
                }
            }
        }
    }

    /**
     * The stored limit is replaced even when null, which clears a previous value; only a non-null
     * result updates the list item.
     */
    private fun manageLimitsResult(limits: CardWithdrawalLimit?) {
        viewContainer.withdrawalLimit = limits
        limits?.let { updateWithdrawalLimitListItem(it.dailyWithdrawalLimit) }
    }

    /**
     * Any exception or a null visual from the use case is logged and turned into null, which
     * manageCardVisualResult ignores.
     */
    internal suspend fun retrieveCardVisual(card: Card): CardVisualDataItem? {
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

    /**
     * forceRetrieve is passed straight to the model; onCreditLimitChanged sets it true after a
     * limit change. Failure maps to null.
     */
    internal suspend fun retrieveCreditLimit(card: Card, forceRetrieve: Boolean = false): CreditLimitChange? {
        return when (val creditLimitRxResult = cardLimitModel.getCreditLimit(card.unformattedNumber, card.numberHash, forceRetrieve)) {
            is CreditLimitResult.Success -> creditLimitRxResult.creditLimit
            is CreditLimitResult.Failure -> null
        }
    }

    /**
     * Shows the lock or unlock confirmation only when checked differs from the current lock state;
     * manageLockDebitCard below keeps the same rule.
     */
    private fun manageLockCreditCard(card: Card, cardLocked: Boolean, checked: Boolean) {
        if (checked && !cardLocked) {
            view.showConfirmLockCard(card.numberHash)
        } else if (!checked && cardLocked) {
            view.showConfirmUnlockCard(card.numberHash)
        }
    }

    /**
     * Locking first shows the ACH notice, whose confirm step onConfirmLockCardWithACH then shows
     * the usual lock confirmation; unlocking goes straight to confirmation.
     */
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

    /**
     * On success the returned locks and the lock flag replace the stored ones, success is shown
     * and the card is reloaded by id. On failure the stored flag and the shown toggle are both set
     * back to the opposite of the request.
     */
    private fun manageLockUnlockResult(lockCard: Boolean, result: Result<CardLocks, ReasonStatus>) {
        if (result.isSuccessful) {
            viewContainer.locks = result.data
            viewContainer.setCardLocked(lockCard)
            showLockUnlockSuccess(lockCard)
            viewContainer.selectedCardId?.let { reloadCardAfterLockUnlock(it.toInt()) }
        } else {
            viewContainer.setCardLocked(!lockCard)
            showCardLockStatus(!lockCard)
            view.hideProgressDialog()
            view.showGenericErrorAlertDialog()
        }
    }

    /**
     * isWithdrawalLimitAvailable only matters for the unlocked view. A successful result with no
     * data changes nothing; an unsuccessful one shows the fatal dialog.
     */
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

    /**
     * Updates only the item for updatedLockType rather than rebuilding the whole list.
     */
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

    private fun manageTMCLockStatus(card: Card) {
        viewContainer.setCardLocked(card.isBlocked)
        if (card.isBlocked) {
            showLockedView()
        } else {
            showUnlockedView(isWithdrawalLimitAvailable = false)
        }
    }

    /**
     * A failed fetch clears the stored youth limit but leaves the list item as it was, so
     * onParentalControlRequested later falls back to the full-screen error.
     */
    private fun mangeYouthData(result: GetCardSpendLimitResult) {
        if (result is GetCardSpendLimitResult.Success) {
            viewContainer.setYouthCardLimit(result)
            updateParentalControlListItem()
        } else {
            viewContainer.setYouthCardLimit(null)
        }
    }

    /**
     * Clears the stored locks before reading them again. No selected card ends the block quietly,
     * exceptions are only logged, and an unsuccessful result changes nothing.
     */
    private fun refreshGamblingLock() {
        viewContainer.invalidateLocks()

        presenterScope.launch {
            runCatching {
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

    /**
     * Stores the fresh withdrawal limit without updating the list item, which onSaveLimitDone has
     * already updated with the new value.
     */
    private fun refreshLimits() {
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                val withdrawalLimit = withContext(dispatcherProvider.io) {
                    fetchRefreshWithdrawalLimit(selectedCard)
                }
                viewContainer.withdrawalLimit = withdrawalLimit
            }
        }
    }

    /**
     * The reloaded card replaces selectedCard, so the additional holder flag kept in viewContainer
     * is copied onto it. The view is chosen from the stored locks, with no locks counting as
     * unlocked; the unlocked path re-runs setupView before building the list.
     */
    private fun reloadCardAfterLockUnlock(cardId: Int) {
        presenterScope.launch(errorDialogExceptionHandler) {
            val cardResult: Result<Card, ReasonStatus> = withContext(dispatcherProvider.io) {
                fetchReloadedCard(cardId)
            }
            if (cardResult.isSuccessful) {
                cardResult.data?.let { card ->
                    viewContainer.selectedCard = card
                    viewContainer.selectedCard?.setAdditionalHolder(viewContainer.hasAdditionalCardHolder)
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

    /**
     * Hides shimmers and opens the net code step-up; onNetCodeStepUpDone then reloads the card.
     */
    private fun requestStepUp() {
        view.hideShimmersLoading()
        view.showNetCodeStepUpActivity()
    }

    /**
     * Only a Success result changes anything: the name is stored and the visual item rebuilt;
     * other results and exceptions leave the item as it was.
     */
    private fun retrieveCustomerName() {
        presenterScope.launch(silentExceptionHandler) {
            val result = withContext(dispatcherProvider.io) {
                retrieveCustomerNameResult()
            }
            if (result is CardCustomerNameResult.Success) {
                viewContainer.customerName = result.customerName
                view.updateItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
            }
        }
    }

    /**
     * Fetches the limit and, when it exists, opens the debit limits picker and refreshes the item;
     * this path uses the debit picker for every card type, unlike showLimitDialogPicker. No limit
     * leads to the full-screen error, no selected card to the generic alert.
     */
    private fun retrieveLimitsAndShowLimitsDialog() {
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                viewContainer.withdrawalLimit = retrieveWithdrawalLimit(selectedCard)
                viewContainer.withdrawalLimit?.let {
                    view.showDebitCardLimitsDialog(it.getOptions(), it.getSelectedPosition())
                    updateWithdrawalLimitListItem(it.dailyWithdrawalLimit)
                } ?: run {
                    showFullScreenError()
                }
            }
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * Returns null without any call unless isUserAuthorisedSeeLimits holds; the card's sequence
     * number is sent as a string.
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

    /**
     * Forces the progress dialog, saves on the io dispatcher, hides progress and on success
     * continues through onSaveLimitDone. No selected card shows the generic alert instead.
     */
    private fun saveCardWithdrawalLimit(newLimit: String) {
        view.forceShowProgressDialog()
        viewContainer.selectedCard?.let { selectedCard ->
            presenterScope.launch {
                val result = withContext(dispatcherProvider.io) {
                    saveCardWithdrawalLimitResult(selectedCard, newLimit)
                }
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
     * Only cards with a linked account hash set anything. The accounts are loaded and awaited
     * first so the repository lookup sees them; an unknown hash stores a null account and an empty
     * sales product id.
     */
    private suspend fun setupSalesProductId(card: Card) {
        card.linkedAccount?.accountNumberHash?.let { hash ->
            accountsModel.loadAccounts().await()
            val account = accountRepository.getAccounts().firstOrNull { it.accountNumberHash == hash }
            viewContainer.setAccount(account)
            val salesProductTypeCode = account?.salesProductCode ?: ""
            viewContainer.setSalesProductId(salesProductTypeCode)
        }
    }

    /**
     * Youth cards never show credentials and active cards always do; inactive ones follow the
     * provisioning settings, where a missing entry or failed lookup counts as enabled.
     */
    private suspend fun shouldShowCardCredentials(card: Card): Boolean {
        return when {
            card.isYouthCard -> false
            card.isActive -> true
            else -> getCardsAndProvisioningSettings(card.unformattedNumber)?.isCardCredentialEnabled != false
        }
    }

    /**
     * Same rule as shouldShowCardCredentials, using showWithdrawalLimit; each call fetches the
     * provisioning settings again.
     */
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

    /**
     * With an additional holder, cardWithACHJustLocked is set so the next onScreenResume shows the
     * contact dialog. No selected card means no success screen.
     */
    private fun showCardLockWithPcmSuccess() {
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

    /**
     * Youth cards use the owner name on the card directly and build the visual with the debit-only
     * credentials check; other cards fetch the name asynchronously.
     */
    private fun showCustomerName() {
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

    /**
     * Used for load failures: hides shimmers, then shows the generic alert.
     */
    fun showErrorDialog() {
        getView().hideShimmersLoading()
        getView().showGenericErrorAlertDialog()
    }

    private fun showFullScreenError() {
        analytics.trackFullScreenErrorPageName()
        getView().showFullScreenError()
    }

    /**
     * A Failure with message CrdDetailsReqDecline gets its own dialog and analytics; any other
     * failure, or none, gets the generic legacy error. Both end by restoring the plain visual
     * item, replacing the loading state set in fetchCardDetails.
     */
    private fun showInAppCredentialsDetailsError(
        error: CardDetailsResult.Failure? = null
    ) {
        if (error?.message == "CrdDetailsReqDecline") {
            analytics.trackDeclineViewCardDetails(viewContainer.salesProductId)
            getView().showDeclineViewCardDetailsDialog()
        } else {
            analytics.trackCardCredentialsError(viewContainer.salesProductId)
            getView().showGenericErrorLegacy()
        }
        val cardVisualItem = viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn())
        getView().updateItem(cardVisualItem)
    }

    private fun showInactiveCardVisual() {
        getView().addInactiveCardVisualItem()
    }

    /**
     * A null item list from viewContainer shows the error dialog; otherwise the list is set up and
     * pending carousel actions run against it.
     */
    private fun showInactiveView(isWithdrawalLimitAvailable: Boolean) {
        val cardSettingsItems = viewContainer.getInactiveCardSettingsItems(
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits(),
            isWithdrawalLimitAvailable = isWithdrawalLimitAvailable,
        )
        if (cardSettingsItems != null) {
            getView().hideShimmersLoading()
            getView().setupCardSettings(cardSettingsItems)
            checkActionFromCardCarousel(cardSettingsItems)
        } else {
            showErrorDialog()
        }
    }

    /**
     * Debit or youth cards get the debit picker, credit cards the credit picker, others the
     * generic alert; both pickers take the same options and selected position from the limit.
     */
    private fun showLimitDialogPicker(limit: CardWithdrawalLimit) {
        val selectedCard = viewContainer.selectedCard
        when {
            selectedCard?.isDebitCard() == true || selectedCard?.isYouthCard() == true -> {
                getView().showDebitCardLimitsDialog(
                    options = limit.getOptions(),
                    position = limit.getSelectedPosition()
                )
            }
            selectedCard?.isCreditCard() == true -> {
                getView().showCreditCardLimitsDialog(
                    options = limit.getOptions(),
                    position = limit.getSelectedPosition()
                )
            }
            else -> {
                getView().showGenericErrorAlertDialog()
            }
        }
    }

    /**
     * Progress is hidden and the toggle redrawn before the lock or unlock success is shown.
     */
    private fun showLockUnlockSuccess(lockCard: Boolean) {
        getView().hideProgressDialog()
        showCardLockStatus(lockCard)
        if (lockCard) {
            showCardLockWithPcmSuccess()
        } else {
            getView().showCardUnLockSuccess(
                salesProductId = viewContainer.salesProductId,
                hasACH = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    /**
     * Unlike showUnlockedView, a null item list here does nothing at all.
     */
    private fun showLockedView() {
        val cardSettingsItems = viewContainer.getCardSettingsItems(
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits(),
            isInAppCreds = isInAppCredentialsFeatureOn()
        )
        if (cardSettingsItems != null) {
            getView().hideShimmersLoading()
            getView().setupCardSettings(cardSettingsItems)
            checkActionFromCardCarousel(cardSettingsItems)
        }
    }

    private fun showShimmerLoading(isActive: Boolean = true) {
        if (isActive) getView().showShimmersLoading() else getView().showShortShimmersLoading()
    }

    /**
     * isWithdrawalLimitAvailable defaults to true; travel money cards pass false, and inactive
     * debit cards pass the value from shouldShowWithdrawalLimit.
     */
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

    /**
     * Credit cards of a non-primary holder are tracked as the ACH cancel; everything else as the
     * lost or stolen confirm.
     */
    private fun tackConfirmCancelCard() {
        viewContainer.selectedCard?.let {
            if (it.isCreditCard() && !viewContainer.isPrimaryCardHolder()) {
                analytics.trackConfirmCancelCardForACH(viewContainer.salesProductId)
            } else analytics.trackConfirmDialogOkClicked(it, CardSettingsChangeFlow.LOSTORSTOLEN)
        }
    }

    /**
     * isActive defaults to true; only the online payments lock passes the card's actual state.
     */
    private fun trackSecurityLockInteraction(lockType: String?, isActive: Boolean = true) {
        analytics.trackCardSecurityLockLoadInteraction(
            cardLockType = lockType,
            salesProductId = viewContainer.salesProductId,
            isActiveCard = isActive
        )
    }

    private fun updateParentalControlListItem() {
        val limit = viewContainer.youthCardLimit
        val item = viewContainer.getParentalControlListItem(limit)
        getView().updateItem(item)
    }

    /**
     * A lock type the container cannot map to an item shows the generic alert instead.
     */
    private fun updateSecurityLocksListItem(updatedLockType: String?) {
        val listItem = viewContainer.getSecurityLockListItem(updatedLockType)
        if (listItem != null) {
            getView().updateItem(listItem)
        } else {
            getView().showGenericErrorAlertDialog()
        }
    }

    /**
     * The label flag comes from whether the card belongs to a primary credit card holder,
     * defaulting to true with no selected card; the item also depends on whether limits may be
     * seen.
     */
    private fun updateWithdrawalLimitListItem(dailyWithdrawalLimit: String?) {
        val withdrawalLimitLabelResId = viewContainer.selectedCard?.isPrimaryCreditCardHolder() ?: true
        val item = viewContainer.getDailyLimitListItem(
            withdrawalLimitLabelResId = withdrawalLimitLabelResId,
            withdrawalLimit = dailyWithdrawalLimit,
            isSeeCardLimitEnabled = isUserAuthorisedSeeLimits()
        )
        getView().updateItem(item)
    }

    /**
     * Success needs a successful result, a response and its replaceDamagedCardSuccess flag;
     * anything else shows the failure view. No selected card does nothing.
     */
    fun confirmReplaceDamagedCard() {
        viewContainer.selectedCard?.let { card ->
            presenterScope.launch(errorDialogExceptionHandler) {
                getView().showProgressDialog()
                val result = cardReplaceModel.replaceDamagedCard(card.numberHash)
                getView().hideProgressDialog()
                val replaceResponse = result.data
                if (result.isSuccessful && replaceResponse != null && replaceResponse.replaceDamagedCardSuccess) {
                    getView().showLegacyReplaceCardSuccessfulView(card)
                } else {
                    getView().showReplaceCardFailureView(card)
                }
            }
        }
    }

    /**
     * The container takes label before icon, the reverse of these parameters; the same holds for
     * the copied item below.
     */
    fun getCopyDetailsItem(icon: Int, label: String) =
        viewContainer.getCopyDetailsListItem(label, icon)

    fun getCopyDetailsSuccessItem(icon: Int, label: String) =
        viewContainer.getDetailsCopiedListItem(label, icon)

    /**
     * A successful result must also report isLostAndStolenAvailable; then an overseas mailing
     * address gets the extra charge dialog and any other the cancel confirmation. Otherwise the
     * call-us page is shown.
     */
    fun getLostStolenCardDetails() {
        viewContainer.selectedCard?.let { card ->
            presenterScope.launch(errorDialogExceptionHandler) {
                getView().showProgressDialog()
                val result = cardReplaceModel.getLostCardDetails(card.numberHash)
                getView().hideProgressDialog()
                val response = result.data
                if (result.isSuccessful && response?.isLostAndStolenAvailable == true) {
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

    /**
     * Opens the lock screen only when account number, card hash and lock type are all known, and
     * does nothing otherwise. The salesProductId local here holds the card's number hash.
     */
    fun onATMCashAdvancesLockRequested() {
        val accountNumber = viewContainer.accountNumber
        val salesProductId = viewContainer.selectedCard?.numberHash
        val lockCode = viewContainer.locks?.getATMCashAdvancesLock()?.lockType
        if (accountNumber != null && salesProductId != null && lockCode != null) {
            trackSecurityLockInteraction(lockCode)
            getView().showATMCashAdvancesLockScreen(
                accountNumber = accountNumber,
                cardNumberHash = salesProductId,
                lockType = lockCode,
                lockTypeId = viewContainer.locks?.getATMCashAdvancesLock()?.lockTypeId,
                isPrimaryHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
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

    /**
     * Cancelling a lock puts the switch back to unlocked; onCancelUnlockCard below puts it back to
     * locked.
     */
    fun onCancelLockCard() {
        analytics.trackCardLockUnlockCancelForCreditCard(
            salesProductId = viewContainer.salesProductId,
            hasACH = viewContainer.hasAdditionalCardHolder
        )
        getView().setLockSwitchBack(viewContainer.getLockListItem(false))
    }

    fun onCancelLostStolenCardCancelled() {
        viewContainer.selectedCard?.let {
            analytics.trackConfirmDialogCancelClicked(it, CardSettingsChangeFlow.LOSTORSTOLEN)
        }
    }

    /**
     * Analytics are sent before the call. Success needs the response and its cancelLostCardSuccess
     * flag, and also sends a CardCancelled invalidation through accountsBalanceChangeLifetime;
     * anything else shows the call-us page.
     */
    fun onCancelLostStolenCardConfirmed() {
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
                    accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.CardCancelled)
                } else {
                    getView().showCancelCardCallusPage(card)
                }
            }
        }
    }

    fun onCancelUnlockCard() {
        analytics.trackCardLockUnlockCancelForCreditCard(
            viewContainer.salesProductId,
            viewContainer.hasAdditionalCardHolder
        )
        view.setLockSwitchBack(viewContainer.getLockListItem(true))
    }

    /**
     * Secondary credit card holders get the primary holder address dialog; onConfirmSendCardToPCH
     * then continues to the damaged card details.
     */
    fun onCardDamagedClicked() {
        viewContainer.selectedCard?.apply {
            analytics.trackDamagedCardClicked(
                this,
                viewContainer.salesProductId,
                viewContainer.isPrimaryCardHolder()
            )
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

    /**
     * Outside working hours every card goes to the call-us page; within them credit cards take the
     * uplifted flow and others the standard lost or stolen page.
     */
    fun onCardLostStolenClicked() {
        viewContainer.selectedCard?.apply {
            analytics.trackLostStolenCardClicked(
                this,
                viewContainer.salesProductId,
                viewContainer.isPrimaryCardHolder()
            )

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
                accountNumber = linkedAccount.accountNumber,
                cardId = id
            )
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * The details request starts first; analytics follow, split by whether the card is a credit
     * card.
     */
    fun onConfirmCancelForACHToo() {
        getLostStolenCardDetails()

        viewContainer.selectedCard?.apply {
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

    /**
     * Second step of the ACH lock path: after the notice is acknowledged, the usual lock
     * confirmation is shown.
     */
    fun onConfirmLockCardWithACH() {
        analytics.trackUnderstandLock(viewContainer.salesProductId)

        viewContainer.selectedCard?.apply {
            view.showConfirmLockCard(cardNumberHash = numberHash)
        }
    }

    /**
     * Shows locking or unlocking progress and starts the service call; with no selected card
     * nothing happens and no analytics are sent.
     */
    fun onConfirmLockUnlockCard(lockCard: Boolean) {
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

    /**
     * Same guard as the other lock screens: all three values must be present or the request is
     * silently dropped.
     */
    fun onContactlessPaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getContactlessPaymentsLock()?.lockType

        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showContactlessPaymentsLockScreen(
                accountNumber = cardHolderAccountNumber,
                numberHash = cardNumberHash,
                lockType = cardLockType,
                lockTypeId = viewContainer.locks?.getContactlessPaymentsLock()?.lockTypeId,
                isPrimaryHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard(),
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    /**
     * Returns the raw card number for the caller to copy, or null with no selected card.
     */
    fun onCopyCardNumberClicked(): String? {
        analytics.trackCardCopyNumber(
            salesProductId = viewContainer.salesProductId,
            isCardActive = viewContainer.isCardActive()
        )
        return viewContainer.selectedCard?.unformattedNumber
    }

    /**
     * Forces progress, then reloads the credit limit bypassing any stored value;
     * manageCreditLimitsResult hides the progress again.
     */
    fun onCreditLimitChanged() {
        view.forceShowProgressDialog()
        viewContainer.selectedCard?.let {
            presenterScope.launch(fatalErrorExceptionHandler) {
                val creditLimit = retrieveCreditLimit(it, true)
                manageCreditLimitsResult(creditLimit)
            }
        }
    }

    /**
     * cardNumber here holds the linked account number. Both it and the stored credit limit are
     * required; then unsupported products are checked before primary holders, and any other holder
     * gets the read-only screen.
     */
    fun onCreditLimitRequested() {
        val cardNumber =
            viewContainer.selectedCard?.run { linkedAccount?.accountNumber }
        val creditLimit = viewContainer.creditLimit

        if (cardNumber != null && creditLimit != null) {
            analytics.trackCreditLimitInteraction(viewContainer.salesProductId)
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

    /**
     * Both tooltip handlers send analytics only when a card is selected.
     */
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

    /**
     * Step-up is checked before limits are shown: no step-up opens net code, a fingerprint session
     * opens biometric step-up (whose completion calls onBiometricStepUpToSeeLimitDone), and only
     * then is a stored limit shown or a fresh one fetched.
     */
    fun onDailyLimitClicked() {
        analytics.trackDebitCardDailyLimitClick(
            viewContainer.salesProductId,
            viewContainer.isCardActive()
        )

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

    /**
     * Rebuilds the plain visual item, hiding the credentials shown by fetchCardDetails.
     */
    fun onHideInAppCredentialsClicked() {
        analytics.trackCardCredentialsHideDetails(
            salesProductId = viewContainer.salesProductId,
            isActiveCard = viewContainer.isCardActive()
        )

        view.updateItem(viewContainer.getCardVisualItem(isInAppCredentialsFeatureOn()))
    }

    fun onInternationalPaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getInStoreInternationalPaymentsLock()?.lockType

        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showIntPaymentsLockScreen(
                accountNumber = cardHolderAccountNumber,
                numberHash = cardNumberHash,
                lockType = cardLockType,
                lockTypeId = viewContainer.locks?.getInStoreInternationalPaymentsLock()?.lockTypeId,
                isPrimaryHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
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
            // The card is reloaded because stepping up changes what may be shown; loadCard loads
            // the settings once the reloaded card arrives. No selected id ends in the generic
            // error alert.
            loadCard(it.toInt(), viewContainer.isCardActive())
        } ?: view.showGenericErrorAlertDialog()
    }

    /**
     * Both notify options track and open the matching activity; onNotifyACHLaterClicked only
     * tracks.
     */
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

        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType)
            view.showOnlineIntPaymentsLockScreen(
                accountNumber = cardHolderAccountNumber,
                cardNumberHash = cardNumberHash,
                lockType = cardLockType,
                lockTypeId = viewContainer.locks?.getOnlineIntPaymentsLock()?.lockTypeId,
                isPrimaryHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard(),
                hasAdditionalCardHolder = viewContainer.hasAdditionalCardHolder
            )
        }
    }

    fun onOnlinePaymentsLockRequested() {
        val cardHolderAccountNumber = viewContainer.accountNumber
        val cardNumberHash = viewContainer.selectedCard?.numberHash
        val cardLockType = viewContainer.locks?.getOnlinePaymentsLock()?.lockType

        if (cardHolderAccountNumber != null && cardNumberHash != null && cardLockType != null) {
            trackSecurityLockInteraction(cardLockType, viewContainer.isCardActive())
            view.showOnlinePaymentsLockScreen(
                accountNumber = cardHolderAccountNumber,
                numberHash = cardNumberHash,
                lockType = cardLockType,
                lockTypeId = viewContainer.locks?.getOnlinePaymentsLock()?.lockTypeId,
                isPrimaryHolder = viewContainer.selectedCard?.isPrimaryCreditCardHolder(),
                isCreditCard = viewContainer.selectedCard?.isCreditCard()
            )
        }
    }

    /**
     * The screen only opens when youth data was loaded; a null youthCardLimit, for example after a
     * failed fetch, shows the full-screen error.
     */
    fun onParentalControlRequested(isCardAccessLocked: Boolean) {
        analytics.trackTrackParentalControlRequest(
            viewContainer.salesProductId,
            viewContainer.isCardActive()
        )

        when {
            viewContainer.youthCardLimit != null ->
                viewContainer.selectedCard?.apply {
                    view.showParentalControlScreen(
                        cardId = id,
                        isLocked = isCardAccessLocked
                    )
                } ?: view.showGenericErrorAlertDialog()
            else -> showFullScreenError()
        }
    }

    /**
     * Clears the stored youth data, then refetches it for youth cards on the io dispatcher. If the
     * fetch throws, the item is redrawn from the now-cleared data after logging.
     */
    fun onParentalControlUpdated() {
        viewContainer.invalidateYouthData()
        presenterScope
            .launch {
                try {
                    val card = viewContainer.selectedCard ?: return@launch
                    if (card.isYouthCard()) {
                        async(dispatcherProvider.io) { fetchParentalControlResponse(card) }
                            .await()
                            .let { mangeYouthData(it) }
                    }
                } catch (uex: Throwable) {
                    Timber.e(uex)
                    updateParentalControlListItem()
                }
            }
    }

    /**
     * Both the card and the account set by setupSalesProductId are required; otherwise the generic
     * alert is shown.
     */
    fun onRegularPaymentsRequested() {
        analytics.trackRegularPaymentInteraction(viewContainer.salesProductId)
        val card = viewContainer.selectedCard
        val account = viewContainer.account
        if (card != null && account != null) view.showRegularPaymentsScreen(account, card)
        else view.showGenericErrorAlertDialog()
    }

    /**
     * No selected card still sends the analytics event but opens nothing.
     */
    fun onReviewDigitalWallets() {
        analytics.trackReviewDigitalWallets(viewContainer.salesProductId)
        viewContainer.selectedCard
            ?.run { view.showReviewDigitalWallets(numberHash, hasAdditionalHolder()) }
    }

    /**
     * Updates the item with newLimit at once, shows the success dialog, then refreshes the stored
     * limit in the background.
     */
    fun onSaveLimitDone(newLimit: String) {
        updateWithdrawalLimitListItem(newLimit)
        view.showSuccessfulLimitUpdateDialog(
            newLimit,
            viewContainer.salesProductId,
            viewContainer.hasAdditionalCardHolder
        )
        refreshLimits()
    }

    /**
     * The ACH dialog has priority: when both flags are set, only the dialog runs and refreshLocks
     * stays set until a later resume.
     */
    fun onScreenResume() {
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

    /**
     * Stored locks are cleared first, even when updatedLockType is null and the alert is shown.
     * The progress dialog is hidden in finally, so it also closes on errors or with no selected
     * card.
     */
    fun onSecurityLocksUpdated(updatedLockType: String?) {
        viewContainer.invalidateLocks()
        if (updatedLockType == null) {
            return view.showGenericErrorAlertDialog()
        }
        presenterScope.launch {
            view.forceShowProgressDialog()
            try {
                viewContainer.selectedCard
                    ?.also { card ->
                        return@also withContext(dispatcherProvider.io) { fetchSecurityLocksResult(card) }
                            .let { manageSecurityLocksChangeResult(it, updatedLockType) }
                    }
            } catch (uex: Throwable) {
                Timber.e(uex)
                view.showFatalErrorDialog()
            } finally {
                view.hideProgressDialog()
            }
        }
    }

    fun onShowInAppCredentialsClicked() {
        fetchCardDetails()
    }

    /**
     * Stores false under the key isSpendingCapOnboardingDone reads, then opens the spending cap
     * screen when account number and credit limit are both known.
     */
    fun onSpendLimitOnBoardingFinished() {
        dataStorage.set("SpendLimitOnBoardingStatus", false)
        val accountNumber = viewContainer.selectedCard?.linkedAccount?.accountNumber
        val creditLimit = viewContainer.creditLimit
        if (null != accountNumber && null != creditLimit) {
            view.showSpendingCapScreen(accountNumber, creditLimit)
        }
    }

    /**
     * Order: unsupported products first, then non-primary holders, then the onboarding check, and
     * only then the spending cap screen, which also needs account number and credit limit.
     */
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
            isSpendingCapOnboardingDone() -> {
                view.showSpendingCapOnboardingScreen()
            }
            else -> {
                val accountNumber = viewContainer.selectedCard?.linkedAccount?.accountNumber
                val creditLimit = viewContainer.creditLimit
                if (null != accountNumber && null != creditLimit) {
                    view.showSpendingCapScreen(accountNumber, creditLimit)
                }
            }
        }
    }

    /**
     * No selected card shows the error dialog, which also hides shimmers.
     */
    fun onTransactionLimitRequested() {
        analytics.trackTransactionLimitInteraction(viewContainer.salesProductId)
        viewContainer.selectedCard?.apply {
            view.showTransactionLimitScreen(id, viewContainer.salesProductId)
        } ?: showErrorDialog()
    }

    /**
     * Entry point: records carousel actions, then loads by card id when it is positive, or else
     * finds the card from account number and product code. Flag variations are read only on the
     * card id path; without a usable id or account details the fatal dialog is shown.
     */
    fun onViewVisible(
        cardId: Int,
        action: CardSettingsAction?,
        accountNumber: String?,
        productCode: String?,
        isActive: Boolean
    ) {
        view.setupView()
        lockActionFromCarousel = (action == CardSettingsAction.LockTemporarily)
        repostLSDFromCarousel = (action == CardSettingsAction.ReportLostStolenDamage)
        if (cardId > 0) {
            viewContainer.selectedCardId = cardId
            viewContainer.cardActive = isActive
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
        val chosenLimit = if (currentLimit != null && selectedIndex != null) validLimits?.get(selectedIndex) else null
        if (chosenLimit == null || currentLimit == null) return view.showGenericErrorAlertDialog()
        if (chosenLimit.toDouble() > currentLimit.toDouble()) {
            view.confirmLimitIncrease(chosenLimit)
        } else {
            view.confirmLimitDecrease(chosenLimit)
        }
    }

    /**
     * The property already has a JVM setter named setCardWithACHJustLocked, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("updateCardWithACHJustLocked")
    fun setCardWithACHJustLocked(cardWithACHJustLocked: Boolean) {
        this.cardWithACHJustLocked = cardWithACHJustLocked
    }

    /**
     * No selected card sends nothing.
     */
    fun trackOverseasFeesDialog(isConfirmed: Boolean, flow: CardSettingsChangeFlow) {
        viewContainer.selectedCard?.let {
            if (isConfirmed) analytics.trackOverseasFeeDialogOkClicked(it, flow)
            else analytics.trackOverseasFeeDialogCancelClicked(it, flow)
        }
    }

    /**
     * Clears the card's lock cache in the background, with failures only logged.
     */
    fun updateGamblingLock() {
        analytics.trackGamblingLockEntryPoint(viewContainer.salesProductId)
        // Makes onScreenResume reload the gambling lock when the user comes back.
        refreshLocks = true
        viewContainer.selectedCard
            ?.let { it.numberHash }
            ?.let { numberHash ->
                presenterScope.launch(silentExceptionHandler) {
                    cardLockModel.clearCardLockCache(numberHash)
                }
            }
    }
}
