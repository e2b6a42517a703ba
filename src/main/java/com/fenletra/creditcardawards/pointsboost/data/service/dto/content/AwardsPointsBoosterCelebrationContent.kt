package com.fenletra.creditcardawards.pointsboost.data.service.dto.content

import Na.c_2

/**
 * All fields are nullable, so a partial payload still parses; the JSON key "primaryButtonText"
 * maps to awardsHubButtonText.
 */
data class AwardsPointsBoosterCelebrationContent(
    @c_2(value = "heading")
    val heading: String?,
    @c_2(value = "subHeading")
    val subHeading: String?,
    @c_2(value = "body")
    val body: String?,
    @c_2(value = "primaryButtonText")
    val awardsHubButtonText: String?
)
