/*
 * Loads the ineligible-screen content once, when the view model is created, and publishes it as
 * view state. The state starts as Loading, then becomes Success with the content, or Error if the
 * load throws. UI events are ignored, so nothing else changes the state.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.ineligible

import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class MyBusinessIneligibleViewModel @Inject constructor(
    private val insightsModel: InsightsModel
) : BaseStateViewModel<MyBusinessIneligibleContract.ViewState, BaseUiEvent>(
    MyBusinessIneligibleContract.ViewState.Loading
) {
    /**
     * Catches a failure from the launched load, logs it and switches the state to Error, so the
     * screen is not left on Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading My Business ineligible screen")
        updateViewState { MyBusinessIneligibleContract.ViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val content = insightsModel.getMyBusinessIneligibleContent()
            updateViewState { MyBusinessIneligibleContract.ViewState.Success(content) }
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // no-op
    }
}
