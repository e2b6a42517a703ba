/*
 * Loads the manage-account content once, when the view model is created, takes its confirmationTfn
 * section and publishes it as a SuccessState with header, body and primary action text, recording
 * a page-load analytics event first. Any exception thrown while loading goes to a handler that
 * switches the view to ErrorState and logs it. UI events only feed analytics: the primary action
 * click records an event and leaves the view state unchanged.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestingAlreadySharedTfnViewModel @Inject constructor(commSecModel: CommSecModel, private val analytics: EverydayInvestingAnalytics): BaseStateViewModel<InvestingManageAccountInfo.InfoViewState, InvestingManageAccountInfo.InfoUiEvent>(InvestingManageAccountInfo.InfoViewState.InitialState) {

    companion object {
        private val TAG = InvestingAlreadySharedTfnViewModel::class.java.simpleName
    }

    /**
     * Sets ErrorState before logging, so the screen leaves InitialState even if the load fails.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        updateViewState { InvestingManageAccountInfo.InfoViewState.ErrorState }
        Timber.tag(TAG).e(t)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val content = commSecModel.getManageAccountContent()
            // The destructuring is positional: the first three components of confirmationTfn
            // become title, content and primaryButtonText, so reordering them in that type would
            // swap the header, body and button text. The inner content shadows the outer one.
            content.confirmationTfn.let { (title, content, primaryButtonText) ->

                analytics.trackAlreadySharedTfnPageLoad()

                // Runs after the page-load event, so if tracking throws, the handler shows
                // ErrorState instead.
                updateViewState {
                    InvestingManageAccountInfo.InfoViewState.SuccessState(
                        header = title,
                        body = content,
                        primaryActionText = primaryButtonText
                    )
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: InvestingManageAccountInfo.InfoUiEvent) {
        when(uiEvent) {
            is InvestingManageAccountInfo.InfoUiEvent.PrimaryActionClick -> {
                analytics.trackAlreadySharedTfnPrimaryAction()

            }
        }
    }
}
