/*
 * Shows a transaction's category as a list row with its icon and name, plus a tertiary button that
 * calls onClick. For screen readers the row is collapsed into one node: it has a single spoken
 * description and exposes the same onClick as a custom action.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import com.fenletra.businesscashflow.ui.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.feature.category.Category

@Composable
fun ChangeCategoryTile(
    category: Category,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Builds the spoken row description by inserting the localized category name into a format
    // string.
    val contentDescription = stringResource(
        R.string.business_transaction_details_category_transaction_category,
        stringResource(category.categoryNameRes)
    )

    val onClickText = stringResource(
        R.string.business_transaction_details_category_change_category
    )

    ListItem(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
            customActions = listOf(
                CustomAccessibilityAction(label = onClickText) {
                    onClick()
                    // Returning true reports the action as handled.
                    true
                }
            )
        },
        leadingContent = {
            Image(
                painter = painterResource(category.icon),
                contentDescription = null,
                modifier = Modifier.padding(
                    end = LumenTheme.dimensions.spacing100
                )
            )
        },
        trailingContent = {
            ButtonTertiary(
                stringResource(R.string.business_transaction_details_category_change),
                Modifier.clearAndSetSemantics { },
                onClick = onClick
            )
        },
        content = {
            StackedLabelDescription(
                label = stringResource(category.categoryNameRes)
            )
        }
    )
}
