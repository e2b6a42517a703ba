/*
 * Draws circular, icon-only buttons in three styles using theme colors and dimensions. Primary and
 * Secondary both call a private base that clips a box to a circle, fills it, makes it clickable
 * with an unbounded ripple, and pads the icon out toward the minimum tappable size. Tertiary has
 * no fill: it wraps the Material3 IconButton, removes the minimum interactive size and sets its
 * own size. Every style can size its icon against the body text font size. Preview helpers show an
 * enabled row and a disabled row of all three styles inside a theme.
 */
package com.fenletra.lumen.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.scaleWithFont
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * ButtonIcon implementation with only one interaction state.
 * Under normal usages, this shouldn't get called directly.
 * Instead, one of Primary, Secondary, or Tertiary ButtonIcon should get called for use.
 *
 * @param icon Icon for the button.
 * @param containerColor Color of the button's container.
 * @param contentColor Color of the button's content.
 * @param disabledContainerColor Color of the button's container in disabled state.
 * @param disabledContentColor Color of the button's content in the disabled state.
 * @param contentDescription The [contentDescription] of the button.
 * @param modifier The Modifier for the button.
 * @param enabled Controls whether button is enabled.
 * @param scaleIconWithFont Controls whether the icon is scaled with the font size
 * @param onClickAction Action to take when button is clicked.
 */
@Composable
private fun ButtonIconBase(
    @DrawableRes icon: Int,
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scaleIconWithFont: Boolean = true,
    onClickAction: () -> Unit,
) {
    // The outer provider always supplies the enabled content color to everything in the box,
    // including the clickable's ripple. The inner provider at the icon switches to the disabled
    // color.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
    ) {
        // Modifier order matters here. Clip comes before background so the fill is circular.
        // Padding comes after clickable so the padded ring is part of the touch target. Each side
        // gets (tappable − icon) / 2 of padding. For example, a 48dp tappable minimum and a 24dp
        // icon give 12dp per side, so the unscaled button is exactly 48dp. A font-scaled icon
        // makes the box larger than that.
        Box(
            modifier = modifier
                .clip(CircleShape)
                .background(if (enabled) containerColor else disabledContainerColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClickAction,
                )
                .padding(
                    (LumenTheme.dimensions.sizingTappableMinimum - LumenTheme.dimensions.sizingIconRegular) / 2,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Only the icon's color depends on enabled; disabling the button does not change the
            // outer provider.
            CompositionLocalProvider(
                LocalContentColor provides if (!enabled) disabledContentColor else contentColor,
            ) {
                // With scaleIconWithFont on, the icon size comes from sizeScaledWithFont using the
                // regular icon size and the body style's font size. Otherwise it stays fixed at
                // the regular icon size.
                Icon(
                    painter = painterResource(icon),
                    modifier = if (scaleIconWithFont) {
                        // The result follows bodyStyle.fontSize, so it changes whenever that style
                        // changes.
                        Modifier.sizeScaledWithFont(
                            size = LumenTheme.dimensions.sizingIconRegular,
                            fontSize = bodyStyle.fontSize,
                        )
                    } else {
                        Modifier.size(LumenTheme.dimensions.sizingIconRegular)
                    },
                    contentDescription = contentDescription,
                )
            }
        }
    }
}

/**
 * Filled style that uses the primary color and its on-color. In the disabled state it shares its
 * colors with the secondary style.
 */
@Composable
fun ButtonIconPrimary(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scaleIconWithFont: Boolean = true,
    onClickAction: () -> Unit,
) {
    // Only the enabled colors come from primary tokens. The disabled pair is the same one the
    // secondary style passes.
    ButtonIconBase(
        icon = icon,
        containerColor = LumenTheme.colors.primaryDefault,
        contentColor = LumenTheme.colors.onPrimaryDefault,
        disabledContainerColor = LumenTheme.colors.onSurfaceStateLayerDisabled,
        disabledContentColor = LumenTheme.colors.onSurfaceDisabled,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        scaleIconWithFont = scaleIconWithFont,
        onClickAction = onClickAction,
    )
}

/**
 * Like the primary style, but filled with the surface state-layer color and drawn in the
 * on-surface content color.
 */
@Composable
fun ButtonIconSecondary(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scaleIconWithFont: Boolean = true,
    onClickAction: () -> Unit,
) {
    ButtonIconBase(
        icon = icon,
        containerColor = LumenTheme.colors.surfaceStateLayerDefault,
        contentColor = LumenTheme.colors.onSurfaceDefault,
        disabledContainerColor = LumenTheme.colors.onSurfaceStateLayerDisabled,
        disabledContentColor = LumenTheme.colors.onSurfaceDisabled,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        scaleIconWithFont = scaleIconWithFont,
        onClickAction = onClickAction,
    )
}

/**
 * Unfilled style that draws only a tinted icon. Unlike the other two styles, it is built on the
 * Material3 IconButton rather than ButtonIconBase.
 */
@Composable
fun ButtonIconTertiary(
    @DrawableRes icon: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    scaleIconWithFont: Boolean = true,
    onClickAction: () -> Unit,
) {
    // Drop the minimum interactive size so the button keeps the size set below
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // When scaling is on, the size is the scaled icon plus (tappable − icon), so the margin
        // around the icon matches the unscaled case. For example, with 48dp tappable, a 24dp icon
        // and a scaled icon of 30dp, the size is 30 + 48 − 24 = 54dp. With scaling off, the size
        // is just the tappable minimum.
        IconButton(
            onClick = onClickAction,
            modifier = modifier.size(
                if (scaleIconWithFont) {
                    scaleWithFont(LumenTheme.dimensions.sizingIconRegular, bodyStyle.fontSize) +
                        LumenTheme.dimensions.sizingTappableMinimum -
                        LumenTheme.dimensions.sizingIconRegular
                } else {
                    LumenTheme.dimensions.sizingTappableMinimum
                },
            ).semantics(mergeDescendants = true) {
                // Descendant semantics are merged into the button, and a description is set only
                // when one is given. A null argument leaves the button with no description.
                contentDescription?.let { this.contentDescription = contentDescription }
            },
            enabled = enabled,
            colors = IconButtonDefaults.iconButtonColors().copy(
                contentColor = LumenTheme.colors.onSurfaceDefault,
                disabledContentColor = LumenTheme.colors.onSurfaceDisabled,
            ),
        ) {
            // The icon passes a null description because the button's merged semantics already
            // carry it.
            Icon(
                painter = painterResource(icon),
                modifier = if (scaleIconWithFont) {
                    Modifier.sizeScaledWithFont(
                        size = LumenTheme.dimensions.sizingIconRegular,
                        fontSize = bodyStyle.fontSize,
                    )
                } else {
                    Modifier.size(LumenTheme.dimensions.sizingIconRegular)
                },
                contentDescription = null,
            )
        }
    }
}

/**
 * Lays out one of each style side by side, all with the same enabled flag. The empty descriptions
 * and no-op clicks are there only for preview display.
 */
@Composable
private fun ButtonRow(enabled: Boolean) {
    // size24 supplies the drawable resource id that every button's icon parameter expects.
    val icon = LumenIcon.Search
    Row(
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
    ) {
        ButtonIconPrimary(
            icon = icon.size24,
            contentDescription = "",
            enabled = enabled,
            onClickAction = {},
        )
        ButtonIconSecondary(
            icon = icon.size24,
            contentDescription = "",
            enabled = enabled,
            onClickAction = {},
        )
        ButtonIconTertiary(
            icon = icon.size24,
            contentDescription = "",
            enabled = enabled,
            onClickAction = {},
        )
    }
}

// region Previews
@Composable
private fun PreviewContent() {
    // The Surface gives the rows a theme background; the unfilled tertiary style shows directly
    // against it.
    Surface {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        ) {
            // The enabled row comes first and the disabled row below it, so the two states can be
            // compared style by style.
            ButtonRow(enabled = true)
            ButtonRow(enabled = false)
        }
    }
}

/**
 * Wraps the same preview content in BarbieTheme. It has no preview annotation, unlike the Fenletra
 * variant.
 */
@Composable
private fun ButtonIconBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Renders the preview content under the Fenletra theme.
 */
@Previews
@Composable
fun ButtonIconFenletraTheme() {
    // Same content as the Barbie variant, so the two themes differ only in the token values
    // LumenTheme resolves.
    FenletraTheme {
        PreviewContent()
    }
}
// endregion
