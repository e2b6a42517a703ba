/*
 * Provides composable helpers that run float or generic value animations on a
 * FixedDurationInfiniteTransition. Each animateValue call site remembers one
 * TransitionAnimationState, which is also the returned State. After every successful composition
 * it copies changed initial and target values into that state. The state is registered with the
 * transition only while the call stays in composition.
 */
package com.fenletra.lumen.utils

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/**
 * The remember has no keys, so one transition is kept per call site and later label values are
 * ignored; run() sits outside remember and is invoked on every recomposition.
 */
@Composable
fun rememberFixedDurationInfiniteTransition(label: String = "FixedDurationInfiniteTransition") =
    remember {
        FixedDurationInfiniteTransition(label)
    }.also { it.run() }


@Composable
fun FixedDurationInfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> {
    return animateValue(
        initialValue,
        targetValue,
        Float.VectorConverter,
        animationSpec,
        label
    )
}


/**
 * Creates an animation of type [T] that runs on this [FixedDurationInfiniteTransition].
 * The animation is updated when the initial or target value changes, and is removed
 * from the transition when it leaves the composition.
 */
@Composable
fun <T, V : AnimationVector> FixedDurationInfiniteTransition.animateValue(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: InfiniteRepeatableSpec<T>,
    label: String = "ValueAnimation",
): State<T> {
    val transitionAnimation = remember {
        TransitionAnimationState(
            initialValue = initialValue,
            targetValue = targetValue,
            typeConverter = typeConverter,
            animationSpec = animationSpec,
            label = label
        )
    }
    SideEffect {
        // Only the two values are compared, so a changed animationSpec on its own is not applied;
        // it is passed along only together with a value change.
        if (initialValue != transitionAnimation.initialValue ||
            targetValue != transitionAnimation.targetValue
        ) {
            transitionAnimation.updateValues(
                initialValue = initialValue,
                targetValue = targetValue,
                animationSpec = animationSpec
            )
        }
    }
    // Keyed on the remembered state, which stays the same across recompositions, so it is added
    // once and removed only when this call leaves composition.
    DisposableEffect(transitionAnimation) {
        addAnimation(transitionAnimation)
        onDispose { removeAnimation(transitionAnimation) }
    }
    return transitionAnimation
}

/**
 * Falls back to an unscaled factor of 1f when the context has no MotionDurationScale element.
 */
internal val CoroutineContext.durationScale: Float
    get() = get(MotionDurationScale)?.scaleFactor ?: 1f
