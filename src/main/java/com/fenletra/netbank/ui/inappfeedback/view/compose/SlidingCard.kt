/*
 * A bottom-anchored card that slides in and out with the visible flag and can also be dragged down
 * to dismiss it. Its measured height, the swipe anchors and the swipe state feed each other:
 * placement moves the dismissed anchor to the card's height, the swipeable modifier drags between
 * the two anchors, and two effects react to the settled anchor and to visibility changes. Showing,
 * hiding and swipe settling all use one duration and easing. A preview toggles the card from a
 * button and from the card's own content.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Must be called inside a Box, because the card aligns itself to the bottom centre of that Box.
 * Anchor 0 is the resting position and anchor 1 is the dismissed position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.SlidingCard(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onDismissed: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Starts at 1f so the dismissed anchor has a key distinct from the 0f resting key before the
    // card is first placed.
    var heightPx by remember { mutableFloatStateOf(1f) }
    // Maps a vertical offset in pixels to a swipe anchor. The map is mutated in place on
    // placement, not replaced.
    val swipeAnchors = remember {
        derivedStateOf {
            mutableMapOf(
                0f to 0,
                heightPx to 1
            )
        }
    }
    // Uses the platform's short animation time, so the slide and the swipe settle take the same
    // number of milliseconds.
    val animationDuration = integerResource(id = android.R.integer.config_shortAnimTime)
    // Wraps the platform AccelerateDecelerateInterpolator, which starts slowly, speeds up through
    // the middle and slows again at the end.
    val easing = Easing {
        AccelerateDecelerateInterpolator().getInterpolation(it)
    }
    val intAnimationSpec: TweenSpec<IntOffset> = remember {
        tween(
            durationMillis = animationDuration,
            easing = easing
        )
    }
    // Same timing as intAnimationSpec, but typed for the Float offset that the swipe state
    // animates.
    val floatAnimationSpec: TweenSpec<Float> = tween(
        durationMillis = animationDuration,
        easing = easing
    )

    // Starts at anchor 0, the resting position.
    val swipeableState: SwipeableState<Int> =
        rememberSwipeableState(initialValue = 0, animationSpec = floatAnimationSpec)

    // Acts only after a swipe dismissal: if visible turns true again, the offset animates back to
    // 0 so the card reappears in place rather than one height down.
    LaunchedEffect(key1 = visible) {
        if (swipeableState.currentValue == 1) {
            swipeableState.animateTo(if (!visible) 1 else 0)
        }
    }

    // Fires once the drag settles on anchor 1. It reports the dismissal, then keeps the state
    // pinned at that anchor.
    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == 1) {
            onDismissed()
            swipeableState.animateTo(1)
        }
    }

    // Slide offsets of { it } equal the card's full height, so the card enters from just below the
    // Box's bottom edge and leaves the same way.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .onPlaced { coordinates ->
                // Move the dismissed anchor to the card's measured height
                swipeAnchors.value.remove(heightPx)
                // For example, a card measured at 300 px moves the dismissed anchor from 1f to
                // 300f, so dismissal sits exactly one card height below rest.
                heightPx = coordinates.size.height.toFloat()
                swipeAnchors.value[heightPx] = 1
            },
        enter = slideInVertically(
            animationSpec = intAnimationSpec,
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = intAnimationSpec,
            targetOffsetY = { it }
        )
    ) {
        // With a 0.66 fractional threshold and a 300 px card, a drag released about 198 px down
        // settles on dismissed; a shorter drag springs back, unless the fling exceeds the default
        // velocity threshold.
        Card(
            Modifier
                .swipeable(
                    state = swipeableState,
                    anchors = swipeAnchors.value,
                    thresholds = { _, _ -> FractionalThreshold(0.66f) },
                    orientation = Orientation.Vertical,
                    velocityThreshold = SwipeableDefaults.VelocityThreshold,
                )
                .offset {
                    // Clamping at 0 stops an upward drag from lifting the card above its resting
                    // position; the pixel offset is rounded to whole pixels.
                    IntOffset(
                        x = 0,
                        y = max(swipeableState.offset.value, 0f).roundToInt()
                    )
                },
            shape = RoundedCornerShape(
                topStart = HoneycombTheme.dimensions.spacing0_5x,
                topEnd = HoneycombTheme.dimensions.spacing0_5x,
            ),
            elevation = 4.dp,
            backgroundColor = HoneycombTheme.colors.background
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()

                // Pads below the content by the navigation bar height, so the content stays clear
                // of system navigation while the card's background fills behind it.
                Spacer(
                    Modifier.windowInsetsBottomHeight(
                        WindowInsets.navigationBars,
                    )
                )
            }
        }
    }
}

/**
 * Previews the card in light and dark themes with a toggle button pinned to the top.
 */
@PreviewLightDark
@Composable
fun SlidingCard_Preview() {
    var visible by remember { mutableStateOf(true) }

    HoneycombTheme {
        Surface(color = HoneycombTheme.colors.background) {
            Box(contentAlignment = Alignment.Center) {
                ButtonActionEmphasisCenter(
                    text = "Toggle",
                    modifier = Modifier.align(Alignment.TopCenter)
                ) {
                    visible = !visible
                }
                // Setting visible to false on dismissal keeps the preview's flag in step with a
                // swiped-away card.
                SlidingCard(
                    visible = visible,
                    onDismissed = {
                        visible = false
                    }
                ) {
                    // Each of the three trailing callbacks hides the card.
                    FeedbackBarView(
                        Modifier.padding(
                            HoneycombTheme.dimensions.spacing2x
                        ),
                        "Do you like this preview?",
                        "Yes",
                        "No",
                        true,
                        { visible = false },
                        { visible = false },
                        { visible = false }
                    )
                }
            }
        }
    }
}
