/*
 * Defines the events a hub sections screen can raise and the immutable state it renders. Nullable
 * state fields such as deep links, intercept page, card options and activation confirmation mark
 * pending work, and several Reset events name those fields.
 */
package com.fenletra.yello.ui.view.hub.sections.common

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.yello.ui.view.model.HubItem

class YelloSectionsContract {

    sealed class UiEvent : BaseUiEvent {
        /**
         * subSection is a var, so it can be changed after construction; because it takes part in
         * equals and hashCode, changing it changes how the event compares.
         */
        data class TrackHubInteraction(
            val action: String,
            var subSection: String? = null,
        ) : UiEvent()

        data class HandleCardAction(
            val position: Int?,
            val cardAction: HubItem.OfferItem.TileItemAction?,
            val item: HubItem.OfferItem,
            val section: String
        ) : UiEvent()

        data class TrackOpenMessage(
            val tag: String?
        ) : UiEvent()

        data class TrackOfferImpression(
            val position: Int?,
            val item: HubItem.OfferItem
        ) : UiEvent()

        data class TrackCardOptionsMenuInteraction(
            val position: Int?,
            val item: HubItem.OfferItem
        ) : UiEvent()

        data class SendFeedback(
            val position: Int?,
            val actionId: Int,
            val item: HubItem.OfferItem
        ) : UiEvent()

        data class ShowCardOptions(
            val position: Int?,
            val item: HubItem.OfferItem
        ) : UiEvent()

        /**
         * These events carry no data, so each has a single instance and compares equal only to
         * itself.
         */
        data object DismissCardOptions : UiEvent()

        data object TrackEmptyYelloOfferImpression : UiEvent()

        data object ResetOpenActivationConfirmation : UiEvent()

        data object ResetHandleDeepLink : UiEvent()

        data object ResetActivationErrorMessage : UiEvent()

        data object ResetHandleInterceptPage : UiEvent()

        /**
         * Unlike the other offer events, position here is non-null, matching the non-null position
         * in OpenActivationConfirmation.
         */
        data class HandleOfferActivation(
            val position: Int,
            val item: HubItem.OfferItem
        ) : UiEvent()
    }

    /**
     * With every default the state is idle: not loading, no error, and every pending field null.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val offerHighlightTile: HubItem.YelloOffersItem? = null,
        val handleDeepLink: HandleDeepLink? = null,
        val handleMoreBenefitsDeepLink: HandleDeepLink? = null,
        val handleOffersHighlightDeepLink: HandleDeepLink? = null,
        val showCardOptions: ShowCardOptions? = null,
        val handleInterceptPage: HandleInterceptPage? = null,
        val showActivationLoading: Boolean = false,
        val openActivationConfirmation: OpenActivationConfirmation? = null,
        val showActivationErrorMessage: Boolean = false,
    ) : ViewState

    data class HandleDeepLink(
        val url: String,
    )

    data class HandleInterceptPage(
        val logoUrl: String,
        val targetUrl: String,
        val interceptorText: String,
    )

    /**
     * Inside UiState, the name ShowCardOptions resolves to this class, not to the UiEvent of the
     * same name, though both hold the same fields.
     */
    data class ShowCardOptions(
        val position: Int?,
        val item: HubItem.OfferItem
    )

    data class OpenActivationConfirmation(
        val position: Int,
        val activatedOfferDetails: ActivatedOfferDetails
    )

}

/**
 * copy keeps every other field, so a pending deep link or card options survive a switch to
 * loading.
 */
internal fun YelloSectionsContract.UiState.loading() = copy(
    isLoading = true
)
