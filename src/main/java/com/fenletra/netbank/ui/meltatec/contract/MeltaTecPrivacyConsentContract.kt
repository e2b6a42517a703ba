package com.fenletra.netbank.ui.meltatec.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.meltatec.view.viewitem.MeltaTecPrivacyConsentViewItem

/**
 * Holds the events and state exchanged between the MeltaTec privacy consent screen and its view
 * model.
 */
class MeltaTecPrivacyConsentContract {

    sealed interface UiEvent : BaseUiEvent {
        data object ConsentGranted : UiEvent
        data object ConsentDenied : UiEvent
        data object ReadFullNotice : UiEvent
    }

    /**
     * A null view item means the view falls back to bundled string resources for every field.
     */
    data class UiState(
        val viewItem: MeltaTecPrivacyConsentViewItem? = null
    ) : ViewState
}
