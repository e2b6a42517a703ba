/*
 * Carries the benefits JSON as Gson maps it: benefit sets, onboarding and eligibility flags, a
 * status tile, section titles and content paths.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Property businessCif is read from the JSON key businessCifCode, not from its own name.
 */
class BenefitsResponse (
    @SerializedName("benefitSets")
    val benefitSets: List<LoyaltyHubBenefitSet>,
    @SerializedName("isOnboarded")
    val isOnboarded: Boolean,
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("statusTile")
    val statusTile: StatusTile,
    @SerializedName("sectionTitles")
    val sectionTitles: SectionTitles,
    @SerializedName("contentPaths")
    val contentPaths: ContentPaths,
    @SerializedName("businessCifCode")
    val businessCif: String,
)
