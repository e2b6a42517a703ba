package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R

/**
 * Heading that opens a section of the details list.
 */
@Composable
internal fun DetailsTitle(title: String) {
    SectionHeader(
        heading = title,
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
    )
}

/**
 * Gap that sets a section's tiles apart from its heading and from the next section.
 */
@Composable
internal fun SectionElevation() {
    Spacer(Modifier.height(LumenTheme.dimensions.spacing100))
}

/**
 * Thin divider between two tiles of one section.
 */
@Composable
internal fun SectionSeparation() {
    Divider(
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
        type = DividerType.SMALL_PRIMARY,
    )
}

/**
 * The fee explanation when there are no transaction details to give the long form.
 */
@Composable
internal fun FeeShortExplanationTile() {
    TextBody(
        text = stringResource(R.string.transaction_details_overdrawn_short_explanation),
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
        ),
        color = LumenTheme.colors.onSurfaceVariant,
    )
}
