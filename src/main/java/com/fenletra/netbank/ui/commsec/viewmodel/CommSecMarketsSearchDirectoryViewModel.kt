/*
 * Loads CommSec market search directory content for one screen and publishes it as view state,
 * starting from Loading. The init block builds a cold flow that emits a single response from
 * CommSecModel. onEach maps that response to Success, and the flow is collected in viewModelScope.
 * catch turns any failure into Error, and UI events are ignored.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchDirectoryArguments
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchDirectoryContract.CommSecMarketsSearchDirectoryUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchDirectoryContract.CommSecMarketsSearchDirectoryViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommSecMarketsSearchDirectoryViewModel @Inject constructor(
    private val commSecModel: CommSecModel,
    private val analytics: CommSecAnalytics,
    commSecMarketSearchDirectoryArguments: CommSecMarketSearchDirectoryArguments
) : BaseStateViewModel<CommSecMarketsSearchDirectoryViewState, CommSecMarketsSearchDirectoryUiEvent>(
    CommSecMarketsSearchDirectoryViewState.Loading
) {
    /**
     * The screen name drives both the request and the choice between domestic and international
     * content, and it is echoed in Success.
     */
    private val screenName = commSecMarketSearchDirectoryArguments.screenName
    private val accountInfo = commSecMarketSearchDirectoryArguments.accountInfo

    override fun onUiEvent(uiEvent: CommSecMarketsSearchDirectoryUiEvent) {
        // no-op
    }

    init {
        // The flow emits once, so onEach runs at most once per ViewModel.
        flow {
            emit(
                commSecModel.getCommSecMarketSearchResponse(
                    screenName = screenName
                )
            )
        }.onEach { commSecMarketSearchResponse ->
            analytics.trackCommSecDomesticMarketsLoaded()
            updateViewState {
                CommSecMarketsSearchDirectoryViewState.Success(
                    contentData = if (screenName == "domesticsearch") {
                        commSecMarketSearchResponse.commSecDomesticMarketSearchContent
                    } else {
                        commSecMarketSearchResponse.commSecInternationalMarketSearchContent
                    },
                    screenName = screenName,
                    accountInfo = accountInfo
                )
            }
        }.catch {
            analytics.trackCommSecDomesticSearchError()
            updateViewState {
                CommSecMarketsSearchDirectoryViewState.Error
            }
        }.launchIn(viewModelScope)
    }
}
