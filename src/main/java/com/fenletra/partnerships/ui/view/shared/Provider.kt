/*
 * Draws a row with an optional provider logo followed by an optional heading, and skips either
 * part when its argument is null. The isSmall flag shrinks both together: the logo uses sizing24
 * instead of sizing32, and the heading uses the 12 text style instead of 14. The logo is loaded
 * asynchronously by Coil from a dark or light URL, chosen by the current system theme. Test tags
 * on both parts let UI tests find them.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.LogoImage

/**
 * Provider information: an optional logo followed by an optional heading.
 */
@Composable
internal fun Provider(
    image: LogoImage?,
    text: HeroModuleText?,
    modifier: Modifier,
    isSmall: Boolean = false
) {

    // Centring vertically lines up the square logo and the heading even though their heights
    // differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (image != null) {
            // Width and height both use this value, so the logo is always square, for example 24
            // by 24 when isSmall is true.
            val dimension = if (isSmall) {
                HoneycombTheme.dimensions.sizing24
            } else {
                HoneycombTheme.dimensions.sizing32
            }

            AsyncImage(
                modifier = Modifier
                    .size(dimension, dimension)
                    .testTag("provider.logo"),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        if (isSystemInDarkTheme()) {
                            // The theme is read during composition, so switching the system theme
                            // recomposes this and loads the other URL.
                            image.darkLogoUrl
                        } else {
                            image.lightLogoUrl
                        }
                    )
                    .crossfade(true)
                    .build(),
                contentDescription = null // Hidden from accessibility services
            )
        }

        if (text != null) {
            // weight(1f) gives the heading all the width left after the logo; the start padding
            // still applies when there is no logo.
            val headingModifier = Modifier
                .weight(1f)
                .padding(start = HoneycombTheme.dimensions.spacing1x)
                .testTag("provider.heading")
            // The text size follows isSmall, as the logo size does above.
            if (isSmall) {
                Text12SecondaryLeft(
                    value = text.text,
                    modifier = headingModifier,
                    contentDescription = text.accessibilityLabel
                )
            } else {
                Text14SecondaryLeft(
                    value = text.text,
                    modifier = headingModifier,
                    contentDescription = text.accessibilityLabel
                )
            }
        }
    }
}
