/*
 * Lists goal states. Gson reads and writes each constant by its annotated name, not its Kotlin
 * identifier.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName

enum class GoalStatus {
    @SerializedName("Completed")
    COMPLETED,

    @SerializedName("NotAchieved")
    NOT_ACHIEVED,

    @SerializedName("NotRelevant")
    NOT_RELEVANT,

    @SerializedName("Active")
    ACTIVE
}
