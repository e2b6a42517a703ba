/*
 * Cross-fades the content for each targetState, like Crossfade, and passes each state the
 * transition settles on to doOnEnd. It does this by watching the transition's currentState, which
 * moves to the target only when the animation completes.
 */
package com.fenletra.netbank.ui.login.view.utils

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> CrossfadeWithListener(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    doOnEnd: (T) -> Unit = {},
    content: @Composable (T) -> Unit
) {
    val transitionState = updateTransition(targetState, label = label)

    LaunchedEffect(transitionState, doOnEnd) {
        // snapshotFlow also emits the starting state, so doOnEnd runs once on first composition
        // before any change.
        snapshotFlow { transitionState.currentState }
            .collectLatest { doOnEnd(it) }
    }

    transitionState.Crossfade(
        modifier = modifier,
        content = content,
        animationSpec = animationSpec
    )
}
