/*
 * One-off signals the cards carousel sends out: navigation targets, whether to show the message
 * badge, and the profile state after a switch.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.profileswitching.business.api.domain.ProfileState

interface CardsCarouselEvent : Event {
    object GoToProducts : CardsCarouselEvent
    object GoToLoyaltyCard : CardsCarouselEvent
    object GoToHelp : CardsCarouselEvent
    object GoToClickToPay : CardsCarouselEvent
    object GoToProfilePage : CardsCarouselEvent
    data class ShowMessageBadge(val hasMessage: Boolean) : CardsCarouselEvent
    /**
     * This is a plain class, not a data class, so two instances never compare equal even when they
     * hold the same state.
     */
    class AnnounceProfileSwitched(val currentProfileState: ProfileState) : CardsCarouselEvent
}
