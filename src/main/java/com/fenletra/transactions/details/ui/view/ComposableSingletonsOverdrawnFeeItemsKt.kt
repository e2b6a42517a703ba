/*
 * Holds the item bodies for the overdrawn fee section of a lazy list: a LARGE_PRIMARY top divider,
 * a section header, a short explanation, a warning block and a LARGE_PRIMARY bottom divider. Each
 * is a top-level value built once, and each text comes from a string resource resolved at
 * composition. The explanation and the warning body use the same onSurfaceVariant colour and the
 * same large container padding, so changing one without the other makes the two texts line up
 * differently.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R

val overdrawnFeeTopDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}

val overdrawnFeeSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
    SectionHeader(
        heading = stringResource(R.string.transaction_details_overdrawn_header),
    )
}

val overdrawnFeeShortExplanation: @Composable (LazyItemScope.() -> Unit) = {
    TextBody(
        text = stringResource(R.string.transaction_details_overdrawn_short_explanation),
        color = LumenTheme.colors.onSurfaceVariant,
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
    )
}

/**
 * Emits three composables inside one item: a SMALL_PRIMARY divider, a header and body text. They
 * therefore enter and leave the list together rather than as separate items.
 */
val overdrawnFeeWarning: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.SMALL_PRIMARY,
    )
    SectionHeader(
        heading = stringResource(R.string.transaction_details_overdrawn_warning_header),
    )
    TextBody(
        text = stringResource(R.string.transaction_details_overdrawn_warning_details),
        color = LumenTheme.colors.onSurfaceVariant,
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
    )
}

val overdrawnFeeBottomDivider: @Composable (LazyItemScope.() -> Unit) = {
    Divider(
        type = DividerType.LARGE_PRIMARY,
    )
}
