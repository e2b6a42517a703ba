/*
 * Sealed UI event set whose sole case is a primary action click.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface SettlementEducationUiEvent : BaseUiEvent {
    data object PrimaryActionClick : SettlementEducationUiEvent
}
