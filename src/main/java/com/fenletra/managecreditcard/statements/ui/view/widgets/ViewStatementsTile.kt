/*
 * Provides a navigation list item labelled with the localized view-all-statements string. Taps go
 * straight to the caller's onClick, and the tile holds no state and performs no navigation itself.
 * A preview renders it inside the app theme.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.managecreditcard.statements.ui.R

@Composable
fun ViewStatementsTile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(id = R.string.credit_card_statements_view_all_statements),
        onClick = onClick,
        modifier = modifier,
    )
}

@Previews
@Composable
private fun  PreviewViewStatementsTile() {
    FenletraTheme {
        // The trailing lambda fills onClick, so taps in the preview do nothing.
        ViewStatementsTile {
            //Do Nothing
        }
    }
}
