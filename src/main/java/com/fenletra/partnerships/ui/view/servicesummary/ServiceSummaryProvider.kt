/*
 * Draws a single provider row made of an optional logo followed by an optional label, with the
 * small flag shrinking both. Either part may be null; with both null the row is only its padded
 * background. The logo loads asynchronously through Coil, and the system theme picks its dark or
 * light image.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import com.fenletra.partnerships.business.servicesummary.Label
import com.fenletra.partnerships.business.servicesummary.ProviderLogo

@Composable
public fun ServiceSummaryProvider(
    logo: ProviderLogo?,
    label: Label?,
    modifier: Modifier = Modifier,
    small: Boolean = false,
) {
    Row(
        modifier = modifier
            .background(HoneycombTheme.colors.background)
            .padding(start = HoneycombTheme.dimensions.spacing3x, end = HoneycombTheme.dimensions.spacing3x),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        logo?.let {
            // The same size is used for width and height, so the logo is square: 24 when small, 32
            // otherwise.
            val logoSize = if (small) {
                HoneycombTheme.dimensions.sizing24
            } else {
                HoneycombTheme.dimensions.sizing32
            }
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (isSystemInDarkTheme()) it.dark else it.light)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(logoSize, logoSize)
                    .testTag("provider.logo"),
            )
        }
        label?.let {
            // weight(1f) gives the label all the width left after the logo; the start gap is
            // applied even when there is no logo.
            val labelModifier = Modifier
                .weight(1f)
                .padding(start = HoneycombTheme.dimensions.spacing1x)
                .testTag("provider.text")
            // The 12 text style pairs with the 24 logo and the 14 style with the 32 logo, keeping
            // both sizes in step with the small flag.
            if (small) {
                Text12SecondaryLeft(
                    value = it.text,
                    modifier = labelModifier,
                    contentDescription = it.accessibilityLabel,
                )
            } else {
                Text14SecondaryLeft(
                    value = it.text,
                    modifier = labelModifier,
                    contentDescription = it.accessibilityLabel
                )
            }
        }
    }
}
