package com.fenletra.designsystem.common.behaviouraltracking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Behavioural tracking interface that returns a [Modifier] for a tracked element.
 */
interface BehaviouralTrackingInterface {
    /**
     * Only called with a non-blank elementId, which behaviouralTracker checks before delegating.
     */
    @Composable
    fun Modifier.internalTracker(
        elementType: ElementType,
        elementId: String,
        value: String,
    ): Modifier
}
