/*
 * Immutable screen state for a brand's offers list, made of four separate parts: the offers
 * content, a navigation request, a UI effect and a dialog. The navigation, effect and dialog parts
 * each have a None value, and getDefault combines those with the Loading content value.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand

import android.content.Intent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem

data class OffersByBrandsState(
    val offersState: OffersState,
    val offersByBrandsNavEvent: OffersByBrandsNavEvent,
    val effect: Effect,
    val dialogEvent: DialogEvent
) : ViewState {

    sealed interface OffersState {
        data object Loading : OffersState

        /**
         * The title and the offers list arrive together in one value, so Loaded never holds a list
         * without its title.
         */
        data class Loaded(
            val title: String,
            val offers: List<DealsItem>
        ) : OffersState
    }

    sealed interface Effect {
        data object None : Effect
        data object HapticFeedBack : Effect
        data object LoadingIndicator : Effect

    }

    sealed interface DialogEvent {
        data object None : DialogEvent
        data object GenericErr : DialogEvent
    }

    sealed interface OffersByBrandsNavEvent {
        data object None : OffersByBrandsNavEvent
        /**
         * ctaBehaviour is nullable, so a link can be requested with no behaviour given.
         */
        data class OpenLink(val link: String, val ctaBehaviour: CtaBehaviour?) : OffersByBrandsNavEvent
        /**
         * Carries a ready-built Android Intent rather than a link string.
         */
        data class OpenIntent(val intent: Intent) : OffersByBrandsNavEvent
        data object Back : OffersByBrandsNavEvent
    }

    companion object {
        /**
         * Content starts as Loading and the other three parts start as None.
         */
        fun getDefault() = OffersByBrandsState(
            offersState = OffersState.Loading,
            offersByBrandsNavEvent = OffersByBrandsNavEvent.None,
            effect = Effect.None,
            dialogEvent = DialogEvent.None
        )
    }
}
