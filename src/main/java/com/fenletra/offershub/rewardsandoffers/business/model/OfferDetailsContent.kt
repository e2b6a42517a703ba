package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Offer details content properties
 *
 * @property shared All shared related content details
 * @property partnerOfferDetailsContent Partner offer details related content as map
 */
data class OfferDetailsContent(
    val shared: OfferSharedContent,
    val partnerOfferDetailsContent: Map<String, PartnerOfferDetailsContent>
)
