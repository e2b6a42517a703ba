package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

/**
 * Defines a template for empty page contents.
 * @param headingId Resource id for the heading
 * @param subheadingId Resource id for the subheading
 */
fun LazyListScope.emptyPageContent(headingId: Int, subheadingId: Int) {
    // Both arguments must be string resource ids, and the subheading is rendered as the section
    // header's help text.
    item { SectionHeader(heading = stringResource(headingId), subheading = stringResource(subheadingId)) }
}

/**
 * Defines a template for error page contents.
 * @param headingId Resource id for the heading
 * @param descriptionId Resource id for the description
 */
fun LazyListScope.errorPageContent(headingId: Int, descriptionId: Int) {
    // The whole error state is added as a single list item, so it scrolls together with any other
    // list content.
    item {
        EmptyStateMessage(
            heading = stringResource(headingId),
            image = EmptyStateImage.Drawable(
                resourceId = R.drawable.illustration_power_plug288,
            ),
            description = stringResource(descriptionId),
        )
    }
}
