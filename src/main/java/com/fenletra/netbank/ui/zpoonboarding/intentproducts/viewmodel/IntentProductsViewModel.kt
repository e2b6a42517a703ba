/*
 * Loads the intent page content from the onboarding configuration as soon as the view model is
 * created, publishes it into the view state, reports the page view and clears any previously saved
 * intent id. UI events drive analytics. The deep link and go-to-next events both flatten their
 * additional context data into a string map before tracking, and go-to-next also saves the chosen
 * intent id. Load failures go to a shared exception handler that ends loading and flags a generic
 * error, and ReloadContent clears that error by running the same load again.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.analytics.IntentProductsPageAnalytics
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.model.IntentProductsContract.IntentProductsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.model.IntentProductsContract.IntentProductsViewState
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "IntentProductsViewModel"

/**
 * View Model for Zero Product Onboarding Intent Screen
 *
 * This view model provides necessary data for [IntentProductsPage] by reading
 * [ZeroProductOriginationModel.getPageContentFor] for a specific key within the client
 * onboarding configuration, see [INTENT_PAGE_V3A_KEY].
 */
class IntentProductsViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: IntentProductsPageAnalytics,
    private val zpoSwitch: ZeroProductOnboardingSwitch,
) : BaseStateViewModel<IntentProductsViewState, IntentProductsUiEvent>(IntentProductsViewState(isLoading = true)) {

    companion object {

        /**
         * The intent page key from the client onboarding configuration.
         */
        const val INTENT_PAGE_V3A_KEY = "intentV3a"
    }

    /**
     * This handler is attached only to the load coroutine, so failures in saveIntentId are not
     * routed here; it turns off the spinner and raises the generic error flag together.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { viewState ->
            viewState.copy(
                isLoading = false,
                isGenericError = true,
            )
        }

        Timber.tag(TAG).e(throwable)
    }

    init {
        // Loading starts at construction, which is why the initial state is built with isLoading =
        // true.
        loadContent()
    }

    override fun onUiEvent(uiEvent: IntentProductsUiEvent) {
        when (uiEvent) {
            is IntentProductsUiEvent.TrackOpenDeepLink -> {
                val contexts = uiEvent.additionalContextData
                // associate keeps the last value for a duplicate key, and null keys or values
                // become empty strings, so entries (null,"a") and (null,"b") collapse into one
                // entry "" to "b"; a null list yields null, which orEmpty turns into an empty map.
                val additionalData = contexts?.associate { it.key.orEmpty() to it.value.orEmpty() }
                analytics.trackIntentGoToNextClick(
                    analyticsTag = uiEvent.analyticsTag,
                    mileStone = null,
                    contextData = additionalData.orEmpty(),
                )
            }

            is IntentProductsUiEvent.TrackGoToNext -> {
                val contexts = uiEvent.additionalContextData
                val additionalData = contexts?.associate { it.key.orEmpty() to it.value.orEmpty() }
                analytics.trackIntentGoToNextClick(
                    analyticsTag = uiEvent.analyticsTag,
                    mileStone = uiEvent.analyticsMileStone,
                    contextData = additionalData.orEmpty(),
                )
                // The save runs in its own coroutine, so tracking is sent before the id is stored.
                viewModelScope.launch {
                    zpoModel.saveIntentId(uiEvent.intentId)
                }
            }

            IntentProductsUiEvent.ReloadContent -> loadContent()

            IntentProductsUiEvent.TrackGoBack -> {
                analytics.trackInteractionBack()
            }
        }
    }

    private fun loadContent() {
        viewModelScope.launch(genericExceptionHandler) {
            // Clearing the error flag first means a reload after a failure shows loading instead
            // of the stale error.
            updateViewState { state ->
                state.copy(isLoading = true, isGenericError = false)
            }
            val content = zpoModel.getPageContentFor(INTENT_PAGE_V3A_KEY)
            updateViewState { state ->
                state.copy(content = content, isLoading = false, isGenericError = false)
            }
            // This step and the clearing of the intent id run only after getPageContentFor
            // returns; if it throws, neither happens.
            analytics.trackPageShown(content.analyticsPage)
            // Reset the saved intent id
            zpoModel.clearIntentId()
        }
    }
}
