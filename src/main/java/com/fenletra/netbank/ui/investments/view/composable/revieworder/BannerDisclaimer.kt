/*
 * Shows a disclaimer message beside an info icon on a banner with the secondary background colour,
 * set apart from the content above it.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The disclaimer banner composable.
 *
 * @param disclaimer The disclaimer message.
 */
@Composable
fun BannerDisclaimer(
    disclaimer: String
) {
    // Modifier order matters here. The first top padding comes before the background, so it stays
    // an uncoloured gap above the banner. The padding after the background insets the icon and
    // text inside the coloured area, with more room at the end than on the other sides.
    Row(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing3x)
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing4x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the disclaimer text.
        Icon(
            painter = painterResource(id = R.drawable.icon_manage_info32),
            contentDescription = null,
            modifier = Modifier
                .testTag("bannerDisclaimerIcon")
        )

        // Start padding separates the text from the icon, and the text wraps within the width left
        // after the icon.
        Text14SecondaryLeft(
            value = disclaimer,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing2x)
                .testTag("bannerDisclaimer")
        )
    }
}
