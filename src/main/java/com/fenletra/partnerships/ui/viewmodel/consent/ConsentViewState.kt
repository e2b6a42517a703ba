package com.fenletra.partnerships.ui.viewmodel.consent

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.partnerships.business.ConsentCopy

sealed class ConsentViewState : ViewState {
    /**
     * Holds no content and no error type.
     */
    object EmptyState : ConsentViewState()

    /**
     * State holding the loaded consent screen content
     */
    class LoadedState(val consentContent: ConsentCopy) : ConsentViewState()

    /**
     * State with the error type. Inline or Popup
     */
    class ErrorState(val errorType: ErrorType) : ConsentViewState()
}
