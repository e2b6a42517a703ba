package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * FEATURED maps to the wire value HERO, and AUSTRALIAN is lowercase. The type string mirrors each
 * annotation and must be changed alongside it.
 */
enum class SegmentType(val type: String) {
    @c_2("MassAffluent")
    MASS_AFFLUENT("MassAffluent"),
    @c_2("NurseryOffers")
    NURSERY_OFFER("NurseryOffers"),
    @c_2("HERO")
    FEATURED("HERO"),
    @c_2("Private")
    PRIVATE("Private"),
    @c_2("australian")
    AUSTRALIAN("australian"),
}
