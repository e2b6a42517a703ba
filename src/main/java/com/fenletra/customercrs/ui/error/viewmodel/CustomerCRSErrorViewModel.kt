/*
 * Shows the CRS error screen. On construction it reads three navigation arguments from saved
 * state, loads the error page content from the CRS model in one coroutine, and publishes that
 * content in the view state together with the two error flags. Analytics is created and the page
 * load is tracked only after the content has loaded. If the load throws, the exception handler
 * ends the loading state and leaves analytics null. UI events either record clicks through that
 * analytics object or clear the cached CRS data.
 */
package com.fenletra.customercrs.ui.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.ui.error.analytics.ErrorAnalytics
import com.fenletra.customercrs.ui.error.analytics.ErrorAnalyticsFactory
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract.CustomerCRSErrorUiEvent
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract.CustomerCRSErrorUiEvent.ClearCrsCache
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract.CustomerCRSErrorUiEvent.TrackGetHelpClick
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract.CustomerCRSErrorUiEvent.TrackOkButtonClick
import com.fenletra.customercrs.ui.error.model.CustomerCRSErrorContract.CustomerCRSErrorViewState
import com.fenletra.customercrs.ui.nav.ARG_IS_AEM_ERROR_KEY
import com.fenletra.customercrs.ui.nav.ARG_IS_COUNTRY_LIST_ERROR_KEY
import com.fenletra.customercrs.ui.nav.ARG_PAGE_NAME_KEY
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CustomerCRSErrorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsFactory: ErrorAnalyticsFactory,
    private val customerCRSModel: CustomerCRSModel
) : BaseStateViewModel<
    CustomerCRSErrorViewState,
    CustomerCRSErrorUiEvent>(
    initialState = CustomerCRSErrorViewState(isLoading = true)
) {

    /**
     * Null until the init coroutine has published the page content. If the load throws, the build
     * below is never reached, so it stays null and click tracking does nothing.
     */
    private var analytics: ErrorAnalytics? = null

    /**
     * Defaults to false when the route gives no value. It is internal so the screen can read it as
     * well as the view state.
     */
    internal val isCountryListError: Boolean =
        savedStateHandle.get<Boolean>(ARG_IS_COUNTRY_LIST_ERROR_KEY) ?: false

    /**
     * Empty when the argument is missing. It is only passed to the analytics factory as the page
     * name.
     */
    private val pageName: String =
        savedStateHandle.get<String>(ARG_PAGE_NAME_KEY) ?: ""

    internal val isAemError: Boolean =
        savedStateHandle.get<Boolean>(ARG_IS_AEM_ERROR_KEY) ?: false

    // On failure, stop loading but keep whatever page content is already shown
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // The flags are copied here too, so a failed load still shows the right error variant from
        // the route arguments.
        updateViewState {
            it.copy(
                isLoading = false,
                isCountryListError = isCountryListError,
                isAemError = isAemError
            )
        }
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            // Any exception thrown here skips both the state update and the analytics setup below,
            // and goes to genericExceptionHandler instead.
            val crsErrorPageContent = customerCRSModel.getCrsErrorPageContent()
            updateViewState {
                it.copy(
                    isLoading = false,
                    isCountryListError = isCountryListError,
                    isAemError = isAemError,
                    pageContent = crsErrorPageContent
                )
            }

            // The page load is tracked once, after the content is in the view state.
            analytics = analyticsFactory
                .setPageName(pageName)
                .build()
                .also { it.trackPageLoad() }
        }
    }

    override fun onUiEvent(
        uiEvent: CustomerCRSErrorUiEvent
    ) {
        // The when covers all three events, so adding an event type means adding a branch here.
        when (uiEvent) {
            TrackOkButtonClick   -> analytics?.trackInteractionOk()
            TrackGetHelpClick    -> analytics?.trackInteractionOpenLink()
            ClearCrsCache        -> clearCache()
        }
    }

    private fun clearCache() {
        // The three clears run one after another in this order inside a single coroutine on the
        // view model scope.
        viewModelScope.launch {
            customerCRSModel.run {
                invalidateAemCache()
                clearTaxCountriesCache()
                clearSavedData()
            }
        }
    }
}
