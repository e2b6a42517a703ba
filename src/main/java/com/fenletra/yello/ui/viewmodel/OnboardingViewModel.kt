/*
 * Loads onboarding content for a screen and closes it on any failure. On creation it fetches
 * benefits, keeps the customer category, then loads content from the onboarding path. A missing
 * path, an unsuccessful result or a thrown exception all end in handleError, which only closes. UI
 * events either mark onboarding as done, log a dismissal, or log a screen view tagged with the
 * stored category.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.data.cache.YelloCache
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Onboarding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class OnboardingViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val yelloCache: YelloCache,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<Onboarding.OnboardingUIState, Onboarding.UiEvent>(Onboarding.OnboardingUIState(null, true, false)) {

    /**
     * Exceptions thrown in either launched coroutine are logged and close the screen instead of
     * escaping the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Timber.w(e)
        handleError()
    }

    /**
     * Stays null until the benefits call succeeds, so a screen tracked before then is logged with
     * a null category.
     */
    private var benefitSet: String? = null

    init {
        viewModelScope.launch(exceptionHandler) {
            when (val result = yelloModel.getBenefits()) {
                is BenefitsResult.Success -> {
                    benefitSet = result.content.customerCategory
                    // The elvis branch runs only when the path is null, because
                    // fetchOnboardingContent returns Unit, which is non-null.
                    result.content.contentPaths.onboardingAemPath?.let { path ->
                        fetchOnboardingContent(path)
                    } ?: handleError()
                }
                else ->
                    handleError()
            }
        }
    }

    override fun onUiEvent(uiEvent: Onboarding.UiEvent) {
        when (uiEvent) {
            is Onboarding.UiEvent.ShowBenefits -> {
                yelloCache.yelloOnboarded = true
                yelloModel.updateOnboardingStatus()
                close()
            }
            is Onboarding.UiEvent.Dismiss -> {
                analytics.trackLoyaltyHubOnboardingExpandedInteractionV2(uiEvent.page, "dismiss")
                close()
            }
            is Onboarding.UiEvent.TrackScreen ->
                trackScreen(uiEvent.page)
        }
    }

    private fun close() {
        // Clearing loading together with setting close keeps the view from showing a spinner while
        // it closes.
        updateViewState { it.copy(isLoading = false, close = true) }
    }

    private fun fetchOnboardingContent(aemPath: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = yelloModel.getOnboardingContentV2(aemPath)
            if (result.isSuccessful) {
                // A successful result with null data changes nothing, so the state stays loading
                // and the screen does not close.
                result.data?.let { data ->
                    updateViewState { it.copy(onboardingContent = data, isLoading = false) }
                }
            } else {
                handleError()
            }
        }
    }

    private fun handleError() {
        close()
    }

    private fun trackScreen(page: String) {
        analytics.trackLoyaltyHubOnboardingExpandedScreenV2(page, benefitSet)
    }
}
