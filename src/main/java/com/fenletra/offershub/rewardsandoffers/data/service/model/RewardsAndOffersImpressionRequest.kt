package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * The Kotlin name impressions differs from the wire key decisionIds, so renaming must keep the
 * annotation.
 */
data class RewardsAndOffersImpressionRequest(
    @c_2("decisionIds") val impressions: List<String>,
)
