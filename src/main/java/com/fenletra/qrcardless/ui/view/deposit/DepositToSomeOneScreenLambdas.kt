/*
 * Holds small composables for an account search: a padded message in the secondary text colour,
 * shown when no account matches, and public wrappers for the search placeholder and the leading
 * search icon.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.R

@Composable
private inline fun LazyItemScope.SearchEmptyItem() {
    Column(
        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
    ) {
        Text14Left(
            value = stringResource(
                id = R.string.no_searched_account_found
            ),
            textColor = HoneycombTheme.colors.textSecondary,
            modifier = Modifier.testTag("searchBarDoesNotMatch")
        )
    }
}

/**
 * The expression body only delegates, so this wrapper adds no layout of its own.
 */
@Composable
fun SearchPlaceholderContent() = SearchPlaceholder()

@Composable
fun LeadingIconSearchContent() = LeadingIconSearch()
