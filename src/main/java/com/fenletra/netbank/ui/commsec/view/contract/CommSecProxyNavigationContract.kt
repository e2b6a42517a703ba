package com.fenletra.netbank.ui.commsec.view.contract

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.model.AccountInfo

/**
 * Contract interface between View/UI and ViewModel.
 */
interface CommSecProxyNavigationContract {

    /**
     * Represents ViewState used by View/UI
     */
    @Stable
    sealed class CommSecProxyNavigationViewState : ViewState {

        /**
         * Loading is the only view state declared here, so this contract gives the view no other
         * state to render.
         */
        @Immutable
        object Loading : CommSecProxyNavigationViewState()
    }

    /**
     * Events used by ViewModel to convey one time action to View/UI
     */
    @Stable
    sealed class CommSecProxyNavigationEvent : Event {

        /**
         * Has the same four fields as ShowInvestingDomesticAssetOverViewComposable; only the event
         * type tells the view which overview to open. A null accountInfo is allowed.
         */
        @Immutable
        data class OpenCommSecDomesticAssetOverview(
            val stockCode: String,
            val exchangeCode: String,
            val marketPlace: String,
            val accountInfo: AccountInfo?,
        ) : CommSecProxyNavigationEvent()

        @Immutable
        data class OpenCommSecMarketsSearchDirectory(
            val screenName: String,
            val accountInfo: AccountInfo?,
        ) : CommSecProxyNavigationEvent()

        /**
         * The deep link is kept as a plain string and is not parsed or checked here.
         */
        @Immutable
        data class OpenExternalDeepLink(
            val deeplink: String,
        ) : CommSecProxyNavigationEvent()

        /**
         * Carries no data, so one shared instance serves every emission.
         */
        @Immutable
        object ShowGenericError : CommSecProxyNavigationEvent()

        @Immutable
        data class ShowInvestingDomesticAssetOverViewComposable(
            val stockCode: String,
            val exchangeCode: String,
            val marketPlace: String,
            val accountInfo: AccountInfo?,
        ) : CommSecProxyNavigationEvent()
    }

    /**
     * Sealed class representing user actions (Intents) that trigger state changes.
     *
     * This class models user actions to pass to the ViewModel to update UI state.
     */
    @Stable
    sealed class CommSecProxyNavigationIntention : Intention
}
