/*
 * Drives a set of animations from one shared clock. run() launches a per-frame loop that turns
 * each frame time into play time since the first frame. It pushes that play time to every
 * TransitionAnimationState in a snapshot list, which is filled and emptied through addAnimation
 * and removeAnimation. Each state writes its new value into snapshot state, and the UI reads it
 * from there.
 */
package com.fenletra.lumen.utils

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.withContext

/**
 * An infinite transition whose animations keep their own speed: run() steps them in a context carrying
 * [FixedMotionDurationScale], so the system animator duration scale (or animations turned off) does not change them.
 */
class FixedDurationInfiniteTransition(val label: String) {
    private val animations = mutableStateListOf<TransitionAnimationState<*, *>>()
    /**
     * Stays UnspecifiedTime until the first frame arrives. That frame's time then becomes play
     * time zero.
     */
    private var startTimeNanos = AnimationConstants.UnspecifiedTime

    internal fun addAnimation(animation: TransitionAnimationState<*, *>) {
        animations.add(animation)
    }

    internal fun removeAnimation(animation: TransitionAnimationState<*, *>) {
        animations.remove(animation)
    }

    @Composable
    fun run() {
        // Keyed on this transition, the loop starts when run() enters composition and is cancelled
        // when it leaves.
        LaunchedEffect(this) {
            withContext(FixedMotionDurationScale) {
                while (true) {
                    // The scale is read each frame from the context set by withContext, so the
                    // divisor comes from FixedMotionDurationScale. For example, with a scale of 2,
                    // a frame 1 s after the first gives 500 ms of play time.
                    val durationScale = coroutineContext.durationScale
                    withInfiniteAnimationFrameNanos { frameTimeNanos ->
                        if (startTimeNanos == AnimationConstants.UnspecifiedTime) startTimeNanos = frameTimeNanos
                        val playTimeNanos = ((frameTimeNanos - startTimeNanos) / durationScale).toLong()
                        animations.forEach { it.onPlayTimeChanged(playTimeNanos) }
                    }
                }
            }
        }
    }

    /** One animation of the transition; new values or spec restart it from the current play time. */
    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        targetValue: T,
        private val typeConverter: TwoWayConverter<T, V>,
        animationSpec: AnimationSpec<T>,
        val label: String,
    ) : State<T> {
        var initialValue: T = initialValue
            private set
        var targetValue: T = targetValue
            private set
        /**
         * Holds initialValue until the first frame runs.
         */
        override var value: T by mutableStateOf(initialValue)
            private set
        private var animation = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue)
        private var restart = true
        private var playTimeOffsetNanos = 0L

        fun updateValues(initialValue: T, targetValue: T, animationSpec: AnimationSpec<T>) {
            this.initialValue = initialValue
            this.targetValue = targetValue
            animation = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue)
            restart = true
        }

        internal fun onPlayTimeChanged(playTimeNanos: Long) {
            if (restart) {
                // The first frame after creation or updateValues becomes this animation's zero. If
                // values are updated at a play time of 3000 ms, the next frame at 3016 ms reads
                // the value 16 ms into the animation.
                playTimeOffsetNanos = playTimeNanos
                restart = false
            }
            value = animation.getValueFromNanos(playTimeNanos - playTimeOffsetNanos)
        }
    }
}
