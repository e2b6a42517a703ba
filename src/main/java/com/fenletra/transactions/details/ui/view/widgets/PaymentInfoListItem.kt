/*
 * Renders one payment detail as a list row that shows the title stacked above the description, and
 * previews that row inside the app theme on a surface.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.transactions.details.ui.R

@Composable
internal fun PaymentInfoListItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied to the outer ListItem, so any sizing or padding affects the
    // whole row and not only the text.
    ListItem(
        content = {
            StackedLabelDescription(
                label = title,
                description = description,
            )
        },
        modifier = modifier,
    )
}

@Previews
@Composable
private fun PaymentInfoListItemPreview() {
    FenletraTheme {
        Surface {
            // The preview takes its title from a string resource and uses a literal description.
            PaymentInfoListItem(
                title = stringResource(R.string.transaction_details_title),
                description = "091 825",
            )
        }
    }
}
