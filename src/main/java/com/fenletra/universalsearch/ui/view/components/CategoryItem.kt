/*
 * Draws one filter row for a transaction category, with the category icon leading, its display
 * name as the body text and a checkbox trailing. Tapping the row and toggling the checkbox both
 * report through onItemChecked with the item and the requested state. The row keeps no checked
 * state of its own, so the checkbox only changes when the caller passes in an updated item.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon
import com.fenletra.universalsearch.ui.viewmodel.FilterCheckboxItem

@Composable
@SuppressWarnings("LongMethod")
fun CategoryItem(
    item: FilterCheckboxItem,
    modifier: Modifier = Modifier,
    onItemChecked: (item: FilterCheckboxItem, isChecked: Boolean) -> Unit,
) {
    val label = item.transactionCategory.displayName
    // size fixes both sides at sizing400, and aspectRatio(1f) keeps the icon's width and height
    // equal.
    val iconModifier = Modifier
        .size(LumenTheme.dimensions.sizing400)
        .aspectRatio(1f)

    ListItem(
        modifier = modifier.fillMaxWidth(),
        onClick = {
            onItemChecked.invoke(item, !item.isChecked)
        },
        leadingContent = {
            TransactionCategoryIcon(
                icon = item.transactionCategory.icon,
                modifier = iconModifier,
            )
        },
        trailingContent = {
            Checkbox(
                checked = item.isChecked,
                onCheckedChange = { isChecked ->
                    onItemChecked.invoke(item, isChecked)
                },
            )
        },
        content = {
            TextBody(
                text = label,
            )
        },
    )
}
