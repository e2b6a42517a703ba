/*
 * The two user actions the activated screen sends to its view model.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface ActivatedUiEvent : BaseUiEvent {
    data object AddTapToPayClicked : ActivatedUiEvent
    data object SetUpLaterClicked : ActivatedUiEvent
}
