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

class CardSettingsPresenter(
    coroutineSupport: CoroutineSupport,
    private val cardModel: CardModel,
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardVisualUseCase: CardVisualUseCase,
    private val walletSwitch: WalletSwitch,
    private val cardLimitModel: CardLimitModel,
    private val cardLockModel: CardLockModel,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val authTools: UiAuthTools,
    private val analytics: CardSettingAnalytics,
    private val viewContainer: CardSettingsViewContainer,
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

    private var contentJob: Job? = null

    // Pending actions requested from the card carousel
    private var lockActionFromCarousel: Boolean = false
    private var repostLSDFromCarousel: Boolean = false

    private var refreshLocks: Boolean = false
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime =
            accountsBalanceChangeLifetime
    private val cardReplaceModel: CardReplaceModel = cardReplaceModel
    private val switch: CardSettingsSwitch = switch
    private val dataStorage: DataStorage = dataStorage
    private val tokenisationManager: TokenisationManager = tokenisationManager
    private val tokenisationModel: TokenisationModel = tokenisationModel
    private val dateProvider: DateProvider = dateProvider
    private val cardSettingsContentProvider: CardSettingsContentProvider =
            cardSettingsContentProvider
    private val meltaTecSessionManager: MeltaTecSessionManager = meltaTecSessionManager
    private val neoCreditCardInLifeUpliftFlag: NeoCreditCardInLifeUpliftFlag =
            neoCreditCardInLifeUpliftFlag
    private val isAdditionalCardHolderEntryPointFlagEnabled:
            CardSettingsAdditionalCardHolderEntryPointFlag = isAdditionalCardHolderEntryPointFlagEnabled
    /**
     * Logs and shows the generic error dialog for coroutines that should recover.
     */
    private val errorDialogExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
        view.showGenericErrorAlertDialog()
    }
    /**
     * Logs only, for background work whose failure should not interrupt the user.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d(exception)
    }
    /**
     * Logs and shows the fatal error dialog for failures the screen cannot recover from.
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
     * Runs pending actions requested from the card carousel once the settings list is known; each
     * flag is consumed even when its action is skipped.
     */
    private fun checkActionFromCardCarousel(cardSettingLists: CardSettingsData) {
        if (lockActionFromCarousel) {
            // The flag is cleared before acting so a later content reload does not repeat the
            // carousel's lock request.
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
            // Cleared before the call so the lost/stolen flow is requested at most once per
            // carousel action.
            repostLSDFromCarousel = false
            onLostStolenActionsRequested()
        }
    }

    /**
     * The network call runs on the IO dispatcher, while result handling and view updates return to
     * the presenter scope.
     */
    private fun doLockUnlockServiceCall(lockCard: Boolean, cardNumberHash: String) {
        presenterScope.launch {
            try {
                val result =
                        withContext(dispatcherProvider.io) {
                            fetchLockUnlockResult(lockCard, cardNumberHash)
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

    private fun fetchCardDetails() {
        analytics.trackCardCredentialsShowDetails(
                productId = viewContainer.salesProductId,
                cardIsActive = viewContainer.isCardActive
        )

        // A selected card whose unformatted number is null or blank is treated as having no card,
        // since credentials cannot be fetched without it.
        val card = viewContainer.selectedCard?.takeIf { !it.unformattedNumber.isNullOrBlank() }

        if (card == null) {
            showInAppCredentialsDetailsError()
            return
        }

        // The loading visual is shown only after the card check passes, so the error path never
        // leaves a loading state on screen.
        view.updateItem(viewContainer.cardVisualWithLoadingCredentialsItem)

        // Eligibility is computed once on the calling thread and reused both for the fetch and for
        // building the visual, keeping the two consistent.
        val isEligibleForDigitalCvc = getDigitalCvcEligibility(card)

        presenterScope.launch {
            try {
                val result =
                        withContext(dispatcherProvider.io) {
                            fetchCardDetailsResult(card, isEligibleForDigitalCvc)
                        }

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
                // Unexpected exceptions show the same in-app error as a missing card, without
                // failure details.
                showInAppCredentialsDetailsError()
            }
        }
    }

    /**
     * Resolves the card linked to an account, then selects and loads it; errors escaping the
     * coroutine show the generic error dialog.
     */
    private fun getCardForAccount(accountNumber: String?, productCode: String?) {
        view.showShimmersLoading()

        presenterScope.launch(context = errorDialogExceptionHandler) {
            val linkedCardResult =
                    withContext(dispatcherProvider.io) {
                        linkedCardResult(accountNumber, productCode)
                    }

            if (linkedCardResult.isSuccessful) {
                val linkedCard = linkedCardResult.data
                // A successful result with no linked card does nothing further, so the shimmers
                // stay visible.
                if (linkedCard != null) {
                    // Parsing the card id can throw for non-numeric ids; that is caught by the
                    // error dialog handler.
                    val cardId = linkedCard.cardId.toInt()
                    viewContainer.setSelectedCardId(cardId)
                    loadCard(cardId, showLoading = true)
                }
            } else {
                // An unauthorized reason asks for step-up authentication instead of failing; every
                // other failure is fatal.
                if (linkedCardResult.reason == ReasonStatus.unauthorized()) {
                    requestStepUp()
                } else {
                    view.showFatalErrorDialog()
                }
            }
        }
    }
}
