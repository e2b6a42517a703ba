/*
 * Events the Kit screens send to KitViewModel.onUiEvent: a checkbox toggle naming the account, a
 * link opened for analytics, and data objects that either move the flow to another page or confirm
 * the chosen accounts.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.event

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.digitalidentity.kit.model.KitYouthSaverAccount

// track Interaction events
sealed class KitUIEvent : BaseUiEvent {
    data class CheckBoxClicked(val isChecked: Boolean, val account: KitYouthSaverAccount) :
        KitUIEvent()

    data class TrackAnalyticsOpenUrl(val pageName: String, val interactionId: String) :
        KitUIEvent()

    // Move to next screens
    data object ReviewConfirm : KitUIEvent()
    data object NavigateToReviewConfirmScreen : KitUIEvent()
    data object NavigateToAdditionalInfoScreen : KitUIEvent()
    data object NavigateToAccountSharingScreen : KitUIEvent()
}
