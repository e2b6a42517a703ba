/*
 * Drives the offers onboarding screen. On creation it reads its launch arguments from
 * SavedStateHandle and loads either opt-in content or, for users already opted in, the onboarding
 * content. It then turns user events into copies of UiState: a spinner flag, a dialog event and a
 * navigation event. Navigation and dialog events stay set until the UI sends ResetNav or
 * ResetDialog. Opting in calls the model, marks onboarding as seen and invalidates the dashboard
 * tile cache before it picks a destination from the offer arguments, while opting out goes through
 * a confirmation dialog first.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.flag.OffersTabFlag
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEvent
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.DialogEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToError
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToForYou
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToHub
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToOfferDetails
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToOptOutSuccess
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToPreActivationDetails
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToTab
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToTnCs
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.OnboardingState
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.CancelOptOut
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ConfirmOptOut
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.GoBack
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.OptIn
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.OptOut
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ResetDialog
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ResetNav
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.SeeOffers
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.TnCs
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiState
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate.OnboardingOutBoundDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The outbound delegate arrives as a dagger.Lazy, so it is only built when a navigation intent is
 * first needed.
 */
class ShoppingHubOnboardingViewModel @Inject constructor(
    private val lazyOnboardingOutBoundDelegate: dagger.Lazy<OnboardingOutBoundDelegate>,
    private val shoppingHubModel: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics,
    private val state: SavedStateHandle,
    private val offersTabFlag: OffersTabFlag,
    private val offersTabEventDelegate: OffersTabEventDelegate
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.default
) {

    /**
     * dagger.Lazy hands back the same instance on every get(), so this getter creates the delegate
     * only once.
     */
    private val outBoundDelegate get() = lazyOnboardingOutBoundDelegate.get()

    /**
     * This when is the expression body, so it must be exhaustive. Any new UiEvent case needs a
     * branch here.
     */
    override fun onUiEvent(uiEvent: UiEvent) = when (uiEvent) {
        is ResetNav -> navigate(NavigationEvent.None)
        is ResetDialog -> showDialog(DialogEvent.None)
        CancelOptOut -> cancelOptOut()
        ConfirmOptOut -> doOptOut()
        OptIn -> optInAndNavigateToHub()
        OptOut -> showOptOutConfirmation()
        SeeOffers -> onSeeOffers()
        GoBack -> navigateToForYou()
        TnCs -> navigateToTermsAndConditions()
    }

    // Logs the failure and otherwise ignores it
    private val silentExceptionHandler
        get() = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    /**
     * Loading starts at construction. The launch arguments are already in SavedStateHandle because
     * it is a constructor parameter.
     */
    init {
        showOnboardingContent()
    }

    private fun showOnboardingContent() {
        // The handler clears the spinner before it routes to the error destination. Without that,
        // the spinner set in the coroutine body would stay on screen after a failure.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateViewState { it.copy(shouldShowSpinner = false) }
            handleError("onboarding-error")
        }) {
            updateViewState { it.copy(shouldShowSpinner = true) }

            // isUserOptedIn defaults to false, so a missing argument leads to the opt-in content.
            if (isUserOptedIn) {
                loadOnboardingContent()
            } else {
                loadOptInContent()
            }
        }
    }

    private suspend fun loadOptInContent() {
        // If this call throws, the state update and the page-load analytics below are skipped, and
        // control passes to the handler above.
        val optInContent = shoppingHubModel.getOffersOptInContent()
        updateViewState {
            it.copy(
                shouldShowSpinner = false,
                onboardingState = OnboardingState.OptIn(optInContent),
            )
        }
        // Page-load analytics fire only after the content has been put into state.
        analytics.trackOnboardingPageLoad()
    }

    private suspend fun loadOnboardingContent() {
        val onboardingContent = shoppingHubModel.getOffersOnboardingContent()
        updateViewState {
            it.copy(
                shouldShowSpinner = false,
                onboardingState = OnboardingState.Onboarding(onboardingContent),
            )
        }
        analytics.trackOnboardingCvpPageLoad()
    }

    private fun optInAndNavigateToHub() {
        // Tracked before the network call, so the click is counted even when opting in fails.
        analytics.trackOnboardingOptInClicked()
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            updateViewState { it.copy(shouldShowSpinner = false) }
            handleError("opt-in-error")
        }) {
            updateViewState { it.copy(shouldShowSpinner = true) }
            val result = shoppingHubModel.optInShoppingHub()
            // An unsuccessful result is handled like a thrown exception: the spinner is cleared
            // and the same "opt-in-error" page name is used.
            if (result.isSuccessful) {
                // These two calls run only after a successful opt-in. If either throws, the
                // handler still routes to the opt-in error.
                shoppingHubModel.setShoppingHubOnboardingSeen()
                shoppingHubModel.invalidateDashboardTileCache()
                updateViewState { it.copy(shouldShowSpinner = false) }
                // Navigates to the offer detail screen, the pre-activation screen or the hub/tab,
                // depending on the launch arguments.
                navigateToDestination()
            } else {
                updateViewState { it.copy(shouldShowSpinner = false) }
                handleError("opt-in-error")
            }
        }
    }

    private fun doOptOut() {
        // Closes the confirmation dialog before the request starts, so a later error dialog
        // replaces it and does not stack on it.
        showDialog(DialogEvent.None)
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                updateViewState { it.copy(shouldShowSpinner = false) }
                // Unlike load or opt-in failures, an opt-out failure shows a generic error dialog
                // and stays on the screen instead of navigating.
                showDialog(DialogEvent.GenericErr)
                analytics.trackOptOutError()
            }) {
            updateViewState { it.copy(shouldShowSpinner = true) }
            // Only an exception from this call counts as a failure. Its return value is not
            // examined.
            shoppingHubModel.optOutShoppingHub()
            updateViewState { it.copy(shouldShowSpinner = false) }
            analytics.trackOptOutOkAction()
            navigate(NavigateToOptOutSuccess)
        }
    }

    private fun showOptOutConfirmation() {
        analytics.trackOnboardingCvpOptOutClicked()
        // If the confirmation content fails to load, the error is only logged and no dialog
        // appears. The click has already been tracked.
        viewModelScope.launch(silentExceptionHandler) {
            val content = shoppingHubModel.getOptOutConfirmationContent()
            showDialog(DialogEvent.OptOutConfirmation(content))
        }
    }

    private fun cancelOptOut() {
        showDialog(DialogEvent.None)
        analytics.trackOptOutCancelAction()
    }

    /**
     * Picks the destination from the offer arguments. With a non-empty offerId and contentPath it
     * opens offer details. With offerId "A1" and contentPath "" it opens pre-activation details.
     * With an empty offerId it falls back to offerDestination.
     */
    private fun navigateToDestination() {
        val event = when {
            shouldOpenOfferDetail() -> {
                val intent = outBoundDelegate.createOfferDetailsIntent(
                    offerId = offerId,
                    contentPath = contentPath,
                    subSection = subSection,
                    offerPosition = offerPosition,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference,
                    customerCategory = customerCategory,
                    decisionId = decisionId
                )
                NavigateToOfferDetails(intent)
            }

            // Both branches need a non-empty offerId and differ only in whether contentPath is
            // empty, so at most one of them can match.
            shouldOpenPreActivationDetails() -> {
                val intent = outBoundDelegate.createPreActivationDetailsIntent(
                    offerId = offerId,
                    offerPosition = offerPosition,
                    isLaunchedFromYelloHub = isLaunchedFromYelloHub,
                    customerCategory = customerCategory,
                    decisionId = decisionId,
                    offerLocation = offerLocation,
                    offerContentReference = offerContentReference
                )
                NavigateToPreActivationDetails(intent)
            }

            else -> offerDestination
        }

        navigate(event)
    }

    private fun onSeeOffers() {
        analytics.trackOnboardingSeeOffersClicked()
        // Marks onboarding as seen without calling the opt-in endpoint or invalidating the
        // dashboard cache, unlike optInAndNavigateToHub.
        shoppingHubModel.setShoppingHubOnboardingSeen()
        navigateToDestination()
    }

    private fun navigateToForYou() {
        // Which close event is tracked depends on the opted-in argument, which also decided which
        // content was loaded.
        if (isUserOptedIn) {
            analytics.trackOnboardingCvpCloseClicked()
        } else {
            analytics.trackOnboardingCloseClicked()
        }
        navigate(NavigateToForYou)
    }

    private fun navigateToTermsAndConditions() {
        if (isUserOptedIn) {
            analytics.trackOnboardingCvpTncsClicked()
        } else {
            analytics.trackOnboardingTncsClicked()
        }
        // The flag variation chooses between a PDF terms intent and the other terms intent. Both
        // are sent through the same NavigateToTnCs event.
        if (offersTabFlag.variation()) {
            val intent = outBoundDelegate.createTncPDFIntent()
            navigate(NavigateToTnCs(intent))
        } else {
            val intent = outBoundDelegate.createTncIntent()
            navigate(NavigateToTnCs(intent))
        }
    }

    /**
     * The dialog event stays in state until the UI sends ResetDialog, which calls this method with
     * None.
     */
    private fun showDialog(event: DialogEvent) {
        updateViewState { it.copy(dialogEvent = event) }
    }

    /**
     * The navigation event stays in state until the UI sends ResetNav. Until then, every state
     * collector sees the same pending event.
     */
    private fun navigate(event: NavigationEvent) {
        updateViewState { it.copy(navigationEvent = event) }
    }

    private fun handleError(pageName: String) {
        // This coroutine has no exception handler of its own. When the screen was opened from the
        // tab, a GenericErr event is sent to the tab and the screen returns there instead of
        // opening an error page.
        viewModelScope.launch {
            val event = if (!isFromTab) {
                NavigateToError(pageName)
            } else {
                offersTabEventDelegate.send(OffersTabEvent.GenericErr)
                NavigateToTab
            }
            navigate(event)
        }
    }

    /**
     * Each getter reads SavedStateHandle on every access. Missing values fall back to defaults:
     * false for most flags, true for eligibility, "" for strings and -1 for the position.
     */
    private val isUserOptedIn: Boolean get() = state[IS_USER_OPTED_IN] ?: false
    private val isUserEligible: Boolean get() = state[IS_USER_ELIGIBLE] ?: true
    private val isLaunchedFromYelloHub: Boolean get() = state[IS_LAUNCHED_FROM_YELLO_HUB] ?: false
    /**
     * Comparing with true treats a missing value the same as false.
     */
    private val isFromTab: Boolean get() = state.get<Boolean>(IS_FROM_TAB) == true
    /**
     * An empty offerId or contentPath is what the shouldOpen checks below test, so missing
     * arguments send the user to offerDestination.
     */
    private val offerId: String get() = state[OFFER_ID] ?: ""
    private val contentPath: String get() = state[CONTENT_PATH] ?: ""
    private val subSection: String get() = state[SUB_SECTION] ?: ""
    private val offerPosition: Int get() = state[OFFER_POSITION] ?: -1
    private val offerLocation: String get() = state[OFFER_LOCATION] ?: ""
    private val customerCategory: String get() = state[CUSTOMER_CATEGORY] ?: ""
    private val decisionId: String get() = state[DECISION_ID] ?: ""
    private val offerContentReference: String get() = state[OFFER_CONTENT_REFERENCE] ?: ""

    /**
     * Fallback destination when no offer id was passed. The tab takes priority over the hub, and
     * the hub receives the eligibility and launch flags.
     */
    private val offerDestination: NavigationEvent
        get() = if (isFromTab) {
            NavigateToTab
        } else {
            NavigateToHub(
                isUserEligible,
                isLaunchedFromYelloHub
            )
        }

    /**
     * Requires both values, so a contentPath without an offerId never opens offer details.
     */
    private fun shouldOpenOfferDetail(): Boolean = offerId.isNotEmpty() && contentPath.isNotEmpty()
    private fun shouldOpenPreActivationDetails(): Boolean =
        offerId.isNotEmpty() && contentPath.isEmpty()

    /**
     * These keys must match the argument names under which the launching screen stores values in
     * SavedStateHandle. Otherwise the getters above silently fall back to their defaults.
     */
    companion object {
        private const val IS_USER_OPTED_IN = "isUserOptedIn"
        private const val IS_USER_ELIGIBLE = "isUserEligible"
        private const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        private const val IS_FROM_TAB = "isFromTab"
        private const val OFFER_ID = "offerId"
        private const val SUB_SECTION = "subSection"
        private const val CONTENT_PATH = "contentPath"
        private const val OFFER_POSITION = "offerPosition"
        private const val OFFER_LOCATION = "offerLocation"
        private const val CUSTOMER_CATEGORY = "customerCategory"
        private const val DECISION_ID = "decisionId"
        private const val OFFER_CONTENT_REFERENCE = "offerContentReference"
    }
}
