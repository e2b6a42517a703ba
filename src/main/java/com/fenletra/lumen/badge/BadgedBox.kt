package com.fenletra.lumen.badge

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
fun BadgedBox(
    badge: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    badgePosition: BadgePosition = BadgePosition.TopEnd,
    content: @Composable BoxScope.() -> Unit,
) {
    var anchorWidth = remember { mutableFloatStateOf(0f) }
    var anchorHeight = remember { mutableFloatStateOf(0f) }

    // Track if the badge was placed. Used for animating the badge when state changes
    var isBadgePlaced by rememberSaveable { mutableStateOf(false) }

    // Track if this is the first time the anchor view was laid out
    var isFirstLayout by rememberSaveable { mutableStateOf(true) }

    // Bouncy spring animation for the badge scale
    val scaleSpec = remember {
        // A damping ratio of 0.2 is well below 1, so the scale overshoots and oscillates before
        // settling, giving the bounce.
        val dampingRatio = 0.2f
        val stiffness = 1_000f
        SpringSpec<Float>(dampingRatio, stiffness)
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        // Resetting on pause keeps the scale target at 1 when the screen resumes, so a badge that
        // is absent then does not animate away on return.
        isFirstLayout = true
    }

    // The target is 0 only when the badge is empty and at least one layout has already run; before
    // the first layout the badge stays at full scale instead of popping in.
    val scale by animateFloatAsState(
        targetValue = if (!isBadgePlaced && !isFirstLayout) 0f else 1f,
        animationSpec = scaleSpec,
        label = "Badge Scale Animation"
    )

    Layout(
        content = {
            // Anchor content first so the badge is drawn on top, without needing zIndex
            Box(
                modifier = Modifier.layoutId("anchor"),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
            Box(
                modifier = Modifier
                    .layoutId("badge")
                    .graphicsLayer {
                        // Scaling in the graphics layer leaves the measured size unchanged, so the
                        // animation never triggers remeasure or shifts the anchor.
                        scaleX = scale
                        scaleY = scale
                    }
            ) {
                badge()
            }
        },
        // Track the anchor size
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                anchorWidth.floatValue = coordinates.boundsInWindow().width
                // These sizes are window bounds, which can be clipped and differ from the measured
                // anchor size.
                anchorHeight.floatValue = coordinates.boundsInWindow().height
            },
        measurePolicy = { measurables, outerConstraints ->
            // Measure badge without a minimum height constraint to avoid an empty badge space
            val badgeMeasurable = measurables.first { it.layoutId == "badge" }
            val badgePlaceable =
                badgeMeasurable.measure(
                    outerConstraints.copy(minHeight = 0)
                )

            val anchorMeasurable = measurables.first { it.layoutId == "anchor" }
            val anchorPlaceable = anchorMeasurable.measure(outerConstraints)

            // Get baseline from the anchor layout and preserve it
            val firstBaseline = anchorPlaceable[FirstBaseline]
            val lastBaseline = anchorPlaceable[LastBaseline]

            layout(
                anchorPlaceable.width, anchorPlaceable.height,
                mapOf(
                    FirstBaseline to firstBaseline,
                    LastBaseline to lastBaseline,
                )
            ) {
                // Place anchor content
                anchorPlaceable.place(0, 0)
                // Set the position to place the badge
                val (x, y) = when (badgePosition) {
                    BadgePosition.TopStart -> 0 to 0
                    // With a 60 px anchor and a 20 px badge, x is 40, so the badge's right edge
                    // meets the anchor's right edge; a badge wider than the anchor gives a
                    // negative x and extends past the start.
                    BadgePosition.TopEnd ->
                        anchorPlaceable.width - badgePlaceable.width to 0

                    BadgePosition.BottomStart ->
                        0 to anchorPlaceable.height - badgePlaceable.height

                    // Both offsets can go negative when the badge is larger than the anchor,
                    // pushing it outside the top-left of the box.
                    BadgePosition.BottomEnd ->
                        anchorPlaceable.width - badgePlaceable.width to
                            anchorPlaceable.height - badgePlaceable.height
                }

                // Place badge in the correct position
                badgePlaceable.place(x, y)
                // A zero-width or zero-height badge counts as not placed, so an empty badge lambda
                // scales the box to 0 and a badge gaining content springs back up to 1.
                isBadgePlaced = badgePlaceable.width != 0 && badgePlaceable.height != 0
                // After the first layout, set this to false. This will track whether it's the first time going into
                // composition, to determine if we need to scale in
                isFirstLayout = false
            }
        }
    )
}

@Previews
@Composable
fun BadgedPreview() {
    FenletraTheme {
        BadgedBox(
            badge = {
                Badge {
                    Text(
                        text = "10"
                    )
                }
            },
            content = {
                Text(
                    text = "Inbox"
                )
            }
        )
    }
}
