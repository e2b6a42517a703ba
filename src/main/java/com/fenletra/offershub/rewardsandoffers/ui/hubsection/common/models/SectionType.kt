/*
 * Names three section kinds; OfferData carries one for each offer.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class SectionType {
    HERO_SECTION,
    PARTNER_OFFERS_SECTION,
    NON_HERO_SECTION
}
