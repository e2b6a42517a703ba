/*
 * Renders a cash-flow trend message as a conversation item: optional HTML text, then a bold title,
 * then a centred list bar chart, with a divider above the title and below the chart. Each point in
 * message.data becomes one chart item. Its label is the date formatted with the pattern for its
 * dateType, or the raw dateText when no date is set, and its amount is formatted without decimals.
 * onUiEvent is not used.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.fenletra.businesscashflowcoach.ui.conversation.TrendChartDateTypeMapper
import com.fenletra.businesscashflowcoach.ui.conversation.view.VerticalListBarChartItemData
import com.fenletra.businesscashflowcoach.ui.conversation.view.VerticalListBarChart
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.CustomHtmlContentView
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.outdent
import com.fenletra.netbank.business.Format
import kotlinx.collections.immutable.toImmutableList
import java.util.UUID

/**
 * Each instance built without a messageId gets a fresh random UUID. Because messageId is part of
 * data-class equality, two such items for the same message compare unequal.
 */
data class CashFlowTrendUiItem(
    val message: Message.CashFlowTrend,
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUiItem {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit
    ) {
        // Keyed on message.data, so the chart items are rebuilt only when that list changes. The
        // result is converted to an immutable list, which Compose can treat as stable chart input.
        val chartData = remember(message.data) {
            message.data.map {
                // A new mapper is created for each point, and again for that point's content
                // description.
                val formatter = TrendChartDateTypeMapper().getDateTypeFormatter(it.dateType)
                // A null date falls back to dateText, so an entry without a date shows its
                // dateText unchanged as its label.
                val formattedDate = it.date?.format(formatter) ?: it.dateText
                val amount = Format.formatCurrencyNoDecimals(it.value.amount.toDouble())

                // dateText also serves as the item key, so points are told apart by their
                // dateText. The content description puts the date-type description and the
                // formatted amount on two separate lines.
                VerticalListBarChartItemData(
                    key = it.dateText,
                    amount = VerticalListBarChartItemData.Amount(
                        value = it.value.amount.toDouble(),
                        label = amount
                    ),
                    label = formattedDate,
                    contentDescription = "${TrendChartDateTypeMapper().getDateTypeContentDescription(
                        it.dateType,
                        it.dateText,
                        it.date
                    )}\n$amount"
                )
            }.toImmutableList()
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
                        .testTag("TrendBarCharContent")
                        .applyHorizontalPadding()
                        .fillMaxWidth()
                )
            }

            Divider(Modifier.outdent(LumenTheme.dimensions.spacing250))

            TextBodyBold(
                message.title,
                modifier
                    .testTag("TrendBarCharTitle")
                    .fillMaxWidth(),
                textAlign = TextAlign.Start
            )

            // The full-width Box lets the chart sit centred however narrow it draws, while the
            // caller's modifier applies to the Box rather than to the chart.
            Box(
                modifier.fillMaxWidth()
            ) {

                VerticalListBarChart(
                    chartData,
                    Modifier
                        .align(Alignment.Center)
                        .testTag("TrendBarChar")
                )
            }

            Divider(Modifier.outdent(LumenTheme.dimensions.spacing250))
        }
    }
}
