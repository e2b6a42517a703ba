/*
 * Computes the offers tab's view state, made up of a tab state (offers, opt-in error or error) and
 * an onboarding launch state. FindNextState UI events and every profile change run the same
 * selection: a business profile with the switch on gets Offers; otherwise the retail path asks for
 * onboarding on the first pass, shows Offers when opted in, or falls to an opted-out state.
 * Opt-out events, tab open/close events and delegate errors share tabOpened, onboardingTrigger and
 * canTriggerOnboardingFlow to decide whether onboarding may launch again.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEvent
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabUiEvent.OnOffersTabOpenClose
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabViewState
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabViewState.OffersTabState
import com.fenletra.offershub.shoppinghub.ui.offerstab.contract.OffersTabViewState.OnboardingLaunchState
import com.fenletra.profileswitching.business.api.AppProfilesModel

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OffersYelloHubTabViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel,
    private val offersModel: RewardsAndOffersModel,
    private val shoppingHubSwitch: ShoppingHubSwitch,
    private val offersTabEventDelegate: OffersTabEventDelegate,
    private val appProfilesModel: AppProfilesModel,
) : BaseStateViewModel<OffersTabViewState, OffersTabUiEvent>(
    initialState = OffersTabViewState.default(),
) {

    /**
     * Last isOpen value received; an opt-out arriving while this is true is held as Pending.
     */
    private var tabOpened = false

    /**
     * Kept so listenOptOut can tell whether a collector is already running.
     */
    private var optOutJob: Job? = null

    private var onboardingTrigger: OnboardingTrigger = OnboardingTrigger.None
    /**
     * Armed in onTabOpenClose and consumed with compareAndSet, so each arming yields at most one
     * Launch.
     */
    private val canTriggerOnboardingFlow = AtomicBoolean(false)

    init {
        listenOffersTabEvent()
        listenProfileChange()
    }

    override fun onUiEvent(uiEvent: OffersTabUiEvent) {
        when (uiEvent) {
            is OnOffersTabOpenClose -> onTabOpenClose(uiEvent)

            // Leaves onboardingLaunchState not None, so nextRetailState will not ask for Launch
            // again.
            OffersTabUiEvent.OnboardingLaunched -> updateViewState {
                it.copy(onboardingLaunchState = OnboardingLaunchState.Launched)
            }

            OffersTabUiEvent.FindNextState -> findNextState()
        }
    }

    private fun findNextState() {
        // A coroutine is needed because isYelloForBusinessFlow suspends.
        viewModelScope.launch {
            if (isYelloForBusinessFlow()) {
                updateViewState { it.copy(tabState = OffersTabState.Offers) }
            } else {
                nextRetailState()
            }
        }
    }

    private fun findOptedOutState() {
        // The trigger is consumed even when the flag is not armed, and tabState stays as it was.
        if (onboardingTrigger == OnboardingTrigger.Ready) {
            onboardingTrigger = OnboardingTrigger.None
            if (canTriggerOnboardingFlow.compareAndSet(true, false)) {
                updateViewState { it.copy(onboardingLaunchState = OnboardingLaunchState.Launch) }
            }
        } else {
            // An existing Error is kept; any other state becomes OptInError.
            val state = viewState.value.tabState.let {
                when (it) {
                    is OffersTabState.Error -> OffersTabState.Error
                    else -> OffersTabState.OptInError
                }
            }
            // If the flag is armed, the tab state and Launch go in one update and the flag drops
            // to false, so the next call only updates the tab state.
            if (canTriggerOnboardingFlow.compareAndSet(true, false)) {
                updateViewState {
                    it.copy(
                        tabState = state,
                        onboardingLaunchState = OnboardingLaunchState.Launch
                    )
                }
            } else {
                updateViewState { it.copy(tabState = state) }
            }
        }
    }

    private fun handleEvent(offersTabEvent: OffersTabEvent) {
        when (offersTabEvent) {
            OffersTabEvent.GenericErr -> {
                // Only disarms the flag; the return value is not needed.
                canTriggerOnboardingFlow.compareAndSet(true, false)
                updateViewState {
                    // we don't want the error state to trigger onboarding via opt out flow,
                    // so we reset it here
                    it.copy(tabState = OffersTabState.Error)
                }
            }
        }
    }

    /**
     * True only when Yello for Business is switched on and the current profile is a business profile.
     */
    private suspend fun isYelloForBusinessFlow(): Boolean =
        if (shoppingHubSwitch.isYelloForBusinessEnabled()) {
            shoppingHubModel.isCurrentProfileBusinessProfile()
        } else {
            false
        }

    private fun listenOffersTabEvent() {
        // Collected in viewModelScope, so it stops when the ViewModel is cleared.
        offersTabEventDelegate.event
            .onEach(::handleEvent)
            .launchIn(viewModelScope)
    }

    /**
     * Called on every opted-in pass; a single collector is kept while it is active.
     */
    private fun listenOptOut() {
        // Also false when optOutJob is null, so the first call always starts a collector.
        if (optOutJob?.isActive == true) return
        optOutJob = offersModel.optOutEvent()
            .onEach {
                // False values are ignored.
                if (it) {
                    // While the tab is open, the trigger waits as Pending and onTabOpenClose
                    // promotes it to Ready on close; when closed, it is Ready at once for the next
                    // findOptedOutState.
                    onboardingTrigger = when {
                        tabOpened -> OnboardingTrigger.Pending
                        else -> OnboardingTrigger.Ready
                    }

                    updateViewState { state -> state.copy(tabState = OffersTabState.OptInError) }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun listenProfileChange() {
        appProfilesModel.appProfileChangedFlow
            .onEach {
                // The business check runs again too, since the profile may have changed kind.
                findNextState()
            }
            .launchIn(viewModelScope)
    }

    private fun nextRetailState() {
        // Only the very first pass has both states None, so onboarding is asked for before the
        // opt-in status is read.
        if (viewState.value.tabState is OffersTabState.None &&
            viewState.value.onboardingLaunchState is OnboardingLaunchState.None
        ) {
            // state needed to trigger onboarding
            updateViewState { it.copy(onboardingLaunchState = OnboardingLaunchState.Launch) }
        } else if (shoppingHubModel.getOptInStatus()) {
            // Start listening for opt out events
            listenOptOut()

            updateViewState { it.copy(tabState = OffersTabState.Offers) }
        } else {
            findOptedOutState()
        }
    }

    /**
     * The flag is armed from the previous tabOpened before that value is overwritten. Example:
     * open while closed does not arm it, while the following close arms it and turns Pending into
     * Ready.
     */
    private fun onTabOpenClose(uiEvent: OnOffersTabOpenClose) {
        if (tabOpened) {
            canTriggerOnboardingFlow.set(true)
        }
        // a pending trigger becomes ready once the tab closes
        if (!uiEvent.isOpen && onboardingTrigger == OnboardingTrigger.Pending) {
            onboardingTrigger = OnboardingTrigger.Ready
        }
        tabOpened = uiEvent.isOpen
    }
}
