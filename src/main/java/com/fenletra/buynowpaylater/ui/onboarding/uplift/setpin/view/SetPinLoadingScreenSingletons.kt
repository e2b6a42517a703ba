/*
 * Stores the set PIN loading layout and its preview as composable lambdas. SetPinLoadingScreen
 * passes placeholderContent to PlaceholderProvider, and previewContent calls SetPinLoadingScreen.
 * A preview therefore runs previewContent, then SetPinLoadingScreen, then placeholderContent.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Composable content of the set PIN loading screen.
 *
 * @property placeholderContent Placeholder layout of the set PIN screen, shown with a shimmer.
 * @property previewContent Preview content showing the loading screen.
 */
internal object SetPinLoadingScreenSingletons {
    internal val placeholderContent =
        @Composable {
            // The column scrolls vertically and takes the theme's large container padding, and
            // shimmer() is chained after that padding on the whole column.
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(
                            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                            vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                        ).shimmer(),
            ) {
                // The heading and subtitle apply placeholder() directly, while the body rows below
                // get it through ShimmerTextBodyTile.
                TextHeadingPrimary(
                    text = stringResource(R.string.buy_now_pay_later_set_pin_header_title),
                    modifier = Modifier.placeholder(),
                )
                Spacer(Modifier.size(LumenTheme.dimensions.spacing300))
                TextBodyBold(
                    text = stringResource(R.string.buy_now_pay_later_set_pin_sub_title),
                    modifier = Modifier.placeholder(),
                )
                // There are four body rows: the first two sit together, spacing300 separates the
                // third and the fourth, and spacing500 comes before the button.
                ShimmerTextBodyTile()
                ShimmerTextBodyTile()
                Spacer(Modifier.size(LumenTheme.dimensions.spacing300))
                ShimmerTextBodyTile()
                Spacer(Modifier.size(LumenTheme.dimensions.spacing300))
                ShimmerTextBodyTile()
                Spacer(Modifier.size(LumenTheme.dimensions.spacing500))
                // The button has no placeholder modifier and an empty onClick, so a tap during
                // loading does nothing.
                ButtonPrimary(
                    text = stringResource(R.string.buy_now_pay_later_set_pin_button),
                    onClick = {},
                )
            }
        }

    internal val previewContent =
        @Composable {
            // Calls SetPinLoadingScreen rather than placeholderContent directly, so the preview
            // also includes the PlaceholderProvider wrapping.
            SetPinLoadingScreen()
        }
}
