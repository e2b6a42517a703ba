/*
 * Loads terms-and-conditions text once, when the ViewModel is created, and exposes it as one of
 * three view states, starting at Loading. A saved-state flag picks which of two InsightsModel
 * calls supplies the text. A Success result becomes a Success state with its title and content,
 * while any other result or a thrown exception becomes Error.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.domain.InsightTermsConditionsResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InsightTermsConditionsViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<
        InsightTermsConditionsViewState,
        Event,
        Intention,
        >(InsightTermsConditionsViewState.Loading) {

    /**
     * A missing key counts as false, so the insight terms are fetched unless the caller passes
     * true.
     */
    private val showMyBusinessContent = savedStateHandle.get<Boolean>("showMyBusinessContent") ?: false

    /**
     * This handler is attached to the launch in initialise, so an exception from either model call
     * is logged and shown as Error rather than leaving the screen in Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading insight terms and conditions")
        updateErrorState()
    }

    init {
        initialise()
    }

    override fun onIntention(intention: Intention) {
        // For all existing intentions, the ViewModel contains all the required data to handle the applicable logic.
        // Thus this is not currently used.
    }

    private fun initialise() = viewModelScope.launch(exceptionHandler) {
        when (
            val response = if (!showMyBusinessContent) {
                insightsModel.getInsightTermsConditions()
            } else {
                insightsModel.getMyBusinessTermsConditions()
            }
        ) {
            is InsightTermsConditionsResult.Success -> {
                updateSuccessState(pageTitle = response.pageTitle, content = response.content)
            }
            else -> {
                // Every result type other than Success ends here, and no detail from it is carried
                // into the state.
                updateErrorState()
            }
        }
    }

    private fun updateErrorState() {
        updateViewState {
            InsightTermsConditionsViewState.Error
        }
    }

    private fun updateSuccessState(pageTitle: String, content: String) {
        updateViewState {
            InsightTermsConditionsViewState.Success(
                pageTitle = pageTitle,
                content = content
            )
        }
    }
}
