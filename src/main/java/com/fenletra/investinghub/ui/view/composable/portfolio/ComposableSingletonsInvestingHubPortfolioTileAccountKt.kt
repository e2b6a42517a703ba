/*
 * Holds one composable lambda, run with a BoxScope receiver, that draws a secondary icon button
 * showing the size-24 MoreIos icon.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonIconSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Suppress("FunctionNaming", "ktlint:standard:function-naming")
internal object ComposableSingletonsInvestingHubPortfolioTileAccountKt {
    /**
     * The caller's modifier comes first and the theme's large container padding is chained after
     * it at the top and end only. The click action is an empty lambda, so a tap has no effect.
     */
    internal val lambda_1: @Composable (BoxScope.(modifier: Modifier) -> Unit) =
        { modifier ->
            ButtonIconSecondary(
                icon = LumenIcon.MoreIos.size24,
                onClickAction = {},
                contentDescription = "",
                modifier = modifier
                    .padding(
                        top = LumenTheme.dimensions.paddingContainerLargeVertical,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    ),
            )
        }
}
