package com.fenletra.creditcardawards.pointsboost.data.service.dto.content

import Na.c_2

/**
 * The JSON key "celebratory" holds the content; it is null when that key is missing.
 */
data class AwardsPointsBoosterCelebrationContentResponse(
    @c_2(value = "celebratory")
    val content: AwardsPointsBoosterCelebrationContent?
)
