/*
 * Models the four states the cards carousel screen can be in. The interface is sealed, so a `when`
 * over it must handle loading, loaded, empty and error. Each state carries only the data its
 * layout needs.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData
import com.fenletra.netbank.toolbar.ProfileIconType
import com.fenletra.profileswitching.business.api.domain.ProfileState

sealed interface CardsCarouselViewState : ViewState {
    object LoadingState : CardsCarouselViewState
    /**
     * Only this state holds the card list, the provisioning data and the carousel uplift flag.
     * Profile state may be null.
     */
    data class LoadedState(
        val cards: List<Card>,
        val accounts: List<CardCarouselProvisioningData>,
        val profileIcon: ProfileIconType,
        val profileState: ProfileState?,
        val isClickToPayEntryPointEnabled: Boolean,
        val isTmcCardCarouselUpliftEnabled: Boolean,
    ) : CardsCarouselViewState
    data class EmptyState(
        val profileIcon: ProfileIconType,
        val profileState: ProfileState?,
        val isClickToPayEntryPointEnabled: Boolean,
    ) : CardsCarouselViewState
    /**
     * The click-to-pay flag is the only value available when rendering this state.
     */
    data class ErrorState(
        val isClickToPayEntryPointEnabled: Boolean,
    ) : CardsCarouselViewState
}
