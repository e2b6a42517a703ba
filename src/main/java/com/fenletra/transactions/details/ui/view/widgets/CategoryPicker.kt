/*
 * Draws the current category as a tappable row, with a dropdown of choices in the same Box.
 * Whether the menu is open lives in remembered state. Choosing an entry closes the menu and hands
 * the entry to the callback. The shown row changes only when the caller passes a new category back
 * in.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon

/**
 * Shows the selected category icon with its description; a tap opens a menu of [categories] and
 * the chosen one is passed to [onCategorySelected].
 */
@Composable
internal fun CategoryPicker(
    category: Category.Icon,
    categories: List<Category.Icon>,
    onCategorySelected: (Category.Icon) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts closed and survives recomposition. Because it uses remember and not rememberSaveable,
    // it is not restored after the activity is recreated.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        CategoryRow(category, Modifier.clickable { expanded = true })
        // Dismissing the menu, for example by tapping outside it, closes it without a selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each entry reuses CategoryRow. An empty list opens a menu with no entries.
            categories.forEach { item ->
                DropdownMenuItem(
                    text = { CategoryRow(item) },
                    onClick = {
                        expanded = false
                        onCategorySelected(item)
                    },
                )
            }
        }
    }
}

@Composable
private fun CategoryRow(category: Category.Icon, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TransactionCategoryIcon(category)
        Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
        // A null description shows empty text beside the icon.
        TextBody(text = category.contentDescription.orEmpty())
    }
}
