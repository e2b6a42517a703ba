/*
 * Renders an error message on a raised surface that uses the theme's background color, with an
 * optional alert icon placed before the text. The row merges its children's semantics, so
 * accessibility services read the icon and the text as one node. The icon is shown only while the
 * user's font scale is below the threshold constant; at or above it, only the text remains.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Compared against LocalDensity's fontScale: at a scale of 1.0 or 1.1 the icon is drawn, and at
 * 1.2 or larger it is left out.
 */
internal const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.2

/**
 * SavingSummary error message view.
 *
 * Shows an error message.
 */
@Composable
internal fun SavingSummaryErrorView(
    modifier: Modifier = Modifier,
    errorMessage: String,
) {
    Surface(
        modifier = modifier,
        elevation = dimensionResource(R.dimen.shadow2),
        color = HoneycombTheme.colors.background,
    ) {
        // The empty semantics block with mergeDescendants set makes the row one accessibility
        // node, and the test tag lets UI tests find it.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .testTag("summaryErrorView")
                .padding(all = HoneycombTheme.dimensions.spacing2x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is hidden at large font scales for accessibility.
            if (LocalDensity.current.fontScale < CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE) {
                // Align here overrides the row's Top alignment for the icon only, so the icon
                // centers vertically while the text stays at the top.
                Image(
                    painter = painterResource(id = R.drawable.icon_message_alert16),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
            // The start padding stays even when the icon is hidden, so the text is always indented
            // by spacing2x.
            Text14SecondaryLeft(
                modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
                value = errorMessage
            )
        }
    }
}

/**
 * Preview of the view inside the theme with a sample message.
 */
@Preview
@Composable
fun SavingSummaryErrorViewPreview() {
    HoneycombTheme {
        SavingSummaryErrorView(errorMessage = "Error fetching summary amount")
    }
}
