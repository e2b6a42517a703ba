/*
 * Declares the states for the markets search directory screen: loading, error, or success holding
 * content details, a screen name and optional account info.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.ui.commsec.model.AccountInfo

interface CommSecMarketsSearchDirectoryContract {

    /**
     * No subclasses are declared, so this screen defines no UI events yet.
     */
    sealed class CommSecMarketsSearchDirectoryUiEvent : BaseUiEvent
    sealed class CommSecMarketsSearchDirectoryViewState : ViewState {
        object Loading : CommSecMarketsSearchDirectoryViewState()
        object Error : CommSecMarketsSearchDirectoryViewState()
        data class Success(
            val contentData: CommSecMarketSearchContentDetails,
            val screenName: String,
            val accountInfo: AccountInfo?
        ) : CommSecMarketsSearchDirectoryViewState()
    }
}
