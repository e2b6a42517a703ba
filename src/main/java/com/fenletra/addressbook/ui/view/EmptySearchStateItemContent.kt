/*
 * Builds the content of a lazy-list item shown when a search finds nothing. It draws a centered
 * heading and a centered body text. Each text comes from the optional AddressBookContent, and
 * otherwise from string resources, with the search query inserted into the fallback heading.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.ui.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Returns a lambda instead of composing directly, so the caller can pass it to a lazy list item;
 * stringResource only runs when that lambda is composed. If content is null, or the field read
 * from it is null, that text falls back on its own: for the query "ann", the heading becomes the
 * formatted title resource with "ann" filled in.
 */
internal fun EmptySearchStateItemContent(
    content: AddressBookContent?,
    searchQuery: String
): @Composable LazyItemScope.() -> Unit = {
    TextHeadingSecondary(
        modifier = Modifier
            .testTag("AddressBookEmptySearchHeader")
            .padding(LumenTheme.dimensions.spacing050)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = TextAlign.Center,
        text = content?.searchKeywordNotFoundTitle
            ?: stringResource(R.string.address_book_search_keyword_not_found_title_format, searchQuery)
    )

    TextBody(
        modifier = Modifier
            .testTag("AddressBookEmptySearchMessage")
            .padding(LumenTheme.dimensions.spacing050)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = TextAlign.Center,
        text = content?.searchKeywordNotFoundSubtitle
            ?: stringResource(R.string.address_book_search_keyword_not_found_subtitle)
    )
}
