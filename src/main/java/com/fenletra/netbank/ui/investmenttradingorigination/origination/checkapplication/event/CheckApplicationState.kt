package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

internal sealed class CheckApplicationState : ViewState {
    /**
     * Empty and ShowGenericError carry no data, so each is a single shared instance.
     */
    internal object Empty : CheckApplicationState()

    internal object ShowGenericError : CheckApplicationState()

    /**
     * aemContent may be null, so the host must render subCopy without page content.
     */
    internal data class ContentLoaded(
        val aemContent: TradingPageContent?,
        val subCopy: CharSequence,

        /**
         * The host screen should override it's back/cancel behaviour
         * upon receiving this state from the ViewModel
         */
        val overrideCloseAction: Boolean
    ) : CheckApplicationState()
}
