/*
 * Loads the content for one onboarding page when the view model is created, and again on each
 * LoadContent event. Once content arrives, it reports the page view to analytics. State moves from
 * loading to either content or a generic error, and the exception handler on the loading coroutine
 * takes the failure path. Button taps go straight to analytics through TrackActionButtonClick.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomeCustomerTypePageAnalytics
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeCustomerTypeContract.ZPOWelcomeCustomerTypeUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeCustomerTypeContract.ZPOWelcomeCustomerTypeViewState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

private const val TAG = "ZPOWelcomeCustomerTypeViewModel"

class ZPOWelcomeCustomerTypeViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: WelcomeCustomerTypePageAnalytics,
) : BaseStateViewModel<ZPOWelcomeCustomerTypeViewState, ZPOWelcomeCustomerTypeUiEvent>(
        initialState = ZPOWelcomeCustomerTypeViewState(isLoading = true),
    ) {
    /**
     * Runs for any exception thrown inside loadContent's coroutine, such as a failed fetch. It
     * clears loading and raises the error flag but keeps content from an earlier load.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { currentState ->
            currentState.copy(
                isLoading = false,
                isGenericError = true,
            )
        }

        Timber.tag(TAG).e(exception)
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: ZPOWelcomeCustomerTypeUiEvent) {
        when (uiEvent) {
            ZPOWelcomeCustomerTypeUiEvent.LoadContent -> loadContent()
            is ZPOWelcomeCustomerTypeUiEvent.TrackActionButtonClick -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
        }
    }

    private fun loadContent() {
        viewModelScope.launch(genericExceptionHandler) {
            updateViewState { currentState ->
                currentState.copy(isLoading = true)
            }

            // The page-shown call runs only after the fetch returns, so a failed fetch records no
            // page view.
            val content = zpoModel.getPageContentFor(pageKey = PAGE_NAME)
            analytics.trackPageShown(content.analyticsPage)

            updateViewState { currentState ->
                currentState.copy(
                    content = content,
                    isLoading = false,
                    isGenericError = false,
                )
            }
        }
    }

    companion object {
        const val PAGE_NAME = "new-previous-customer"
    }
}
