/*
 * Draws a rounded, clickable pill that holds the profile name and a down chevron, and reshapes it
 * as a top app bar collapses. The layout and graphicsLayer blocks read collapsedFraction from the
 * scroll behavior's state. The layout step narrows the pill from its start and the text fades. The
 * chevron grows, and the two helpers keep its left edge in place. Windows narrower than 380dp use
 * the fully collapsed values.
 */
package com.fenletra.profile.commonui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.profile.commonui.R
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Text alpha falls four times as fast as the bar collapses, so it reaches zero at a
 * collapsedFraction of 0.25.
 */
private const val ICON_FADE_FACTOR = 4
/**
 * Chevron scale at full collapse; it grows linearly from 1 to this value with collapsedFraction.
 */
private const val ICON_SCALE_WHEN_COLLAPSED = 1.5f

@Composable
fun ProfileSwitch(
    scrollBehavior: TopAppBarScrollBehavior,
    profileName: String,
    onClick: () -> Unit
) {
    val iconSize = LumenTheme.dimensions.sizing200

    val windowContainerSize = LocalConfiguration.current.screenWidthDp.dp
    // Narrow windows always show the switch in its collapsed form
    val isForcedCollapsed = remember {
        windowContainerSize < 380.dp
    }

    Row(
        modifier = Modifier
            .padding(start = LumenTheme.dimensions.spacing050)
            .height(LumenTheme.dimensions.sizing500)
            .clip(shape = RoundedCornerShape(LumenTheme.dimensions.sizing250))
            .clickable(
                onClickLabel = stringResource(R.string.profile_common_ui_top_app_bar_profile_switch_click_label),
                role = Role.Button,
                onClick = onClick
            )
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(horizontal = LumenTheme.dimensions.spacing150)
            // Shrinks the row from the start so that only the icon remains when collapsed
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                val widthPx = placeable.width
                val iconSizePx = iconSize.toPx()
                // The offset is both the width dropped and how far the content is pushed left. For
                // example, with width 200px, icon 48px and fraction 0.5, offset = 152 * 0.5 = 76.
                // The pill then reports 124px and places its content at -76px, so the clip above
                // cuts off the text at the start. Both values are truncated with toInt.
                val offset = if (isForcedCollapsed) {
                    widthPx - iconSizePx
                } else {
                    (widthPx - iconSizePx) * scrollBehavior.state.collapsedFraction
                }
                layout(
                    width = (widthPx - offset.toInt()),
                    height = placeable.height
                ) { placeable.placeRelative(-offset.toInt(), 0) }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing050,
                    end = LumenTheme.dimensions.spacing025
                )
                .graphicsLayer {
                    alpha =
                        if (isForcedCollapsed) {
                            0f
                        } else {
                            // At fraction 0.1 alpha is 1 - 0.4 = 0.6; from 0.25 onward the
                            // expression is zero or below.
                            1f - ((scrollBehavior.state.collapsedFraction * ICON_FADE_FACTOR))
                        }
                },
            text = profileName,
            style = textStyle14()
        )
        Image(
            modifier = Modifier
                .padding(LumenTheme.dimensions.spacing050)
                .size(iconSize)
                .graphicsLayer {
                    // Both axes get the same scale so the chevron keeps its shape. A graphicsLayer
                    // scales about its centre by default.
                    this.scaleX = calculateIconScale(isForcedCollapsed, scrollBehavior)
                    this.scaleY = calculateIconScale(isForcedCollapsed, scrollBehavior)
                    this.translationX = calculateIconTranslationX(this, isForcedCollapsed, iconSize, scrollBehavior)
                },
            painter = painterResource(LumenIcon.ChevronDown.size24),
            contentDescription = null
        )
    }
}

/**
 * At fraction 0.5 this gives 1 + 0.5 * 0.5 = 1.25; forced collapse returns 1.5 directly.
 */
private fun calculateIconScale(
    isForcedCollapsed: Boolean,
    scrollBehavior: TopAppBarScrollBehavior
): Float {
    return if (isForcedCollapsed) {
        ICON_SCALE_WHEN_COLLAPSED
    } else {
        1f + (scrollBehavior.state.collapsedFraction * (ICON_SCALE_WHEN_COLLAPSED - 1f))
    }
}

/**
 * Scaling about the centre pushes the chevron's left edge out by half its growth, and moving right
 * by that half keeps the left edge fixed. A 24dp icon grows by 12dp at full scale, so the shift is
 * 6dp times collapsedFraction.
 */
private fun calculateIconTranslationX(
    graphicsLayerScope: GraphicsLayerScope,
    isForcedCollapsed: Boolean,
    iconSize: Dp,
    scrollBehavior: TopAppBarScrollBehavior
): Float {
    val iconSizeExcessDp =
        (iconSize * ICON_SCALE_WHEN_COLLAPSED) - iconSize
    // Converts with the layer scope's density, because translationX is in pixels.
    val iconSizeExcessPx = with(graphicsLayerScope) {
        iconSizeExcessDp.toPx()
    }
    return if (isForcedCollapsed) {
        iconSizeExcessPx / 2
    } else {
        (iconSizeExcessPx / 2) * scrollBehavior.state.collapsedFraction
    }
}
