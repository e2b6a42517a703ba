/*
 * Loads the success page content and the tax residency category from the model once, when the view
 * model is created, puts both into the view state and then reports the page view. The state starts
 * with loading set to true. Either the completed load or the exception handler clears it, so a
 * failed load still ends the loading state. Later UI events only forward the next click to
 * analytics.
 */
package com.fenletra.customercrs.ui.success.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.model.CrsSuccessPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.success.analytics.SuccessAnalytics
import com.fenletra.customercrs.ui.success.model.CustomerCRSSuccessContract.CrsSuccessViewState
import com.fenletra.customercrs.ui.success.model.CustomerCRSSuccessContract.CustomerCRSSuccessUiEvent
import com.fenletra.customercrs.ui.success.model.CustomerCRSSuccessContract.CustomerCRSSuccessUiEvent.TrackNextClick
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CustomerCRSSuccessViewModel @Inject constructor(
    private val analytics: SuccessAnalytics,
    customerCRSModel: CustomerCRSModel
) : BaseStateViewModel<CrsSuccessViewState, CustomerCRSSuccessUiEvent>(CrsSuccessViewState(true)) {

    /**
     * If either model call throws, the error is logged and only loading is cleared, so the page
     * content and category keep their earlier values and trackPageShow is skipped.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { it.copy(isLoading = false) }
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            val content: CrsSuccessPageContent? = customerCRSModel.getCrsSuccessPageContent()
            // This runs after the content call returns, because both calls sit in one coroutine.
            val taxResidencyCategory: TaxResidencyCategory? = customerCRSModel.getTaxResidencyCategory()
            updateViewState {
                it.copy(
                    isLoading = false,
                    pageContent = content,
                    taxResidencyCategory = taxResidencyCategory
                )
            }
            // This runs only after a load with no exception, so a failed load sends no page view.
            analytics.trackPageShow()
        }
    }

    /**
     * Handle UI events
     */
    override fun onUiEvent(uiEvent: CustomerCRSSuccessUiEvent) {
        when (uiEvent) {
            // The when is used as an expression through .let {}, so adding an event type with no
            // branch here fails to compile.
            TrackNextClick -> analytics.trackNextInteraction()
        }.let {}
    }
}
