/*
 * Renders a transaction amount as a heading inside a top-aligned, start-aligned column. A pending
 * lozenge can appear above the amount, and a body-text subtitle can appear below it. The whole
 * column carries the placeholder modifier. The success flag only changes the amount's colour.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.lozenge.Lozenge
import com.fenletra.lumen.lozenge.Type
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.details.ui.R

@Composable
fun AmountText(
    amount: String,
    isSuccess: Boolean,
    showPending: Boolean,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    // The placeholder is chained onto the caller's modifier, so it covers the whole column
    // (lozenge, amount and subtitle), not only the amount text.
    Column(
        modifier = modifier.placeholder(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer is added only together with the lozenge, so a non-pending amount has no gap
        // above it.
        if (showPending) {
            PendingLozenge()
            Spacer(Modifier.height(LumenTheme.dimensions.spacingTextMedium))
        }

        // The colour is successBase when isSuccess is true and onSurfaceDefault otherwise. Center
        // alignment acts only within the text's own width, because the column aligns its children
        // to the start.
        Text(
            text = amount,
            color = if (isSuccess) LumenTheme.colors.successBase else LumenTheme.colors.onSurfaceDefault,
            textAlign = TextAlign.Center,
            style = headingPrimaryStyle,
        )
        // A null subtitle adds nothing, but an empty string still adds a TextBody.
        subtitle?.let {
            TextBody(subtitle)
        }
    }
}

@Previews
@Composable
private fun AmountTextPreview() {
    FenletraTheme {
        AmountText("", isSuccess = false, showPending = false, subtitle = null)
    }
}

@Composable
private fun PendingLozenge() {
    Lozenge(
        labelText = stringResource(id = R.string.transaction_details_pending),
        type = Type.Info,
        false,
    )
}
