/*
 * Injectable no-op tracking implementation that ignores the element type, id and value it is
 * given.
 */
package com.fenletra.designsystem.common.behaviouraltracking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import javax.inject.Inject

/**
 * Default behavioural tracker, which returns the given modifier unchanged.
 */
class DefaultBehaviouralTracker @Inject constructor() : BehaviouralTrackingInterface {
    @Composable
    override fun Modifier.internalTracker(
        elementType: ElementType,
        elementId: String,
        value: String,
    ): Modifier = this
}
