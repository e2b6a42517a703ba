/*
 * Defines the close-account error screen's only UI event: pressing OK.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract

import com.fenletra.core.viewmodel.BaseUiEvent

interface CloseAccountErrorEvent : BaseUiEvent {
    data object OnOkButtonClick : CloseAccountErrorEvent
}
