/*
 * Renders a cash-flow summary message as a conversation item: optional HTML text, then a bold
 * title, then a two-bar chart, with a divider above the title and below the chart. The first entry
 * of message.data feeds the money-in bar and the last entry feeds the money-out bar. Each bar
 * shows its amount formatted without decimals, paired with that entry's description. The chart
 * ignores clicks, and onUiEvent is not used.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.businesscashflowcoach.ui.conversation.view.VerticalBarChart
import com.fenletra.businesscashflowcoach.ui.conversation.view.VerticalBarData
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.outdent
import com.fenletra.netbank.business.Format
import java.util.UUID

/**
 * Each instance built without a messageId gets a fresh random UUID. Because messageId takes part
 * in data-class equality, two such items wrapping the same message are unequal.
 */
data class CashFlowSummaryUiItem(
    val message: Message.CashFlowSummary,
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUiItem {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit
    ) {
        // These remember blocks have no keys, so each value is computed on the item's first
        // composition and kept after that. message.data must not be empty, because first() and
        // last() throw on an empty list. With a single entry, both bars show that same entry.
        val incomeAmount = remember {
            message.data.first().value.amount.toDouble()
        }
        val outgoingAmount = remember {
            message.data.last().value.amount.toDouble()
        }
        val incomeString = remember {
            Format.formatCurrencyNoDecimals(incomeAmount)
        }
        val outgoingString = remember {
            Format.formatCurrencyNoDecimals(outgoingAmount)
        }
        val incomeTitle = remember {
            message.data.first().description
        }
        val outgoingTitle = remember {
            message.data.last().description
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
            horizontalAlignment = Alignment.Start

        ) {
            // Blank or whitespace-only content skips the HTML block, so the column starts with the
            // divider.
            if (message.content.isNotBlank()) {
                CustomHtmlContentView(
                    message.content,
                    modifier
                        .testTag("SummaryBarCharContent")
                        .applyHorizontalPadding()
                        .fillMaxWidth()
                )
            }

            Divider(Modifier.outdent(LumenTheme.dimensions.spacing250))

            // The title and chart reuse the caller's modifier, while the dividers start from a
            // fresh Modifier so they get only the outdent.
            TextBodyBold(
                message.title,
                modifier
                    .testTag("SummaryBarCharTitle")
                    .fillMaxWidth(),
                textAlign = TextAlign.Start
            )

            // The bars get the fixed ids "1" and "2", and the last argument joins the entry title
            // with its formatted amount. For money-out, every minus sign is stripped from that
            // joined text, so a negative amount appears there without a sign while the displayed
            // label passed before it keeps the sign.
            VerticalBarChart(
                moneyIn = VerticalBarData(
                    "1",
                    incomeAmount,
                    incomeString,
                    incomeTitle,
                    "$incomeTitle $incomeString"
                ),
                moneyOut = VerticalBarData(
                    "2",
                    outgoingAmount,
                    outgoingString,
                    outgoingTitle,
                    "$outgoingTitle ${outgoingString.replace("-", "")}"
                ),
                // No interaction
                onClick = {},
                modifier = modifier
                    .testTag("SummaryBarChart")
            )

            Divider(Modifier.outdent(LumenTheme.dimensions.spacing250))
        }
    }
}
