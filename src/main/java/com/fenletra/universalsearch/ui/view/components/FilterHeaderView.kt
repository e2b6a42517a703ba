/*
 * Draws a small section header for a filter group with one action button that toggles between
 * selecting and clearing all items. The caller owns the selection state and passes it in as
 * allSelected.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.universalsearch.ui.R as AppResources

const val TEST_TAG_FILTER_HEADER_ITEM = "filter_header_item"

@Composable
fun FilterHeaderView(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    allSelected: Boolean,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
) {
    val title = stringResource(titleRes)
    val action = if (allSelected) {
        stringResource(AppResources.string.universal_search_filter_unselect_all)
    } else {
        stringResource(AppResources.string.filter_select_all)
    }
    // The label and the callback both depend on allSelected, so the button text always matches
    // what the click does: when true it shows the unselect text and calls onDeselectAll.
    SectionHeaderSmall(
        heading = title,
        modifier = modifier,
        button = action,
        onButtonClick = if (allSelected) onDeselectAll else onSelectAll,
    )
}
