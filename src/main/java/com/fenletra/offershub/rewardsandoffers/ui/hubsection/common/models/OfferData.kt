/*
 * Bundles an offer's position, its DealsItem and its SectionType.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

data class OfferData(
    val offerPosition: Int,
    val dealsItem: DealsItem,
    val sectionType: SectionType
)
