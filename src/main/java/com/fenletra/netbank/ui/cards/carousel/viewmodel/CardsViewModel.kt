/*
 * Drives the card carousel screen by collecting the domain-card flow from the carousel use case
 * and turning each emission into a Loading, Loaded, Empty or Error view state. For each successful
 * emission it gathers three things at the same time: provisioning data, the current profile state
 * and the profile icon. UI intentions enter through onIntention and are routed to handlers that
 * fire navigation events, record analytics or trigger a card fetch; fetched results reach the
 * screen only through the collected flow. Profile changes and quick switches restart the
 * collection so that the icon and profile state are rebuilt. The card collection Job and the Rx
 * message subscription are shared fields, and each is replaced or disposed before a new one is
 * stored.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.cards.carousel.business.featureflagging.ClickToPaySwitch
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CarouselUseCase
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.business.cardsettings.card.CardProvisionModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.TokenisationModel
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.toolbar.ProfileIconType
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics
import com.fenletra.netbank.ui.cards.carousel.analytics.getSalesProductId
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselEvent
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselIntention
import com.fenletra.netbank.ui.cards.carousel.contract.CardsCarouselViewState
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardCarouselUpliftFlag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Starts in LoadingState, and init begins collecting cards before any intention arrives.
 */
class CardsViewModel @Inject internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val carouselUseCase: CarouselUseCase,
    private val cardProvisionModel: CardProvisionModel,
    private val tokenisationManager: TokenisationManager,
    private val walletSwitch: WalletSwitch,
    private val analytics: CardsAnalytics,
    private val accountRepository: AccountRepository,
    private val accountsModel: AccountsModel,
    private val tokenisationModel: TokenisationModel,
    private val profileModel: ProfileModel,
    val appProfilesModel: AppProfilesModel,
    private val asyncMessageModel: AsyncMessageModel,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    @AppPreferencesStorage private val storage: DataStorage,
    val clickToPaySwitch: ClickToPaySwitch,
    private val tmcCardCarouselUpliftFlag: TMCCardCarouselUpliftFlag
) : BaseViewModel<CardsCarouselViewState, CardsCarouselEvent, Intention>(CardsCarouselViewState.LoadingState) {

    /**
     * Kept so that observeMessages can replace it and onCleared can release it.
     */
    private var asyncMessageDisposable: Disposable? = null

    /**
     * Only one card collection should write state at a time, so collectCardsData cancels this Job
     * before launching a new one.
     */
    private var cardsDataJob: Job? = null

    /**
     * Silently catches and logs coroutine exceptions.
     * This will use Timber.e only to trigger logging without firing any [CardsCarouselEvent].
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, e -> Timber.e(e) }

    /**
     * Collection starts at construction, so a later FetchCards only has to trigger a fetch; the
     * resulting data arrives through this running flow.
     */
    init {
        collectCardsData()
        observeAppProfileChanges()
    }

    // BaseViewModel Imp

    override fun onIntention(intention: Intention): Unit = onIntention(intention as CardsCarouselIntention)

    /**
     * The base override casts with as, so an Intention of any other type throws ClassCastException
     * before reaching this when.
     */
    fun onIntention(intention: CardsCarouselIntention): Unit = when (intention) {
        CardsCarouselIntention.FetchCards -> fetchCards()
        CardsCarouselIntention.FetchMessages -> observeMessages()
        CardsCarouselIntention.LoyaltyCardClicked -> onLoyaltyCardsClicked()
        CardsCarouselIntention.HelpClicked -> onHelpClicked()
        CardsCarouselIntention.ProfileIconClicked -> onProfileIconClicked()
        CardsCarouselIntention.ProfileIconAndQuickSwitchCheck -> checkProfileIconAndQuickSwitch()
        is CardsCarouselIntention.TrackPageViewed -> onPageScrolled(intention.card)
        is CardsCarouselIntention.EmptyCardClicked -> onEmptyCardClicked()
        CardsCarouselIntention.OnGoToClickToPayClicked -> onClickToPayClicked()
        CardsCarouselIntention.ProfilesQuickSwitchClicked -> onProfilesQuickSwitchClicked()
    }

    //region Private Functions

    internal fun checkProfileIconAndQuickSwitch() {
        // Only Loaded and Empty states carry an icon and profile state to compare, so a check made
        // while in Loading or Error never restarts the collection.
        when (val currentState = viewState.value) {
            is CardsCarouselViewState.LoadedState -> {
                compareAndUpdateProfileIconAndQuickSwitch(
                    currentState.profileIcon,
                    currentState.profileState
                )
            }
            is CardsCarouselViewState.EmptyState -> {
                compareAndUpdateProfileIconAndQuickSwitch(
                    currentState.profileIcon,
                    currentState.profileState
                )
            }
            else -> { /* No changes needed for this state */
            }
        }
    }

    private fun collectCardsData() {
        cardsDataJob?.cancel()
        cardsDataJob = carouselUseCase.getDomainCardsFlow()
            .mapLatest { result ->
                when {
                    // A null emission means no result yet, so the screen goes back to
                    // LoadingState.
                    result == null -> updateViewState { CardsCarouselViewState.LoadingState }
                    result.isSuccessful -> {
                        // The three lookups run concurrently, so the wait is roughly the slowest
                        // of them rather than their sum.
                        val tokenisableAccounts = viewModelScope.async {
                            getCardCarouselProvisioningData()
                        }
                        val profileState = viewModelScope.async {
                            appProfilesModel.getCurrentProfileState()
                        }
                        val profileIcon = viewModelScope.async {
                            getProfileIcon()
                        }
                        // All three values must be ready before any state is built; the await
                        // order does not change the result.
                        val returnedProfileIcon = profileIcon.await()
                        val returnedTokenisableAccounts = tokenisableAccounts.await()
                        val returnedProfileState = profileState.await()

                        // When data is null on a successful result, no state is set and the screen
                        // keeps whatever it showed before.
                        result.data?.let {
                            if (it.isNotEmpty()) {
                                handleLoadedCards(
                                    cardsList = it,
                                    tokenisableAccounts = returnedTokenisableAccounts,
                                    profileIcon = returnedProfileIcon,
                                    profileState = returnedProfileState,
                                    isClickToPayEntryPointEnabled = clickToPaySwitch.isClickToPayEnabled()
                                )
                            } else {
                                handleEmpty(
                                    profileIcon = returnedProfileIcon,
                                    profileState = returnedProfileState,
                                    isClickToPayEntryPointEnabled = clickToPaySwitch.isClickToPayEnabled()
                                )
                            }
                        }
                    }
                    else -> {
                        // An unsuccessful result becomes ErrorState, with the Click to Pay flag
                        // read at this moment.
                        handleError(clickToPaySwitch.isClickToPayEnabled())
                    }
                }
            }
            .catch {
                // Also catches exceptions thrown inside mapLatest; once it runs the flow
                // completes, so no further card updates arrive until collectCardsData is called
                // again.
                handleError(clickToPaySwitch.isClickToPayEnabled())
            }
            .launchIn(viewModelScope)
    }

    /**
     * For example, if the stored icon is ProfileIcon and a profile image now resolves to
     * CustomProfileImage(uri), the two differ and the collection restarts; equal values leave
     * everything as it is.
     */
    private fun compareAndUpdateProfileIconAndQuickSwitch(
        existingProfileIcon: ProfileIconType,
        existingProfileState: ProfileState?
    ) {
        viewModelScope.launch(silentExceptionHandler) {
            val updatedProfileIcon = getProfileIcon()
            val updatedProfileState = appProfilesModel.getCurrentProfileState()

            if (updatedProfileIcon != existingProfileIcon ||
                updatedProfileState != existingProfileState
            ) {
                // Restarting the collection rebuilds the state with a fresh icon and profile
                // state; the earlier collection is cancelled before the new one starts.
                collectCardsData()
            }
        }
    }

    /**
     * Any exception in the fetch is routed through the handler into ErrorState.
     */
    private fun fetchCards() {
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, _ ->
                handleError(isClickToPayEntryPointEnabled = clickToPaySwitch.isClickToPayEnabled())
            }
        ) {
            // A missing saved-state entry counts as no refresh.
            val refresh = savedStateHandle.get<Boolean>("refreshCardsData")
                ?: false
            carouselUseCase.fetchCards(refresh)
        }
    }

    /**
     * Any failure yields an empty list, so cards still load without provisioning data instead of
     * reaching ErrorState.
     */
    internal suspend fun getCardCarouselProvisioningData(): List<CardCarouselProvisioningData> =
        try {
            getCardsAndProvisioningSettings()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            emptyList()
        }

    private suspend fun getCardsAndProvisioningSettings() =
        try {
            // awaitLast waits for the Rx source to complete and takes its last instance id; a
            // source that completes with no value throws, and the catch below turns that into an
            // empty list.
            val response = tokenisationManager.getInstanceId().awaitLast().let { instanceId ->
                tokenisationModel.getCardsProvisioningSettings(clientId = instanceId)
            }

            // Combines the provisioning response with its account data map to produce the
            // carousel's provisioning entries.
            cardProvisionModel.mapFromCardProvisioningDetails(
                response = response.response,
                accountDataMap = response.accountData
            )
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            emptyList()
        }

    /**
     * A resolved image URI gives a custom image icon; null, whether from no image, a disabled
     * switch or a failed lookup, gives the default icon.
     */
    internal suspend fun getProfileIcon(): ProfileIconType {
        val profileImageUri = getProfileImageUri()
        return if (profileImageUri != null) {
            ProfileIconType.CustomProfileImage(profileImageUri)
        } else {
            ProfileIconType.ProfileIcon
        }
    }

    /**
     * A failed image lookup is logged and yields null instead of surfacing; when the wallet
     * switch disables profile images no lookup is made.
     */
    private suspend fun getProfileImageUri(): Uri? = withContext(silentExceptionHandler) {
        if (!walletSwitch.profileImageEnabled) {
            null
        } else {
            try {
                profileModel.getProfileImage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    /**
     * Every empty emission records the empty-cards analytics event, including emissions repeated
     * after a collection restart.
     */
    private fun handleEmpty(
        profileIcon: ProfileIconType,
        profileState: ProfileState,
        isClickToPayEntryPointEnabled: Boolean
    ) {
        updateViewState {
            CardsCarouselViewState.EmptyState(
                profileIcon = profileIcon,
                profileState = profileState,
                isClickToPayEntryPointEnabled = isClickToPayEntryPointEnabled,
            )
        }
        analytics.trackEmptyCards()
    }

    /**
     * Records the load-error analytics event on each call; it is used for error results, flow
     * failures and failed fetches.
     */
    internal fun handleError(isClickToPayEntryPointEnabled: Boolean) {
        updateViewState {
            CardsCarouselViewState.ErrorState(
                isClickToPayEntryPointEnabled = isClickToPayEntryPointEnabled
            )
        }
        analytics.trackLoadCardsError()
    }

    /**
     * The travel money card uplift flag is read when the state is built, so a change only shows
     * after the next emission.
     */
    private fun handleLoadedCards(
        cardsList: List<Card>,
        tokenisableAccounts: List<CardCarouselProvisioningData>,
        profileIcon: ProfileIconType,
        profileState: ProfileState,
        isClickToPayEntryPointEnabled: Boolean
    ) {
        updateViewState {
            CardsCarouselViewState.LoadedState(
                cards = cardsList,
                accounts = tokenisableAccounts,
                profileIcon = profileIcon,
                profileState = profileState,
                isClickToPayEntryPointEnabled = isClickToPayEntryPointEnabled,
                isTmcCardCarouselUpliftEnabled = tmcCardCarouselUpliftFlag.variation()
            )
        }
    }

    /**
     * Each profile change re-runs the icon and profile comparison, which restarts card collection
     * only when something differs; failures are logged without changing state.
     */
    private fun observeAppProfileChanges() {
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Quick Switch: Couldn't switch profile from Cards")
            }
        ) {
            appProfilesModel.appProfileChangedFlow.collect {
                checkProfileIconAndQuickSwitch()
            }
        }
    }

    /**
     * The badge value is persisted so later calls can show the last known unread status at once.
     */
    private fun observeMessages() {
        // Each call disposes the previous subscription before storing the new one.
        asyncMessageDisposable?.dispose()
        asyncMessageDisposable =
            asyncMessageModel.pushNotificationForDashboard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasUnreadMessage ->
                        storage["AsyncHasUnreadMessage"] =
                            hasUnreadMessage
                        // Storage is written before the event fires, so the cached value matches
                        // the badge shown.
                        fireEvent(CardsCarouselEvent.ShowMessageBadge(hasUnreadMessage))
                    },
                    { /* Empty block to fulfill Rx error callback requirement */
                    }
                )
        // Fires the cached value right away, defaulting to false, so the badge appears before the
        // subscription delivers; the screen may then receive a second badge event.
        fireEvent(
            CardsCarouselEvent.ShowMessageBadge(
                storage["AsyncHasUnreadMessage", false]
            )
        )
    }

    /**
     * Navigation events fire before their analytics calls in this handler and the two that follow.
     */
    private fun onClickToPayClicked() {
        fireEvent(CardsCarouselEvent.GoToClickToPay)
        analytics.trackClickToPayClicked()
    }

    private fun onEmptyCardClicked() = fireEvent(CardsCarouselEvent.GoToProducts)

    private fun onHelpClicked() {
        fireEvent(CardsCarouselEvent.GoToHelp)
        analytics.trackHelpClicked()
    }

    private fun onLoyaltyCardsClicked() {
        fireEvent(CardsCarouselEvent.GoToLoyaltyCard)
        analytics.trackLoyaltyCardClicked()
    }

    /**
     * The sales product lookup suspends, so it runs in a coroutine; if it fails the error is only
     * logged and no card-viewed event is sent.
     */
    private fun onPageScrolled(card: Card) {
        viewModelScope.launch(silentExceptionHandler) {
            val salesProductId = card.getSalesProductId(accountsModel, accountRepository)
            analytics.trackCardViewed(salesProductId, card.isActive)
        }
    }

    private fun onProfileIconClicked() {
        analytics.trackProfileClick()
        fireEvent(
            CardsCarouselEvent.GoToProfilePage
        )
    }

    /**
     * Steps run in order: switch, read the new state, announce it, rebuild the cards for the new
     * profile, then bump the business quick-switch count; if any step throws, the remaining ones
     * are skipped and the failure is only logged.
     */
    private fun onProfilesQuickSwitchClicked() {
        viewModelScope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Quick Switch: Couldn't switch profile from Cards")
            }
        ) {
            analytics.trackProfilesQuickSwitchClicked()
            appProfilesModel.switchProfile()
            val profileState = appProfilesModel.getCurrentProfileState()
            fireEvent(CardsCarouselEvent.AnnounceProfileSwitched(profileState))
            // To update appearance and quick switch
            collectCardsData()
            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
        }
    }
    //endregion

    override fun onCleared() {
        // Disposes the Rx subscription, which lives outside viewModelScope, before the base class
        // clears.
        asyncMessageDisposable?.dispose()
        super.onCleared()
    }
}
