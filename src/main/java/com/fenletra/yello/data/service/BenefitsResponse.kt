package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * The property businessCif is read from the JSON key "businessCifCode", so renaming either side
 * alone breaks the mapping.
 */
class BenefitsResponse (
    @JsonFieldName("benefitSets")
    val benefitSets: List<LoyaltyHubBenefitSet>,
    @JsonFieldName("isOnboarded")
    val isOnboarded: Boolean,
    @JsonFieldName("isEligible")
    val isEligible: Boolean,
    @JsonFieldName("statusTile")
    val statusTile: StatusTile,
    @JsonFieldName("sectionTitles")
    val sectionTitles: SectionTitles,
    @JsonFieldName("contentPaths")
    val contentPaths: ContentPaths,
    @JsonFieldName("businessCifCode")
    val businessCif: String,
)
