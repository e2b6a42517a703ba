/*
 * Covers fetching cards and messages, reporting which card was viewed, the help, loyalty,
 * click-to-pay, profile and quick-switch taps, and a combined profile icon and quick-switch check.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.domain.Card

/**
 * Events sent from the UI to the cards carousel view model.
 */
sealed interface CardsCarouselIntention : Intention {
    object FetchCards : CardsCarouselIntention
    /**
     * Carries the whole card rather than just an id, so the receiver can work with any of the
     * viewed card's details.
     */
    data class TrackPageViewed(val card: Card) : CardsCarouselIntention
    object EmptyCardClicked : CardsCarouselIntention
    object HelpClicked : CardsCarouselIntention
    object LoyaltyCardClicked : CardsCarouselIntention
    object OnGoToClickToPayClicked : CardsCarouselIntention
    object ProfileIconClicked : CardsCarouselIntention
    object FetchMessages : CardsCarouselIntention
    object ProfileIconAndQuickSwitchCheck : CardsCarouselIntention
    object ProfilesQuickSwitchClicked : CardsCarouselIntention
}
