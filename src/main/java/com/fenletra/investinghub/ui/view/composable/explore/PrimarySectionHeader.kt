/*
 * Shows a section header on the explore screen: a title, a body line under it and a clickable
 * icon, which is icon_info24 unless the caller gives another. The title also goes into the icon's
 * screen-reader description, and a themed preview draws the header with placeholder text.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.lumen.R
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Section Header
 *
 * @param icon : default -> icon_info24
 */
@Composable
fun PrimarySectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    @DrawableRes icon: Int = R.drawable.icon_info24,
    onClick: () -> Unit = {}
) {
    // The title is the format argument of the localized string, so each header's icon description
    // names its own section.
    val iconContentDescription = stringResource(
        InvestingHubResources.string.investing_hub_info_content_description,
        title
    )
    SectionHeader(
        heading = title,
        icon = icon,
        modifier = modifier,
        subheading = body,
        iconDescription = iconContentDescription,
        onIconClick = onClick,
    )
}

@Composable
@Previews
private fun PrimarySectionHeaderPreview() {
    FenletraTheme {
        // Only title and body are set, so the preview uses the default icon and the empty click
        // handler.
        PrimarySectionHeader(
            title = "Title",
            body = "Body",
        )
    }
}
