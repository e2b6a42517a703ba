package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Wraps the nonIndividual content under the JSON key nonIndividual; null when absent.
 */
data class NonIndividualMessageContentDto(
    @field:JsonFieldName("nonIndividual") val nonIndividualContentDto: SwiftRouteContentDto?
)
