/*
 * Drives the shopping hub screen's view state by building a Loaded state from pill items, the hub
 * heading, feature flags and the sorted content facade. At creation it also records a visit and
 * may show a feedback toast. User intentions become analytics calls or view state changes. Loads
 * run in viewModelScope coroutines that share one exception handler, and with the business profile
 * switch on, every profile change reloads the hub.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel

import dagger.Lazy

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.HubContentFacade
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UiState
import com.fenletra.offershub.shoppinghub.ui.hub.contract.ShoppingHubContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.hub.delegate.PillContentDelegate
import com.fenletra.offershub.shoppinghub.ui.hub.tab.OffersTabOutBoundDelegate
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Starts from the contract's default view state, and every change is a copy made through
 * updateViewState.
 */
class ShoppingHubViewModel @Inject constructor(
    private val hubContentFacade: HubContentFacade,
    private val analytics: ShoppingHubAnalytics,
    private val shoppingHubModel: ShoppingHubModel,
    private val shoppingHubSwitch: ShoppingHubSwitch,
    private val nonTabLumenFlag: OffersHubNonTabLumenFlag,
    private val pillContentDelegate: PillContentDelegate,
    private val appProfilesModel: AppProfilesModel,
    private val offersTabFlag: OffersTabFlag,
    private val lazyOffersOutBoundDelegate: Lazy<OffersTabOutBoundDelegate>,
) : BaseViewModel<ShoppingHubContract.ShoppingHubViewState, ShoppingHubContract.ViewModelEvent, ShoppingHubContract.UserIntention>(
    ShoppingHubContract.ShoppingHubViewState.default()
) {

    /**
     * Resolved through dagger's Lazy, so the delegate is only built when offer history is first
     * opened, and later reads reuse that instance.
     */
    private val outBoundDelegate: OffersTabOutBoundDelegate
        get() = lazyOffersOutBoundDelegate.get()

    /**
     * Any failure in a load coroutine lands here. The state still becomes Loaded with the same
     * lumen flags, but no heading or pill items are passed and showSettings skips the business
     * profile check. The error is logged after the state update.
     */
    private val genericExceptionHandler =
        CoroutineExceptionHandler { context, exception ->
            updateViewState {
                it.copy(
                    uiState = UiState.Loaded(
                        isLumenEnabled = shoppingHubSwitch.isOffersHubLumenEnabled() || offersTabFlag.variation(),
                        isNonTabLumenEnabled = nonTabLumenFlag.variation(), hubContentFacade = hubContentFacade.apply {
                            sortSections()
                        }, showSettings = shoppingHubSwitch.isOffersHubLumenEnabled().not() && offersTabFlag.variation().not()
                    )
                )
            }
            Timber.e(exception)
        }

    /**
     * Order matters: showShoppingHub is launched first, so the feedback check can only show the
     * toast if that launch has already produced a Loaded state by the time it runs.
     */
    init {
        showShoppingHub()
        shoppingHubModel.incrementShoppingHubVisitCount()
        showShoppingHubFeedback()
        // Profile changes are only observed with the business profile switch on, which is the only
        // case where showSettings depends on the current profile.
        if (shoppingHubSwitch.isYelloForBusinessEnabled()) {
            observeAppProfileChanges()
        }
    }

    /**
     * Most intentions only fire analytics; the rest set or clear a single field of the view state.
     */
    override fun onIntention(intention: ShoppingHubContract.UserIntention) {
        when (intention) {
            UserIntention.GoBack -> {
                analytics.trackHubPageBackClicked()
            }

            UserIntention.GoToSettings -> {
                analytics.trackHubPageSettingsCogClicked()
            }

            UserIntention.GoToActivatedOffers -> {
                analytics.trackHubPageActivatePillClicked()
            }

            UserIntention.SendBottomReachedAnalytics -> {
                analytics.trackBottomOfHubReached()
            }

            UserIntention.RefreshOffers -> {
                analytics.resetScrollToBottomTracking()
            }

            // The intent is kept in the state as a navigation event and stays there until the UI
            // sends ResetNav.
            UserIntention.NavigateToOfferHistory->{
                val intent = outBoundDelegate.createOffersHistoryIntent(true)
                updateViewState { it.copy(navigationEvent = ShoppingHubContract.NavigationEvent.NavigateToOfferHistory(intent)) }
            }

            UserIntention.ResetNav ->{
                updateViewState { it.copy(navigationEvent = ShoppingHubContract.NavigationEvent.None) }
            }

            UserIntention.ShowProgressIndicator -> {
                updateViewState { it.copy(shouldShowProgressIndicator = true) }
            }
            UserIntention.HideProgressIndicator -> {
                updateViewState { it.copy(shouldShowProgressIndicator = false) }
            }
            // A dialog event likewise stays in the state until DismissDialog sets it back to None.
            UserIntention.ShowGenericErrorAlertDialog -> {
                updateViewState { it.copy(dialogEvent = ShoppingHubContract.DialogEvent.GenericErr) }
            }
            UserIntention.DismissDialog -> {
                updateViewState { it.copy(dialogEvent = ShoppingHubContract.DialogEvent.None) }
            }
        }

    }

    /**
     * Each emission of the profile flow launches a fresh load. If the collection throws, the
     * handler runs and this coroutine ends, so later profile changes are no longer observed.
     */
    private fun observeAppProfileChanges() {
        viewModelScope.launch(genericExceptionHandler) {
            appProfilesModel.appProfileChangedFlow.collect {
                showShoppingHub()
            }
        }
    }

    internal fun showShoppingHub() {
        viewModelScope.launch(genericExceptionHandler) {
            val topNavigationSectionItems = pillContentDelegate.getTopNavItems()
            val offerHubHeadingSection = shoppingHubModel.getOffersHubHeading()
            // Worked case: with the hub lumen switch and the tab flag both off, topNav starts
            // true. With the business switch on and a BusinessProfile current, it becomes false,
            // and the result is passed as showSettings.
            var topNav = shoppingHubSwitch.isOffersHubLumenEnabled().not() && offersTabFlag.variation().not()
            if (shoppingHubSwitch.isYelloForBusinessEnabled() && topNav) {
                // The top navigation is hidden for business profiles
                topNav = appProfilesModel.getCurrentProfileState() !is BusinessProfile
            }
            updateViewState {
                it.copy(
                    uiState = UiState.Loaded(
                        isLumenEnabled = shoppingHubSwitch.isOffersHubLumenEnabled() || offersTabFlag.variation(),
                        isNonTabLumenEnabled = nonTabLumenFlag.variation(),
                        heading = offerHubHeadingSection,
                        hubContentFacade = hubContentFacade.apply {
                            // The same injected facade is sorted and then placed in the state, so
                            // each reload hands over that one shared instance.
                            sortSections()
                        },
                        pillNavigationItems = topNavigationSectionItems, showSettings = topNav
                    )
                )
            }
        }
    }

    /**
     * Reads the current state once and copies it with the toast flag set. Nothing changes if
     * feedback cannot be shown or the state is not yet Loaded.
     */
    private fun showShoppingHubFeedback() {
        if (shoppingHubModel.canShowFeedback()) {
            val uiState = viewState.value.uiState
            if (uiState is UiState.Loaded) {
                updateViewState {
                    it.copy(
                        uiState = uiState.copy(showFeedbackToast = true)
                    )
                }
            }
        }
    }

}
