/*
 * Wraps a composable slot together with a ConstraintLayoutScope. Calling the object as a function
 * just emits the stored content.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

class RewardsTextCellConstraintLayout6(
    private val scope: ConstraintLayoutScope,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
