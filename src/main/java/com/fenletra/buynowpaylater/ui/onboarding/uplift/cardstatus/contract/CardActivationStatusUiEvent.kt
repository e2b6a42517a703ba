/*
 * Lists the screen's events. CardActivationStatusViewModel ignores every one, Close included.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CardActivationStatusUiEvent : BaseUiEvent {
    data object Close : CardActivationStatusUiEvent
}
