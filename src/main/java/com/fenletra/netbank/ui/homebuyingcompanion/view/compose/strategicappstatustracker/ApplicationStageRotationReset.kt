package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Animates a stage's rotation back to its original position (0 degrees).
 */
suspend fun resetApplicationStageRotation(animatableRotation: Animatable<Float, AnimationVector1D>) {
    // The call suspends until the animation settles, so callers that run a step after this call
    // see the stage already at rest at 0 degrees.
    animatableRotation.animateTo(0.0F)
}
