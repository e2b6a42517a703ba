/*
 * Draws a consent screen header: a padded column holding one row with a bundled logo, an arrow
 * icon and a remotely loaded logo. The remote logo's URL is picked from the HeadlineImageUrl's
 * light or dark variant to match the system theme. The row is merged into one accessibility node
 * and announced as a heading. The preview renders it in both themes using getHeadingImageUrl.
 */
package com.fenletra.consent.ui.view.composables.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.ui.util.getHeadingImageUrl
import com.fenletra.honeycomb.R
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * additionalContentDescription is appended straight after the accessibility label with no
 * separator, so a label "Terms" with ", step 2" is read as "Terms, step 2".
 */
@Composable
fun ConsentHeader(
    url: HeadlineImageUrl,
    additionalContentDescription: String? = "",
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing100,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Marking the row as a heading lets screen readers navigate to it by heading.
                heading()
                contentDescription = url.accessibilityLabel + additionalContentDescription
            },
        ) {
            // A null description keeps this decorative image out of the merged spoken text.
            Image(
                painterResource(R.drawable.logo_beacon_cba40),
                contentDescription = null,
                modifier = Modifier.padding(end = LumenTheme.dimensions.spacing150),
            )

            Image(
                painterResource(R.drawable.icon_control_arrow_right24),
                contentDescription = null,
                modifier = Modifier.padding(end = LumenTheme.dimensions.spacing150),
            )

            // Logo variant follows the system theme
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(if (isSystemInDarkTheme()) url.logoImage.dark else url.logoImage.light)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(LumenTheme.dimensions.spacing300),
            )
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewConsentHeader() {
    // Only the url is passed, so the description uses the empty default suffix.
    ConsentHeader(getHeadingImageUrl())
}
