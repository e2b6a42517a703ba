/*
 * Loads the manage-account content once, when the view model is created. It takes the
 * close-account title, description and action from that content, records a page-load event, and
 * then publishes them as the success state. Any exception during the load switches the screen to
 * the error state and is logged. Clicks on the primary action are only reported to analytics.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoUiEvent.PrimaryActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState.SuccessState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestingCloseAccountViewModel @Inject constructor(
    commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<InfoViewState, InfoUiEvent>(
    InitialState
) {

    /**
     * This handler is attached only to the loading coroutine in init. A failed fetch therefore
     * replaces InitialState with ErrorState, and the page-load event is never sent.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { ErrorState }
        Timber.tag(TAG).e(exception)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val content = commSecModel.getManageAccountContent()
            // The destructuring goes by component order: first title, then description, then
            // action. If the order of properties in the closeAccount type changes, these values
            // swap silently.
            val (title, description, action) = content.closeAccount
            // This call runs only after the content has loaded, so a failed load sends no
            // page-load event.
            analytics.trackCloseAccountPageLoad()
            updateViewState {
                SuccessState(title, description, action)
            }
        }
    }

    override fun onUiEvent(uiEvent: InfoUiEvent) {
        // Every event other than PrimaryActionClick falls through to the empty else branch and is
        // ignored.
        when (uiEvent) {
            is PrimaryActionClick -> analytics.trackCloseAccountPrimaryAction()
            else -> {}
        }
    }

    companion object {
        private val TAG: String = InvestingCloseAccountViewModel::class.java.simpleName
    }
}
