/*
 * Holds one shared composable lambda that draws EmptyGoalsView with a set-goal action that does
 * nothing.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable

object EmptyGoalsViewSingletons {
    @JvmField
    val previewContent: @Composable () -> Unit = @Composable {
        EmptyGoalsView(actionSetSavingGoal = {})
    }
}
