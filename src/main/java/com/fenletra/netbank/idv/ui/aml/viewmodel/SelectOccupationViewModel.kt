/*
 * Loads the occupation content from assets once, when the view model is created. It picks the
 * industry whose id arrived in saved state under "IndustryId" and publishes that industry with its
 * occupation titles as the success state. Page-show analytics follow only after that state is set.
 * No UI events are handled, so the screen's content comes only from this start-up load.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl
import com.fenletra.netbank.idv.ui.aml.model.SelectOccupationContract.SelectOccupationViewState
import com.fenletra.netbank.idv.ui.analytics.OccupationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

class SelectOccupationViewModel @Inject constructor(
    private val amlContentUseCase: AmlOccupationContentUseCaseImpl,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: OccupationAnalytics
) : BaseStateViewModel<
    SelectOccupationViewState,
    BaseUiEvent
    >(
    initialState = SelectOccupationViewState.InitialState
) {

    companion object {
        private val TAG = SelectOccupationViewModel::class.java.simpleName
    }

    init {
        viewModelScope.launch {
            try {
                val content = amlContentUseCase.getAmlOccupationContentFromAssets()
                // The id must already be in saved state; checkNotNull throws IllegalStateException
                // when it is absent.
                val industryId = checkNotNull(savedStateHandle.get<String>("IndustryId"))
                val industry = amlContentUseCase.getIndustryById(industryId, content)
                val occupations = industry.occupations.map { it.title }
                updateViewState {
                    SelectOccupationViewState.SuccessState(
                        industry = industry,
                        occupations = occupations
                    )
                }
                // The base class sends a page show at most once per analytics instance, so a
                // repeat call does nothing.
                analytics.trackPageShow()
            } catch (e: IOException) {
                // Only IOException is caught here; the screen then stays in InitialState and no
                // page show is sent.
                Timber.tag(TAG).w(e)
            }
        }
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // No UI events are handled by this screen.
    }
}
