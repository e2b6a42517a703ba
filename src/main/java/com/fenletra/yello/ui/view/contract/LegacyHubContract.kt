/*
 * Defines the types shared between the hub screen and whatever handles its events: HubUiState is
 * one immutable snapshot of the screen, and UiEvent subclasses carry user actions, tracking
 * requests and resets. Several state fields hold nullable payload objects that have a matching
 * Reset object in UiEvent, such as handleDeepLink with ResetHandleDeepLink and openBenefitsDetails
 * with ResetOpenBenefitsDetails. Because every type here is a data class or data object, equality
 * is by value.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.toolbar.ProfileIconType
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.yello.ui.view.model.HubItem

/**
 * Serves only as a namespace: the nested classes are not inner, so they are created without any
 * LegacyHubContract instance.
 */
class LegacyHubContract {

    /**
     * With all defaults this describes an empty screen: not loading, no error, no hub items, every
     * flag false and every payload null. A changed state can be derived with copy, which keeps the
     * other fields.
     */
    data class HubUiState(
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val profileIcon: ProfileIconType? = null,
        val profileState: ProfileState? = null,
        val showMessageBadge: Boolean = false,
        val hubItems: List<HubItem> = emptyList(),
        val showFeedback: Boolean = false,
        val showWelcome: Boolean = false,
        val showSettings: Boolean = false,
        val handleDeepLink: HandleDeepLink? = null,
        val handleInterceptPage: HandleInterceptPage? = null,
        val openBenefitsDetails: OpenBenefitsDetails? = null,
        val showActivationLoading: Boolean = false,
        val openActivationConfirmation: OpenActivationConfirmation? = null,
        val showActivationErrorMessage: Boolean = false,
        val announceProfileSwitched: AnnounceProfileSwitched? = null,
        val showCardOptions: ShowCardOptions? = null,
        val showBusinessTitle: Boolean = false,
    ) : ViewState

    data class HandleInterceptPage(
        val logoUrl: String,
        val targetUrl: String,
        val interceptorText: String,
    )

    data class OpenBenefitsDetails(
        val id: String,
    )

    data class HandleDeepLink(val url: String)

    /**
     * Position is non-null here, matching HandleOfferActivation, while the card-option types allow
     * a null position.
     */
    data class OpenActivationConfirmation(
        val position: Int,
        val activatedOfferDetails: ActivatedOfferDetails,
    )

    data class AnnounceProfileSwitched(val currentProfileState: ProfileState)

    /**
     * Has the same fields as UiEvent.ShowCardOptions but is a separate type, so moving from the
     * event to this state value needs an explicit constructor call.
     */
    data class ShowCardOptions(
        val position: Int?,
        val item: HubItem.OfferItem,
    )

    sealed class UiEvent : BaseUiEvent {

        data object Reload : UiEvent()

        data object ResetFeedbackToast : UiEvent()

        /**
         * SubSection is a var, so it can be changed after construction, and equals and hashCode
         * use its current value.
         */
        data class TrackHubInteraction(
            val action: String,
            var subSection: String? = null,
        ) : UiEvent()

        data class TrackOfferImpression(
            val position: Int?,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        data class TrackOpenMessage(val tag: String?) : UiEvent()

        data class TrackOpenOnboardingMessage(val tag: String?) : UiEvent()

        data class TrackOnboardingImpression(val tag: String?) : UiEvent()

        data object ProfileSwitchedAnnounced : UiEvent()

        data object ResetHandleDeepLink : UiEvent()

        data object ResetHandleInterceptPage : UiEvent()

        data object ResetOpenBenefitsDetails : UiEvent()

        data object ResetOpenActivationConfirmation : UiEvent()

        data object ResetActivationErrorMessage : UiEvent()

        data object TrackEmptyYelloOfferImpression : UiEvent()

        data class SendFeedback(
            val position: Int?,
            val actionId: Int,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        data class HandleOfferActivation(
            val position: Int,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        data object TrackProfileSwitchClick : UiEvent()

        data object ProfilesQuickSwitchClicked : UiEvent()

        data class NavigateToBenefitDetails(
            val id: String,
            val tag: String,
            val deepLink: String?,
        ) : UiEvent()

        data class TrackOpenLink(val tag: String) : UiEvent()

        /**
         * CardAction may be null, so handlers must cover an event with an item but no action.
         */
        data class HandleCardAction(
            val position: Int?,
            val cardAction: HubItem.OfferItem.TileItemAction?,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        /**
         * Inside UiEvent an unqualified ShowCardOptions means this class, shadowing the state type
         * of the same name.
         */
        data class ShowCardOptions(
            val position: Int?,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        data class TrackCardOptionsMenuInteraction(
            val position: Int?,
            val item: HubItem.OfferItem,
        ) : UiEvent()

        data object DismissCardOptions : UiEvent()
    }
}
