/*
 * Renders one cash-flow period as a Compose page: a bold date heading, then a money-in row and a
 * money-out row split by a divider. SummaryItemPage reads the formatted amounts and their spoken
 * descriptions from a SummaryDataItem and passes each pair to PeriodDetailListItem. That row draws
 * a round colour swatch, a label, the amount and a chevron. Tapping a row sends the item and
 * either MONEY_IN or MONEY_OUT to the caller's callback, so the calling screen decides what to
 * open.
 */
package com.fenletra.businesscashflow.ui.summary.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businesscashflow.ui.AppResources
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Builds one tappable row, and onClick covers the whole row rather than only the chevron or the
 * amount.
 */
@Composable
fun PeriodDetailListItem(
    indicatorColor: Color,
    label: String,
    amount: String,
    amountContentDescription: String,
    onClick: () -> Unit,
) {
    // The leading swatch is an empty Surface used only as a filled circle; its thin
    // default-coloured border keeps pale indicator colours visible against the background.
    ListItem(
        onClick = onClick,
        leadingContent = {
            Surface(
                modifier = Modifier.size(LumenTheme.dimensions.sizing200),
                shape = CircleShape,
                color = indicatorColor,
                border = BorderStroke(
                    LumenTheme.dimensions.strokeWeightThin,
                    color = LumenTheme.colors.borderDefault,
                ),
            ) {}
        },
        trailingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextBody(
                    text = amount,
                    modifier = Modifier
                        .padding(end = LumenTheme.dimensions.spacing100)
                        .semantics(mergeDescendants = false) {
                            // The screen reader speaks amountContentDescription in place of the
                            // visible formatted amount, and mergeDescendants = false keeps the
                            // amount as its own node rather than absorbing its children.
                            contentDescription = amountContentDescription
                        },
                    color = LumenTheme.colors.onSurfaceVariant,
                )

                // Placed after the padded amount, so spacing100 is the gap between the amount and
                // the chevron.
                Chevron()
            }
        },
        content = { TextBody(label) },
    )
}

/**
 * Every value shown comes from item, so this page keeps no state and only redraws when the caller
 * passes a new item.
 */
@Composable
fun SummaryItemPage(
    item: SummaryDataItem,
    onPeriodDetailSelected: (SummaryDataItem, PeriodDetailType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TextBodyBold(
            item.dateTitle, modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.spacing400)
                .padding(top = LumenTheme.dimensions.spacing300, bottom = LumenTheme.dimensions.spacing100)
                .semantics(mergeDescendants = false) {
                    // The heading is read aloud as dateTitleDescription, not as the visible
                    // dateTitle.
                    contentDescription = item.dateTitleDescription
                },
        )
        // Money in uses the primary chart accent and money out uses the secondary one, so the two
        // rows stay visually distinct.
        PeriodDetailListItem(
            LumenTheme.colors.chartAccentPrimary,
            stringResource(AppResources.string.money_in),
            item.moneyInFormatted,
            item.moneyInContentDescription,
        ) {
            // This trailing lambda is the row's onClick, and it tags the same item with the period
            // type the row stands for.
            onPeriodDetailSelected(item, PeriodDetailType.MONEY_IN)
        }
        Divider()
        PeriodDetailListItem(
            LumenTheme.colors.chartAccentSecondary,
            stringResource(AppResources.string.money_out),
            item.moneyOutFormatted,
            item.moneyOutContentDescription,
        ) {
            onPeriodDetailSelected(item, PeriodDetailType.MONEY_OUT)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SummaryItemPagePreview() {
    FenletraTheme {
    }
}
