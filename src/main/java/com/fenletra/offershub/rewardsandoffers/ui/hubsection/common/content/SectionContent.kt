/*
 * Finds the heading of the offer section whose module string matches a section type, then puts the
 * count into its placeholders.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.content

import com.fenletra.offershub.rewardsandoffers.business.model.OfferSection
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent

object SectionContent {
    enum class SectionContentType(val module: String) {
        HERO_SECTION(module = "hero-section"),
        OBB_SECTION(module = "offers-by-brand-section"),
        HERO_ON_GOING_SECTION(module = "hero-ongoing-section"),
        NON_HERO_SECTION(module = "non-hero-section");
    }

    /**
     * Matches "${", one or more word characters or hyphens, then "}"; for example "${count} deals"
     * with count 4 becomes "4 deals".
     */
    private const val COUNTS_PLACE_HOLDER = "\\$\\{[\\w_-]+\\}"
    fun getOfferSectionTitle(
        content: OfferSectionContent,
        sectionType: SectionContentType,
        count: Int
    ): String {
        // Only the first section with a matching module is used, and a missing section or null
        // heading yields an empty string.
        val countsPlaceHolder = COUNTS_PLACE_HOLDER.toRegex()
        // Every ${...} placeholder in the heading is replaced with the count
        return content.offerSections.firstOrNull { it : OfferSection -> it.module == sectionType.module }?.heading?.replace(countsPlaceHolder, count.toString()) ?: ""
    }
}
