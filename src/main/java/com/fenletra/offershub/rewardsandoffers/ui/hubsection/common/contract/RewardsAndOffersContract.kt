/*
 * Defines the state and event contract for the rewards and offers hub section. A single UiState
 * value holds four things: the offers content, a pending dialog, a pending navigation and a
 * loading-indicator effect. UiEvent lists the inputs the screen can send. The content is Loading,
 * Loaded, Empty or one of three Error cases, and default() starts at Loading. The dialog and
 * navigation fields each have a matching reset event in UiEvent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract

import android.content.Intent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.OfferData

class RewardsAndOffersContract {

    /**
     * Because content, dialog, navigation and effect are separate fields, copy can change one of
     * them while the others keep their current values.
     */
    data class UiState(
        val isLumenEnabled: Boolean,
        val rewardsOffersState: RewardsOffersState,
        val dialogEvent: DialogEvent,
        val navigationEvent: NavigationEvent,
        val effect: Effect
    ) : ViewState {

        companion object {
            /**
             * With no argument, isLumenEnabled is false; every event field starts at None.
             */
            fun default(isLumenEnabled: Boolean = false) = UiState(
                isLumenEnabled = isLumenEnabled,
                rewardsOffersState = RewardsOffersState.Loading,
                dialogEvent = DialogEvent.None,
                navigationEvent = NavigationEvent.None,
                effect = Effect.None
            )
        }
    }

    sealed interface RewardsOffersState {
        data object Loading : RewardsOffersState

        /**
         * The two counts are stored beside the lists, not computed from them here, so they need
         * not equal any list size.
         */
        data class Loaded(
            val heroOffers: List<DealsItem>,
            val heroOngoingOffers: List<DealsItem>,
            val nonHeroOffers: List<DealsItem>,
            val activatedOffersCount: Int,
            val offerSectionContent: OfferSectionContent,
            val brands: List<BrandItem>,
            val brandOffersCount: Int
        ) : RewardsOffersState

        /**
         * Empty keeps activatedOffersCount, so the count is still available when there are no
         * offers to list.
         */
        data class Empty(
            val emptyStateContent: EmptyStateContent,
            val activatedOffersCount: Int
        ) : RewardsOffersState

        sealed interface Error : RewardsOffersState {
            data object NoInternetErr : Error
            data object GenericErr : Error
            data object ProblemWithOffersErr : Error
        }
    }

    /**
     * The indicator is driven apart from rewardsOffersState, which can stay Loaded while the
     * indicator is shown or dismissed.
     */
    sealed interface Effect {
        data object None : Effect
        data object LoadingIndicator : Effect
        data object DismissIndicator : Effect
    }

    sealed interface DialogEvent {
        data object None : DialogEvent
        data object GenericErrorDialog : DialogEvent
    }

    sealed interface NavigationEvent {
        data object None : NavigationEvent
        /**
         * The target type narrows DealsItem to RewardsItem, so no other kind of deal can be passed
         * here.
         */
        data class NavigateToConfirmation(
            val offerPosition: Int,
            val rewardItem: DealsItem.RewardsItem
        ) : NavigationEvent

        data class OpenLink(val target: String) : NavigationEvent
        data class OpenIntent(val intent: Intent) : NavigationEvent
    }

    sealed interface UiEvent : BaseUiEvent {
        data object RefreshOffers : UiEvent
        data class ActivateRewardOffer(val offerData: OfferData) : UiEvent
        data class ClickOffer(val offerData: OfferData) : UiEvent
        /**
         * These two events pair with dialogEvent and navigationEvent in UiState.
         */
        data object ResetDialogEvent : UiEvent
        data object ResetNavigationEvent : UiEvent
        data class SendOfferImpressionAnalytics(val offerData: OfferData) : UiEvent
        data object TrackEmptyHeroDeals : UiEvent
        data object TrackEmptyHeroOngoingDeals : UiEvent
        data object TrackEmptyNonHeroDeals : UiEvent
        data class BrandItemClick(
            val brandItem: BrandItem,
            val offerPosition: Int
        ) : UiEvent
        /**
         * Unlike BrandItemClick, the impression event carries only the position, not the
         * BrandItem.
         */
        data class BrandItemImpression(val offerPosition: Int) : UiEvent
    }
}
