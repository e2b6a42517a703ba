/*
 * Pairs each segment constant with a string in type; FEATURED maps to "HERO", not its own name.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

enum class SegmentType(val type: String) {
    MASS_AFFLUENT("MassAffluent"),
    NURSERY_OFFER("NurseryOffers"),
    FEATURED("HERO"),
    PRIVATE("Private"),
    AUSTRALIAN("australian")
}
