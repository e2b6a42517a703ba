package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * One feedback event for a single decision, naming the action taken and where it happened.
 */
data class RewardsAndOffersFeedbackRequest(
    @c_2("decisionId") val decisionId: String,
    @c_2("action") val action: Actions,
    @c_2("location") val location: LocationType,
)
