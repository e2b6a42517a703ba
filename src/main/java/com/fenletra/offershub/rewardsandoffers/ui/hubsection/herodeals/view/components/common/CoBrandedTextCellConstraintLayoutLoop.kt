/*
 * Runs a constraint layout's transition loop. Each set taken from the channel goes into whichever
 * of the two state slots progress is heading toward, then progress animates to that end, direction
 * flips and the optional listener runs. The loop suspends until the channel is closed.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun CoBrandedTextCellConstraintLayoutLoop(
    channel: Channel<ConstraintSet>,
    direction: MutableState<Int>,
    progress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    finishedAnimationListener: Function0<Unit>?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
): Unit {
    for (constraintSet in channel) {
        var setToApply: ConstraintSet = constraintSet
        // If another constraint set is already queued, jump straight to it
        channel.tryReceive().getOrNull()?.let { newSet ->
            setToApply = newSet
        }
        val currentEnd = if (direction.value == 1) {
            startConstraint.value
        } else {
            endConstraint.value
        }
        // Direction 1 follows an animation to 0, where startConstraint is on screen, so an equal
        // set would animate to nothing and is skipped.
        if (setToApply == currentEnd) {
            continue
        }
        if (direction.value == 1) {
            endConstraint.value = setToApply
        } else {
            startConstraint.value = setToApply
        }
        // This call suspends until the animation finishes, so sets sent in the meantime wait in
        // the channel as far as its capacity allows.
        progress.animateTo(direction.value.toFloat(), animationSpec)
        direction.value = if (direction.value == 1) 0 else 1
        finishedAnimationListener?.invoke()
    }
}
