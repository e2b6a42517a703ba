/*
 * Gson parses the JSON nonIndividual object into SwiftRouteContentDto under a renamed property.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class NonIndividualMessageContentDto(
    @field:SerializedName("nonIndividual") val nonIndividualContentDto: SwiftRouteContentDto?
)
