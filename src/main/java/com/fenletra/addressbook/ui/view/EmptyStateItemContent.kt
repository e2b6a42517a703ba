/*
 * Builds the content of a lazy-list item for an empty address book: a centered heading and a
 * centered body text, both given by the caller, using the theme's on-surface color and spacing.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Uses the same layout and modifiers as the empty-search item, but with its own test tags and no
 * fallbacks: the caller passes both strings already resolved.
 */
internal fun EmptyStateItemContent(
    emptyStateTitle: String,
    emptyStateMessage: String
): @Composable LazyItemScope.() -> Unit = {
    TextHeadingSecondary(
        modifier = Modifier
            .testTag("AddressBookEmptyHeader")
            .padding(LumenTheme.dimensions.spacing050)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = TextAlign.Center,
        text = emptyStateTitle
    )

    TextBody(
        modifier = Modifier
            .testTag("AddressBookEmptyMessage")
            .padding(LumenTheme.dimensions.spacing050)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = TextAlign.Center,
        text = emptyStateMessage
    )
}
