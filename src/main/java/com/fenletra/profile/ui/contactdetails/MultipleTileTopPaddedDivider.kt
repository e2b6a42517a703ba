/*
 * Lazy-list item that draws a large primary divider with theme spacing above it.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The top padding is applied to the divider's own modifier, so the paddingContainerLargeVertical
 * gap comes before the line and nothing is added below it.
 */
internal val MultipleTileTopPaddedDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.paddingContainerLargeVertical,
        ),
        type = DividerType.LARGE_PRIMARY,
    )
}
