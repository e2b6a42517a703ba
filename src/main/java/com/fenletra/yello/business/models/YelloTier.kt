/*
 * Enumerates Yello tiers, each tied to one benefit set ID string used for lookup.
 */
package com.fenletra.yello.business.models

enum class YelloTier(private val benefitSetId: String) {
    YELLO(benefitSetId = "BS005"),
    YELLO_PLUS(benefitSetId = "BS006"),
    YELLO_GOLD(benefitSetId = "BS007"),
    YELLO_DIAMOND(benefitSetId = "BS008"),
    YELLO_EVERYDAY_BUSINESS(benefitSetId = "BBBS001"),
    YELLO_BUSINESS_GROWTH(benefitSetId = "BBBS002");
    companion object {
        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive match,
         * e.g. "BS006" gives YELLO_PLUS; null or unknown IDs yield null.
         */
        fun fromBenefitSetId(benefitSetId: String?): YelloTier? {
            for (tier in YelloTier.entries) {
                if (tier.benefitSetId == benefitSetId) {
                    return tier
                }
            }
            return null
        }
    }
}
