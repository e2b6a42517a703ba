/*
 * Loads occupation content through the use case once on creation and exposes it as SuccessState
 * for the industry selection screen.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl
import com.fenletra.netbank.idv.ui.aml.model.SelectIndustryContract.SelectIndustryViewState
import com.fenletra.netbank.idv.ui.aml.model.SelectIndustryContract.SelectIndustryViewState.InitialState
import com.fenletra.netbank.idv.ui.aml.model.SelectIndustryContract.SelectIndustryViewState.SuccessState
import com.fenletra.netbank.idv.ui.analytics.IndustryAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectIndustryViewModel @Inject constructor(
    private val amlContentUseCase: AmlOccupationContentUseCaseImpl,
    private val analytics: IndustryAnalytics
) : BaseStateViewModel<
    SelectIndustryViewState,
    BaseUiEvent
>(initialState = InitialState) {

    // This screen handles no UI events.
    override fun onUiEvent(uiEvent: BaseUiEvent) {
    }

    init {
        viewModelScope.launch {
            // If loading throws, the exception is only logged, the state stays InitialState and no
            // page-show event is sent.
            try {
                val aemContent = amlContentUseCase.getAmlOccupationContentFromAssets()
                updateViewState { SuccessState(aemContent) }
                // Page show is tracked after the state update, so it is only recorded when the
                // content loaded.
                analytics.trackPageShow()
            } catch (e: Exception) {
                Timber.tag(TAG).w(e)
            }
        }
    }

    companion object {
        /**
         * The class's simple name serves as the log tag.
         */
        private val TAG = SelectIndustryViewModel::class.java.simpleName
    }
}
