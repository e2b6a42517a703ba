/*
 * Defines a closed set of BaseUiEvent types: four payload-free singletons and five data classes
 * that pair a deals item with its list position.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface OffersByMerchantUiEvent : BaseUiEvent {
    data object ResetNav : OffersByMerchantUiEvent
    data object ResetEffect : OffersByMerchantUiEvent
    data object DismissDialog : OffersByMerchantUiEvent
    data object Back : OffersByMerchantUiEvent

    /**
     * This and PreActivationDetails take only rewards items, while the three events below take
     * only co-branded items.
     */
    data class ActivateOffer(
        val offer: DealsItem.RewardsItem,
        val offerPosition: Int
    ) : OffersByMerchantUiEvent

    data class PreActivationDetails(
        val offer: DealsItem.RewardsItem,
        val offerPosition: Int
    ) : OffersByMerchantUiEvent
    
    data class InterceptPage(
        val offer: DealsItem.CoBrandedItem,
        val offerPosition: Int
    ) : OffersByMerchantUiEvent
    data class OfferDetails(
        val offer: DealsItem.CoBrandedItem,
        val offerPosition: Int
    ) : OffersByMerchantUiEvent

    data class CoBrandedPartnerOfferDetails(
        val offer: DealsItem.CoBrandedItem,
        val offerPosition: Int
    ) : OffersByMerchantUiEvent
}
