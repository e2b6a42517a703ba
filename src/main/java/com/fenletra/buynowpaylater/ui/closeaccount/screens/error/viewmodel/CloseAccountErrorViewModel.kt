/*
 * Holds the close-account error screen's single fixed state and reports analytics for it. One
 * page-load event is sent when the view model is created, and one interaction event is sent when
 * OK is tapped. Both events carry the sales product id read from saved state, which may be null.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract.CloseAccountErrorEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract.CloseAccountErrorViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class CloseAccountErrorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: CloseAccountAnalytics,
) : BaseStateViewModel<CloseAccountErrorViewState, CloseAccountErrorEvent>(CloseAccountErrorViewState.ErrorState) {

    /**
     * Read once from saved state under the key "salesProductId"; it is null when that key is
     * absent and is then passed to analytics as null.
     */
    private val salesProductCode: String? = savedStateHandle["salesProductId"]

    /**
     * Runs at construction, so the page load is tracked once per view model instance, not on each
     * recomposition.
     */
    init {
        loadCloseAccountErrorContent()
    }

    override fun onUiEvent(uiEvent: CloseAccountErrorEvent) {
        // OK only records an interaction; the container's callback does the actual closing.
        when (uiEvent) {
            is CloseAccountErrorEvent.OnOkButtonClick -> analytics.trackInteraction(
                page = "close-generic-error",
                interaction = "ok",
                section = "cards-accounts",
                salesProductId = salesProductCode,
            )
        }
    }

    private fun loadCloseAccountErrorContent() {
        // Tracking runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            analytics.trackPageLoad(
                page = "close-generic-error",
                section = "cards-accounts",
                salesProductId = salesProductCode,
                milestone = "error-occurred",
                contextData = mapOf(
                    ContextDataKey("errortype") to "generic-error",
                    ContextDataKey("errormessage") to "problem-on-our-end",
                ),
            )
        }
    }
}
