package com.fenletra.lumen.circleicon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * A circular icon used to represent user states or content.
 *
 * A Circle Icon is an icon in a circular container. The container uses the tertiary colours
 * by default; other colours (for example the surface colours) can be passed for a different
 * emphasis level.
 *
 * @param icon A resource identifier for the graphics resource.
 * @param modifier [Modifier]s that are applied to this CircleIcon.
 * @param contentDescription Text used by accessibility services to describe what this icon represents.
 * This should always be provided unless this icon is used for decorative purposes, and does not represent
 * a meaningful action that a user can take.
 * @param containerColor The background color of the CircleIcon.
 * @param contentColor The preferred color for content inside this CircleIcon.
 * */
@Composable
fun CircleIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    containerColor: Color = LumenTheme.colors.tertiaryDefault,
    contentColor: Color = LumenTheme.colors.onTertiaryDefault,
) {
    // Surface clips to CircleShape and provides contentColor to the Icon, which picks it up as its
    // default tint.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor
    ) {
        // Pads by half the gap between the asset size and the icon size on each side, so the
        // circle's diameter is sizingAssetRegular. For example, an asset of 40 and an icon of 24
        // give 8 of padding on each side. The padding is fixed, so only the icon grows with font
        // scaling.
        Box(
            ((LumenTheme.dimensions.sizingAssetRegular - LumenTheme.dimensions.sizingIconRegular) / 2).let {
                Modifier.padding(it)
            },
        ) {
            // The icon scales with the body large text style, so a larger user font size enlarges
            // the glyph and, through the fixed padding, the circle around it.
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.Center)
                    .sizeScaledWithFont(LumenTheme.dimensions.sizingIconRegular, bodyStyle.fontSize)
            )
        }
    }
}

@Composable
private fun CircleIconBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
fun CircleIconFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        Row(
            modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        ) {
            // The first icon uses the default tertiary colours and the second uses surface
            // colours, showing both emphasis levels side by side.
            CircleIcon(
                icon = LumenIcon.Salary.size24,
            )
            CircleIcon(
                icon = LumenIcon.Salary.size24,
                containerColor = LumenTheme.colors.surfaceDefault,
                contentColor = LumenTheme.colors.onSurfaceDefault,
            )
        }
    }
}
