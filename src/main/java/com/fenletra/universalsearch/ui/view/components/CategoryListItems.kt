/*
 * Shows a scrolling list of category checkbox rows under a header that offers select-all or
 * deselect-all, and can show a dialog over it. Row changes and header actions go straight to the
 * caller's callbacks. Nothing is stored here, so the rows, the header state and the dialog all
 * follow only the items and showAlert that are passed in.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItem
import com.fenletra.universalsearch.ui.viewmodel.isAllSelected

@SuppressWarnings("LongMethod", "LongParameterList")
@Composable
fun CategoryListItems(
    items: List<FilterCheckboxItem>,
    showAlert: Boolean,
    modifier: Modifier = Modifier,
    onItemChecked: (item: FilterCheckboxItem, isChecked: Boolean) -> Unit,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onDismissAlert: () -> Unit,
) {
    Box(modifier = modifier) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The header is the first lazy item, so it scrolls away with the rows. Its allSelected
            // value is recomputed from items.isAllSelected() on each recomposition.
            item {
                FilterHeaderView(
                    titleRes = R.string.filter_category_hint,
                    allSelected = items.isAllSelected(),
                    onSelectAll = onSelectAll,
                    onDeselectAll = onDeselectAll,
                )
            }

            itemsIndexed(items = items) { index, item ->
                // Separate consecutive rows, but not the first one from the header
                if (index > 0) {
                    Divider()
                }
                CategoryItem(
                    item = item,
                    modifier = Modifier,
                    onItemChecked = onItemChecked,
                )
            }
        }

        // The dialog is shown only while showAlert is true, so closing it depends on the caller
        // turning showAlert off, for example in response to onDismissAlert.
        if (showAlert) {
            SelectOneDialog(
                title = R.string.filter_category_alert_title,
                message = R.string.universal_search_filter_select_option,
                onClick = onDismissAlert,
            )
        }
    }
}
