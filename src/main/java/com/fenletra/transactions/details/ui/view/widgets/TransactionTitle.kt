/*
 * Stacks a full-width heading above an optional caption in a top-start column. Both carry the
 * placeholder modifier so they can render as loading masks.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
internal fun TransactionTitle(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextHeadingSecondary(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .placeholder()
        )

        // A null subtitle adds no caption and leaves no empty slot under the title.
        subtitle?.let {
            TextCaption(
                text = it,
                modifier = Modifier.placeholder()
            )
        }
    }
}

@Previews
@Composable
private fun TransactionTitlePreview() {
    // The preview shows both the title and the subtitle inside the app theme.
    FenletraTheme {
        TransactionTitle(
            title = "EFTPOS Chemist Warehouse Sydney AU",
            subtitle = "EFTPOS"
        )
    }
}
