/*
 * Maps each reward segment to the string in type. The strings differ in letter case, and FEATURED
 * maps to "HERO".
 */
package com.fenletra.offershub.rewardsandoffers.business.model

enum class RewardSegmentType(val type: String) {
    MASS_AFFLUENT("MassAffluent"),
    NURSERY_OFFER("NurseryOffers"),
    FEATURED("HERO"),
    PRIVATE("Private"),
    AUSTRALIAN("australian")
}
