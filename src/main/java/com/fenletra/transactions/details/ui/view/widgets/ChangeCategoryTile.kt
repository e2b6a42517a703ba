/*
 * Shows a transaction's category as a list item with its icon, its display name and a tertiary
 * change button. Both the button and an accessibility custom action call the same onClick. The
 * tile's semantics are replaced as a whole, so accessibility services see one description and one
 * action rather than the inner icon, label and button.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.business.uncategorised
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon
import com.fenletra.transactions.details.ui.R

@Composable
fun ChangeCategoryTile(
    category: Category,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The display name is formatted into a resource string, and the result is used only as the
    // spoken content description.
    val categoryText = stringResource(
        R.string.transaction_details_category_transaction_category,
        category.displayName,
    )
    val changeLabel = stringResource(R.string.transaction_details_category_change_category)

    ListItem(
        modifier = modifier.clearAndSetSemantics {
            testTag = "changeCategoryTile"
            contentDescription = categoryText
            // Returning true reports the action as handled. With the button's semantics cleared,
            // this action is the only way for accessibility services to trigger a change.
            customActions = listOf(CustomAccessibilityAction(changeLabel) {
                onClick()
                true
            })
        },
        leadingContent = {
            TransactionCategoryIcon(
                category.lumenIcon,
            )
        },
        trailingContent = {
            ButtonTertiary(
                text = stringResource(id = R.string.transaction_details_category_change),
                modifier = Modifier.clearAndSetSemantics { },
                onClick = { onClick() },
            )
        },
    ) {
        StackedLabelDescription(label = category.displayName)
    }
}

@Previews
@Composable
private fun ChangeCategoryTilePreview() {
    FenletraTheme {
        // The preview copies the uncategorised category with only its display name overridden.
        ChangeCategoryTile(uncategorised.copy(displayName = "Testing"), onClick = {})
    }
}
