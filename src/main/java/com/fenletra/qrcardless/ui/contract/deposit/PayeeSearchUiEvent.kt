/*
 * Two events with no data: a continue click and a navigation reset, each a single shared object.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PayeeSearchUiEvent : BaseUiEvent {
    data object OnContinueClick : PayeeSearchUiEvent

    data object ResetNavigate : PayeeSearchUiEvent
}
