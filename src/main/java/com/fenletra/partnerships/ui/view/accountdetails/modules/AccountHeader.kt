/*
 * Draws the top of the account details screen as a left-aligned column: a logo loaded
 * asynchronously from a URL, the title inserted into a formatted string resource, and the
 * description in larger emphasised text. Each text element carries a test tag, and its
 * accessibility description is built by AccessibilityUtils.convertNumberToWords from the raw title
 * or description rather than from the displayed string. A preview composable renders the header
 * with sample arguments.
 */
package com.fenletra.partnerships.ui.view.accountdetails.modules

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.ui.R as UiResources

/**
 * Header composable for the account details screen.
 *
 * @param logoUrl URL string of the logo image to be displayed at the top of the header.
 * @param title String title formatted into the header text.
 * @param description String description to be displayed below the title.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun AccountHeader(logoUrl: String, title: String, description: String) {
    // Padding comes before fillMaxWidth, so the column spans the full width with spacing4x on each
    // side and spacing2x above and below.
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing4x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing4x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed size keeps the logo slot at sizing32 whether or not the image has loaded, and
        // crossfade fades the picture in once it arrives.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(logoUrl)
                .crossfade(true)
                .build(),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(R.dimen.sizing32))
        )
        // The visible text is title wrapped by account_format, but the accessibility description
        // is built only from the raw title, so any words the format adds are not part of it.
        Text16Left(
            value = stringResource(UiResources.string.account_format, title),
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                ).testTag("accountHeaderTitle"),
            contentDescription = AccessibilityUtils.convertNumberToWords(title)
        )
        // Uses the description unchanged for display and converts the same value for
        // accessibility.
        Text20EmphasisLeft(
            value = description,
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                ).testTag("accountHeaderDescription"),
            contentDescription = AccessibilityUtils.convertNumberToWords(description)
        )
    }
}

/**
 * Preview for [AccountHeader].
 */
@Composable
fun AccountHeaderPreview() {
    // Renders the header with a sample logo URL, built from two concatenated literals, and
    // placeholder title and description.
    AccountHeader(
        "https://assets.example/content/images" +
                "/partners/partner-logo-circle.png",
        "Title",
        "Description"
    )
}
