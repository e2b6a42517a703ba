/*
 * Draws a full-width list row for a repayment account. The account name and account number are
 * stacked on the left, with the number in caption style and a muted colour. The balance appears in
 * bold as trailing content, and the row's content is centred vertically. All three values arrive
 * as preformatted strings, so the tile does no formatting of its own.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

@Previews
@Composable
internal fun PreviewRepaymentAccountTile() {
    FenletraTheme {
    }
}

/**
 * Callers must pass text that is already formatted, for example a balance such as $2,000.00; the
 * tile shows it unchanged.
 */
@Composable
internal fun RepaymentAccountTile(
    account: String,
    accountNumber: String,
    accountBalance: String,
) {
    ListItem(
        modifier = Modifier.fillMaxWidth(),
        contentVerticalAlignment = Alignment.CenterVertically,
        trailingContent = {
            TextBodyBold(text = accountBalance)
        }
    ) {
        StackedLabelDescription(
            label = account,
            description = accountNumber,
            labelStyle = bodyStyle,
            descriptionStyle = captionStyle,
            descriptionColor = LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * A sample tile inside a vertically scrollable column, filled with an example account name, number
 * and balance.
 */
private val AccountTilePreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        RepaymentAccountTile(
            account = "Smart Access",
            accountNumber = "111-234 1234 5678",
            accountBalance = "$2,000.00",
        )
    }
}
