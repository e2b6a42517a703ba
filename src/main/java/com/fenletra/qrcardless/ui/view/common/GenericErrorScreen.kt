/*
 * Renders a centered error message made of an alert icon, a heading and a description.
 * GenericErrorScreen supplies a full-width Column with the secondary background and side padding.
 * ErrorContentContainer then emits the three parts into that Column in order. The test tags error,
 * error_icon, error_title and error_description let UI tests find each part.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    heading: String,
    errorDescription: String,
    iconDescription: String?,
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
            .testTag("error"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ErrorContentContainer has no layout of its own, so this Column is what stacks its
        // children vertically and centers them.
        ErrorContentContainer(heading, errorDescription, iconDescription)
    }
}

/**
 * Emits its three children as siblings, so the caller's layout decides how they are placed; inside
 * a Box, for example, they would overlap.
 */
@Composable
fun ErrorContentContainer(
    heading: String,
    errorDescription: String,
    iconDescription: String?,
) {
    ErrorIcon(iconDescription)
    Text16EmphasisCenter(
        value = heading,
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = HoneycombTheme.dimensions.spacing2x,
        ).semantics {
            // Exposes the title as a heading to accessibility services, which can use it for
            // heading navigation.
            heading()
        }.testTag("error_title"),
    )
    Text14Center(
        value = errorDescription,
        modifier = Modifier.testTag("error_description"),
        textColor = HoneycombTheme.colors.textSecondary,
    )
}

@Composable
fun ErrorIcon(contentDescription: String? = null) {
    // A null contentDescription, the default, leaves the icon without an accessibility label. The
    // top spacing comes from a dimension resource rather than from HoneycombTheme.
    Image(
        painter = painterResource(id = R.drawable.icon_message_alert48),
        contentDescription = contentDescription,
        modifier = Modifier
            .testTag("error_icon")
            .padding(
                top = dimensionResource(
                    id = R.dimen.spacing5x,
                ),
            ),
    )
}
