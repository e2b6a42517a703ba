/*
 * Wraps a list of offer sections as one content value.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class OfferSectionContent(val offerSections: List<OfferSection>)
