package com.fenletra.digitalplatform.services.goaltracker.dto

import serialization.JsonFieldName

/**
 * Wire values are PascalCase strings, so changing an annotation alters what the API receives.
 */
enum class GoalStatus {
    @JsonFieldName("Completed")
    COMPLETED,

    @JsonFieldName("NotAchieved")
    NOT_ACHIEVED,

    @JsonFieldName("NotRelevant")
    NOT_RELEVANT,

    @JsonFieldName("Active")
    ACTIVE
}
