/*
 * Shows an available balance as a heading, with the balance and pending amounts on labelled rows
 * beneath it. All three amounts arrive as already formatted strings, so no number formatting
 * happens here. Spacing is read from LumenTheme dimensions, so callers wrap the section in a theme
 * such as FenletraTheme.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.composables.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.corporatecardfacilitymaintenance.ui.StringResourceIds
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
@Preview
private fun AvailableBalancePreview() {
    // FenletraTheme supplies the LumenTheme dimensions that the section reads for its padding.
    FenletraTheme {
        AvailableBalanceSection(
            availableBalance = "$1,000.00",
            balance = "$2,000.00",
            pending = "$5,000.00"
        )
    }
}

@Composable
fun AvailableBalanceSection(
    modifier: Modifier = Modifier,
    availableBalance: String,
    balance: String,
    pending: String
) {
    // The large container inset sets horizontal padding, and spacing300 adds space above and below
    // the section.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing300
            )
    ) {
        TextBody(
            text = stringResource(id = StringResourceIds.string.ccfm_available_balance_label),
        )
        TextHeadingPrimary(
            text = availableBalance
        )
        // Top padding separates the amount rows from the heading; the pending row has none, so it
        // sits directly under this one.
        Row(
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
        ) {
            TextBody(
                text = stringResource(id = StringResourceIds.string.ccfm_balance_label, balance),
            )
            // The spacing050 start padding keeps the bold amount apart from its label on the same
            // line.
            TextBodyBold(
                text = balance,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing050
                )
            )
        }
        Row {
            TextBody(
                text = stringResource(id = StringResourceIds.string.ccfm_pending_label, pending),
            )
            TextBodyBold(
                text = pending,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing050
                )
            )
        }
    }
}
