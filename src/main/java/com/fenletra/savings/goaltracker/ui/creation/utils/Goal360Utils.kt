@file:JvmName("Goal360Utils")

package com.fenletra.savings.goaltracker.ui.creation.utils

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto

/**
 * The tracker spans a fixed seven years.
 */
const val GOAL_TRACKER_DURATION_IN_YEARS: Int = 7

// 1-based position of the first stage marked as current; size + 1 when none is
fun getNumberOfCompletedStages(stages: List<GoalStageDto>): Int {
    // Example: with three stages and the second marked current, this returns 2; with none marked,
    // it returns 4, and with an empty list, 1.
    var currentStage = 1
    if (stages.isNotEmpty()) {
        for (stage in stages) {
            // A null isOnStage is treated as not current.
            if (stage.isOnStage == true) {
                break
            }
            currentStage++
        }
    }

    return currentStage
}
