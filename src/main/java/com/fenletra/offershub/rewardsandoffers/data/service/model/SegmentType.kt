/*
 * Segment kinds whose wire strings differ from the constant names, for example FEATURED reads and
 * writes "HERO"; type repeats that string for use outside Gson.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

enum class SegmentType(val type: String) {
    @SerializedName("MassAffluent")
    MASS_AFFLUENT("MassAffluent"),
    @SerializedName("NurseryOffers")
    NURSERY_OFFER("NurseryOffers"),
    @SerializedName("HERO")
    FEATURED("HERO"),
    @SerializedName("Private")
    PRIVATE("Private"),
    @SerializedName("australian")
    AUSTRALIAN("australian"),
}
