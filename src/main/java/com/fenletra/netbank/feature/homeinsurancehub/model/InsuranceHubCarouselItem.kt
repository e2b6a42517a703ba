/*
 * Carousel list item holding one targeted offer and a fallback flag.
 */
package com.fenletra.netbank.feature.homeinsurancehub.model

import com.fenletra.helix.services.content.TargetedOffer

class InsuranceHubCarouselItem(
    val offer: TargetedOffer,
    val isFallbackContent: Boolean
) : InsuranceHubBaseItem() {
}
