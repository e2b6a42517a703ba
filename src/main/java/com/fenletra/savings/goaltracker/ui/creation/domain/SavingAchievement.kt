package com.fenletra.savings.goaltracker.ui.creation.domain

/**
 * One step of the emergency fund, read with Gson from the bundled asset savingAchievements.json.
 * The step is reached once the saved amount lies between stepStartAmount and stepTargetAmount;
 * imageEnabled and imageDisabled name the drawables shown for a reached and an unreached step.
 */
data class SavingAchievement(
    val title: String?,
    val description: String?,
    val stepStartAmount: Double,
    val stepTargetAmount: Double,
    val imageEnabled: String,
    val imageDisabled: String
)
