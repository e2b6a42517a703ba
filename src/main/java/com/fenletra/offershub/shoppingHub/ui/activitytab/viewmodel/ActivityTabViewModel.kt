/*
 * Drives the activity tab. A Launched event starts one coroutine that first tries to read the
 * customer category, then checks network status, then loads activity content and opt-in status,
 * and finally publishes a Loaded, NoInternet or GenericError content state. Failures while loading
 * content or eligibility propagate to a shared exception handler, which sets the generic error.
 * customerCategory is shared state set during this fetch and sent with every analytics call.
 * Navigation is held as a state field that the UI clears with ResetNav.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel

import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.offershub.shoppinghub.business.ActivityModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.ActivityContent
import com.fenletra.offershub.shoppinghub.business.models.ActivityInfo
import com.fenletra.offershub.shoppinghub.business.models.EligibilityResult
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabContentState
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiState
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.util.ActivityContentBuilder
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import com.fenletra.offershub.util.network.NetworkStatusDelegate
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ViewModel responsible for managing the state of Activity Tab.
 */
@Suppress("LongParameterList")
internal class ActivityTabViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel,
    private val activityModel: ActivityModel,
    private val builder: ActivityContentBuilder,
    private val networkStatusDelegate: NetworkStatusDelegate,
    private val shoppingHubNav: ShoppingHubNav,
    private val yelloModel: YelloModel,
    internal val analytics: ShoppingHubAnalytics
) : BaseStateViewModel<ActivityTabUiState, BaseUiEvent>(
    initialState = ActivityTabUiState.default(
        builder.buildLoadingContent()
    )
) {
    /**
     * Keeps its initial value if the benefits call throws or returns a non-Success result, and
     * analytics then receive that value.
     */
    internal var customerCategory: String = ""

    /**
     * The cast is unconditional, so any event that is not an ActivityTabUiEvent throws
     * ClassCastException here.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as ActivityTabUiEvent)
    }

    fun onUiEvent(uiEvent: ActivityTabUiEvent) {
        when (uiEvent) {
            ActivityTabUiEvent.ExploreOffers -> navigateToOffers()
            ActivityTabUiEvent.Launched -> fetchContent()
            ActivityTabUiEvent.ResetNav -> navigate(NavigationEvent.None)
        }
    }

    /**
     * Receives exceptions escaping fetchContent's coroutine, such as getOrThrow failures and the
     * IllegalStateException from hasUserOptedIn. It turns them into GenericError and a tracking
     * call.
     */
    private val defaultErrHandler = CoroutineExceptionHandler { _, err ->
        Timber.e(err, "Error loading activity tab")
        updateViewState {
            it.copy(activityTabContentState = ActivityTabContentState.Error.GenericError)
        }
        analytics.trackActivityTabGenericErrorPageLoad(customerCategory)
    }

    private fun fetchContent() {
        viewModelScope.launch(defaultErrHandler) {
            // Runs before the network check so that even the no-internet analytics can carry the
            // category. Its own failures are caught inside and do not stop loading.
            fetchCustomerCategory()
            val networkStatus = networkStatusDelegate.getNetworkStatus()
            if (networkStatus.canCallService.not()) {
                updateViewState {
                    it.copy(activityTabContentState = ActivityTabContentState.Error.NoInternet)
                }
                analytics.trackActivityTabNoInternetErrorPageLoad(customerCategory)
                return@launch
            }
            loadContent()
        }
    }

    private suspend fun fetchCustomerCategory() {
        try {
            val response = yelloModel.getBenefits()
            if (response is BenefitsResult.Success) {
                val customerCategory = response.content.customerCategory
                this.customerCategory = customerCategory
            }
        } catch (exp: Throwable) {
            Timber.e(exp, "Failed to get customer category")
        }
    }

    /**
     * Returns true only for a Success result whose isOptIn is true, and a null isOptIn gives
     * false. Any non-Success result throws, ending the load through defaultErrHandler.
     */
    private suspend fun hasUserOptedIn(): Boolean {
        val result = shoppingHubModel.getEligibilityDetails()
        if (result is EligibilityResult.Success) {
            return result.eligibilityItem.isOptIn == true
        }
        throw IllegalStateException("Failed to get opt in status")
    }

    private suspend fun loadContent() {
        // Content is fetched before eligibility, so a content failure skips the eligibility call
        // entirely.
        val data = activityModel.getContent().getOrThrow()
        val hasOptedIn = hasUserOptedIn()
        if (hasOptedIn.not()) {
            val list = builder.buildDefault(data, false)
            val state = ActivityTabContentState.Loaded(content = list)
            updateViewState {
                it.copy(activityTabContentState = state)
            }
            // A user who has not opted in is always reported as an empty page load.
            pageLoadAnalytics(true)
            return
        }
        // Activity info is requested only for opted-in users.
        val info = activityModel.getActivityInfo().getOrThrow()
        val state = buildOptedInState(info, data)
        updateViewState {
            it.copy(activityTabContentState = state)
        }
        val hasClaimedOffers = info.claimedOffers.isNotEmpty()
        // The page counts as empty when no offers were claimed, even if money-saved content was
        // built.
        pageLoadAnalytics(hasClaimedOffers.not())
    }

    private suspend fun buildOptedInState(
        info: ActivityInfo,
        data: ActivityContent
    ): ActivityTabContentState.Loaded {
        // For example, moneySaved 12.5 exceeds 0.0 and uses the full builder, while 0.0 or a
        // negative amount falls back to the default list.
        if (info.moneySaved > NO_MONEY_SAVED_VALUE) {
            val content = builder.build(data, info)
            return ActivityTabContentState.Loaded(content)
        }
        // Eligibility is queried again instead of reusing loadContent's value, so a failing second
        // call also reaches defaultErrHandler.
        val hasOptedIn = hasUserOptedIn()
        val list = builder.buildDefault(data, hasOptedIn)
        return ActivityTabContentState.Loaded(list)
    }

    /**
     * The event stays in state until ResetNav replaces it with None.
     */
    private fun navigate(event: NavigationEvent) {
        updateViewState {
            it.copy(navigationEvent = event)
        }
    }

    private fun navigateToOffers() {
        analytics.trackActivityTabExploreOfferClicked(customerCategory)
        // Deep link to the offers tab, which shoppingHubNav wraps in an intent for the UI to
        // launch.
        val uri = Uri.parse("cba.fenletra.phone://commbankrewards?tab=offers")
        val intent = shoppingHubNav.createIntent(uri)
        val event = NavigationEvent.NavigateToOffers(intent = intent)
        navigate(event = event)
    }

    private fun pageLoadAnalytics(isEmpty: Boolean) {
        if (isEmpty) {
            analytics.trackActivityTabEmptyPageLoad(customerCategory)
        } else {
            analytics.trackActivityTabPageLoad(customerCategory)
        }
    }
    internal companion object {
        /**
         * Threshold that buildOptedInState compares moneySaved against.
         */
        const val NO_MONEY_SAVED_VALUE = 0.0
    }
}
