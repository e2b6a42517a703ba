/*
 * Drives the shopping hub onboarding screen by loading its content on creation and choosing
 * between the opted-in and not-opted-in page states from a saved flag. User intentions are routed
 * through onIntention to handlers that record analytics and fire one-off navigation or dialog
 * events. Navigation arguments are read from the SavedStateHandle on every access, never cached.
 * Suspending work runs in viewModelScope under one of three exception handlers, which decide
 * whether a failure shows an error state, shows an alert, or is only logged.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.OnboardingContract.UiState
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.OnboardingContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.OnboardingContract.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val shoppingHubModel: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(UiState.Loading) {
    /**
     * Keys for the SavedStateHandle entries that the getters below read, with defaults applied
     * when an entry is absent.
     */
    companion object {
        const val CONTENT_PATH = "contentPath"
        const val CUSTOMER_CATEGORY = "customerCategory"
        const val DECISION_ID = "decisionId"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
        const val IS_USER_ELIGIBLE = "isUserEligible"
        const val IS_USER_OPTED_IN = "isUserOptedIn"
        const val OFFER_CONTENT_REFERENCE = "offerContentReference"
        const val OFFER_ID = "offerId"
        const val OFFER_LOCATION = "offerLocation"
        const val OFFER_POSITION = "offerPosition"
        const val SUB_SECTION = "subSection"
    }


    // AEM Exception Handler
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    // Generic Exception Handler
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Replaces whatever state is current, so a failed initial load leaves
        // Error("onboarding-error") rather than Loading.
        handleError("onboarding-error")
    }

    // Opt-Out Exception Handler
    private val optOutExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Keeps the current UI state and reports the failure as a one-off alert event plus an
        // analytics error.
        fireEvent(ViewModelEvent.DisplayGenericAlert)
        analytics.trackOptOutError()
    }

    /**
     * Initial Data Loading
     */
    init {
        // Property initializers and init blocks run in textual order, so the exception handlers
        // declared above are already set here. The opt-in getter has no backing field, so reading
        // it before its declaration is still valid.
        viewModelScope.launch(genericExceptionHandler) {
            val onboardingContent = shoppingHubModel.getOnboardingContent()
            // Only an explicit true selects the CVP state; a missing flag (null) and false both
            // show the regular onboarding page.
            if (isUserOptedIn == true) {
                analytics.trackOnboardingCvpPageLoad()
                updateViewState { UiState.OnboardingCVP(onboardingContent) }
            } else {
                analytics.trackOnboardingPageLoad()
                updateViewState { UiState.Onboarding(onboardingContent) }
            }
        }
    }

    /**
     * Helper Properties - Saved State Retrieval
     */
    private val contentPath: String get() = state.get<String>(CONTENT_PATH) ?: ""
    private val customerCategory: String get() = state.get<String>(CUSTOMER_CATEGORY) ?: ""
    private val decisionId: String get() = state.get<String>(DECISION_ID) ?: ""
    private val isLaunchedFromYelloHub: Boolean get() = state.get<Boolean>(IS_LAUNCHED_FROM_YELLO_HUB) ?: false
    /**
     * Unlike the other flags, eligibility defaults to true when the key is absent.
     */
    private val isUserEligible: Boolean get() = state.get<Boolean>(IS_USER_ELIGIBLE) ?: true
    /**
     * Left nullable, which is why every caller compares it with == true.
     */
    private val isUserOptedIn: Boolean? get() = state.get<Boolean>(IS_USER_OPTED_IN)
    private val offerContentReference: String get() = state.get<String>(OFFER_CONTENT_REFERENCE) ?: ""
    private val offerId: String get() = state.get<String>(OFFER_ID) ?: ""
    private val offerLocation: String get() = state.get<String>(OFFER_LOCATION) ?: ""
    private val subSection: String get() = state.get<String>(SUB_SECTION) ?: ""
    /**
     * A missing position becomes -1 and is passed unchanged into the offer navigation events.
     */
    private val offerPosition: Int get() = state.get<Int>(OFFER_POSITION) ?: -1

    /**
     * User Intention Handlers
     */
    override fun onIntention(intention: UserIntention) {
        when (intention) {
            UserIntention.GoBack -> navigateToForYou()
            UserIntention.SeeOffers -> navigateToShoppingHub()
            UserIntention.OptIn -> optInAndNavigateToHub()
            UserIntention.OptOut -> showOptOutConfirmation()
            UserIntention.ConfirmOptOut -> handleOptOutOkAction()
            // Cancelling only records analytics; the state and events are untouched.
            UserIntention.CancelOptOut -> analytics.trackOptOutCancelAction()
            UserIntention.TnCs -> navigateToTermsAndConditions()
            UserIntention.PrivacyPolicy -> navigateToPrivacyPolicy()
        }
    }

    /**
     * Error Handler
     */
    private fun handleError(pageName: String) {
        // The page name identifies the failure, for example "opt-in-error" versus
        // "onboarding-error".
        updateViewState { UiState.Error(pageName) }
    }

    /**
     * User Action: Handle [onIntention] - OK Action
     */
    private fun handleOptOutOkAction() {
        // The success event and OK tracking run only after optOutShoppingHub returns. If it
        // throws, the opt-out handler shows an alert and neither of them runs.
        viewModelScope.launch(optOutExceptionHandler) {
            shoppingHubModel.optOutShoppingHub()
            fireEvent(ViewModelEvent.NavigateToOptOutSuccess)
            analytics.trackOptOutOkAction()
        }
    }

    /**
     * User Action: Handle [onIntention] - Go Back
     */
    private fun navigateToForYou() {
        // The close event is chosen by the opt-in flag, but navigation fires in both cases.
        if (isUserOptedIn == true) {
            analytics.trackOnboardingCvpCloseClicked()
        } else {
            analytics.trackOnboardingCloseClicked()
        }
        fireEvent(ViewModelEvent.NavigateToForYou)

    }

    /**
     * User Action: Handle [onIntention] - See Offers (Internal)
     */
    private fun navigateToHubOrOfferDetails() {
        // Routing depends on the two strings, whose keys default to "" when missing. With offerId
        // "A" and contentPath "x", this opens offer details. With offerId "A" and contentPath "",
        // it opens pre-activation details. With offerId "", it opens the hub whatever contentPath
        // holds.
        if (offerId.isNotEmpty() && contentPath.isNotEmpty()) {
            fireEvent(ViewModelEvent.NavigateToOfferDetails(
                offerId, contentPath, subSection, offerPosition, isLaunchedFromYelloHub,
                offerLocation, offerContentReference, customerCategory, decisionId
            ))
        } else if (offerId.isNotEmpty() && contentPath.isEmpty()) {
            fireEvent(ViewModelEvent.NavigateToPreActivationDetails(
                offerId, offerPosition, isLaunchedFromYelloHub, customerCategory,
                decisionId, offerLocation, offerContentReference
            ))
        } else {
            // Only eligibility and the launch source are passed on; the offer arguments are
            // dropped.
            fireEvent(ViewModelEvent.NavigateToHub(isUserEligible, isLaunchedFromYelloHub))
        }
    }

    /**
     * User Action: Handle [onIntention] - Privacy Policy
     */
    private fun navigateToPrivacyPolicy() {
        if (isUserOptedIn == true) {
            analytics.trackOnboardingCvpPrivacyPolicyClicked()
        } else {
            analytics.trackOnboardingPrivacyPolicyClicked()
        }
        fireEvent(ViewModelEvent.NavigateToPrivacyPolicy)
    }

    /**
     * User Action: Handle [onIntention] - See Offers
     */
    private fun navigateToShoppingHub() {
        // 1) Tracks the see offers clicked event.
        // 2) Marks onboarding as seen, then navigates to the Hub or offer details.
        // 3) Or, handles possible error during the execution.
        viewModelScope.launch(genericExceptionHandler) {
            // Tracking runs inside the coroutine, so it is recorded before onboarding is marked
            // seen.
            analytics.trackOnboardingSeeOffersClicked()
            // Navigation waits for this suspend call. If it throws, the generic handler shows the
            // Error state and no navigation event fires.
            shoppingHubModel.setShoppingHubOnboardingSeen()
            navigateToHubOrOfferDetails()
        }
    }

    /**
     * User Action: Handle [onIntention] - Terms And Conditions
     */
    private fun navigateToTermsAndConditions() {
        if (isUserOptedIn == true) {
            analytics.trackOnboardingCvpTncsClicked()
        } else {
            analytics.trackOnboardingTncsClicked()
        }
        fireEvent(ViewModelEvent.NavigateToTnCs)
    }

    /**
     * User Action: Handle [onIntention] - Opt In
     */
    private fun optInAndNavigateToHub() {
        // 1) Tracks the opt-in clicked event.
        // 2) Upon getting a successful opt-in response, marks onboarding as seen,
        //    invalidates the dashboard tile cache and navigates to the Hub or offer details.
        // 3) Or, shows the opt-in error state.
        // 4) Or, handles possible error during the execution.
        analytics.trackOnboardingOptInClicked()
        // The click was tracked before launching, so it is recorded even when opt-in later fails.
        viewModelScope.launch(genericExceptionHandler) {
            val optInResult = shoppingHubModel.optInShoppingHub()
            // A result that is not successful gives Error("opt-in-error"), while a thrown
            // exception gives Error("onboarding-error") through the handler.
            if (optInResult.isSuccessful) {
                shoppingHubModel.setShoppingHubOnboardingSeen()
                // The tile cache is invalidated before navigating, so the next screens are reached
                // only after both model calls complete.
                shoppingHubModel.invalidateDashboardTileCache()
                navigateToHubOrOfferDetails()
            } else {
                handleError("opt-in-error")
            }
        }
    }

    /**
     * User Action: Handle [onIntention] - Opt Out
     */
    private fun showOptOutConfirmation() {
        // Loads the opt-out confirmation content and asks the view to show it
        viewModelScope.launch(aemExceptionHandler) {
            // A failure here is only logged by the AEM handler: no dialog appears and the state is
            // unchanged.
            val optOutContent = shoppingHubModel.getOptOutConfirmationContent()
            fireEvent(ViewModelEvent.ShowOptOutConfirmation(optOutContent))
        }
        // This sits outside the coroutine, so the click is tracked at once, before the content
        // load finishes or fails.
        analytics.trackOnboardingCvpOptOutClicked()
    }
}
