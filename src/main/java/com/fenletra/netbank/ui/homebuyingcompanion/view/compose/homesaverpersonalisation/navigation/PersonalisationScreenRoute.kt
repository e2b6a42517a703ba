/*
 * Names the two personalisation screens as route strings, one carrying a goal-type path
 * placeholder.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.navigation

sealed class PersonalisationScreenRoute(
    val screen: String
) {
    data object GoalSelection : PersonalisationScreenRoute("goal_selection_screen")
    data object GoalConfirmation : PersonalisationScreenRoute("goal_confirmation_screen/{selectedGoalType}") {
        /**
         * Fills the {selectedGoalType} placeholder, so "saving" gives
         * goal_confirmation_screen/saving.
         */
        fun passGoalType(goalType: String): String =
            "goal_confirmation_screen/$goalType"
    }
}
