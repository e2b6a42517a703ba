/*
 * Draws a clickable search bar with a search icon and optional placeholder, set up to morph into
 * another element that uses the same shared-bounds key. Its corner radius follows the enter and
 * exit state of the given AnimatedVisibilityScope, so callers must pass the scopes from a
 * SharedTransitionLayout and AnimatedVisibility pair, as the preview does.
 */
package com.fenletra.lumen.topappbars

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Search bar button state of the top app bar.
 *
 * @param onBarClicked Lambda triggered when search bar is clicked
 * @param placeholder Placeholder text
 * @param sharedTransitionScope Scope providing the shared bounds transition
 * @param animatedVisibilityScope Scope whose enter/exit state drives the animations
 * @param modifier Modifier to apply to this layout node
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
public fun SearchBarButton(
    onBarClicked: () -> Unit,
    placeholder: String?,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    // Corner radius in percent: fully rounded only while visible
    val cornerRadiusAnim =
        animatedVisibilityScope.transition.animateInt(
            label = "search-bar-shape",
            targetValueByState = {
                when (it) {
                    // RoundedCornerShape takes an Int as a percent, so 50 gives a pill and 0 gives
                    // square corners. On entry the radius animates from 0 to 50, and on exit from
                    // 50 back to 0.
                    EnterExitState.PreEnter -> { 0 }
                    EnterExitState.Visible -> { 50 }
                    EnterExitState.PostExit -> { 0 }
                }
            },
        )

    // The shape reads cornerRadiusAnim.value, so the Surface recomposes with a new shape on each
    // animation frame.
    Surface(
        onClick = onBarClicked,
        modifier = with(sharedTransitionScope) {
            // The key "search-box-bounds" must match the key of the element this bar turns into,
            // or no shared-bounds transition runs. RemeasureToBounds remeasures the content to the
            // animating bounds on each frame rather than scaling it.
            modifier
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .height(LumenTheme.dimensions.sizing600)
                .sharedBounds(
                    rememberSharedContentState(key = "search-box-bounds"),
                    animatedVisibilityScope,
                    exit = fadeOut(
                        animationSpec = spring(dampingRatio = 50f),
                    ),
                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                )
        }
            .semantics {
                // Role.Button tells accessibility services that the bar acts as a button,
                // alongside the click handler given to the Surface.
                role = Role.Button
            },
        shape = RoundedCornerShape(cornerRadiusAnim.value),
        color = LumenTheme.colors.surfaceContainerBase,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription marks the icon as decorative, so only the placeholder
            // text is announced.
            Icon(
                painter = painterResource(LumenIcon.Search.size24),
                contentDescription = null,
                modifier = Modifier.padding(end = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            )

            // With a null placeholder, the row holds only the icon.
            if (placeholder != null) {
                TextBody(
                    text = placeholder,
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * Preview under the Fenletra theme.
 */
@Composable
@Previews
private fun SearchBarButtonFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * The same content as the Fenletra preview, under the Barbie theme.
 */
@Composable
@Previews
private fun SearchBarButtonBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * SharedTransitionLayout and AnimatedVisibility(visible = true) build the two scopes the bar
 * requires. The bar is shown in its Visible state with 50 percent corners.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun PreviewContent() {
    SharedTransitionLayout {
        AnimatedVisibility(visible = true) {
            SearchBarButton(
                onBarClicked = {},
                placeholder = "Search",
                sharedTransitionScope = this@SharedTransitionLayout,
                animatedVisibilityScope = this,
            )
        }
    }
}
