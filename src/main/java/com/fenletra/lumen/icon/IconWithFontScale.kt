package com.fenletra.lumen.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.NavBarActionItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Each theme gets its own preview so the icon pairing is checked against that theme's text sizes.
 */
@Previews
@Composable
private fun IconBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
fun IconFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/*
 * Display icon with a label that scales correctly even when font scale changes.
 * As specified in the EM icon documentation, in order for the icons to scale properly with the text,
 * the icon .png file must be a square with a size equal to the line heigh of the text next to it.
 * For Body regular in the FenletraTheme that's 24sp, so size24 icon is correct to pair with a BodyText.
 */
@Composable
@Suppress("CompositionLocalAllowlist", "ModifierNotUsedAtRoot")
fun IconWithFontScale(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {

    // Intrinsic height is in pixels, so toDp divides by density, the dp number is reread as sp,
    // and toDp multiplies back by density times font scale. For example, a size24 icon at density
    // 2 is 48px, which becomes 24dp and then 24sp, giving 36dp at font scale 1.5 and 24dp at 1.0.
    // The size is a fixed square taken from the height, so the source image must be square to
    // avoid distortion.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(
            // The intrinsic height is treated as sp so the icon follows the font scale
            LocalDensity.current.run { painter.intrinsicSize.height.toDp().value.sp.toDp() },
        ),
        tint = tint,
    )
}

@Composable
private fun PreviewContent() {
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                title = "Title",
                onBackClicked = {},
                actions = persistentListOf(
                    NavBarActionItem(
                        icon = LumenIcon.Settings.size24,
                        onClickAction = {},
                        contentDescription = "",
                    ),
                ),
            )
        },
    ) { innerPadding ->
        Surface {
            Column(modifier = Modifier.padding(innerPadding)) {
                Row(
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
                    horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The size24 asset matches the 24sp line height of TextBody, so icon and text
                    // grow by the same factor and stay aligned under any font scale.
                    IconWithFontScale(
                        painter = painterResource(LumenIcon.Salary.size24), // *size24 is important
                        contentDescription = null,
                    )
                    TextBody(text = "Dynamic icon")
                }

                Row(
                    modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
                    horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A plain Icon is kept beside the scaled one so previews at larger font scales
                    // show the difference: this one stays at its dp size while the text grows.
                    Icon(
                        painter = painterResource(LumenIcon.Salary.size24),
                        contentDescription = null,
                    )
                    TextBody(text = "Static icon")
                }
            }
        }
    }
}
