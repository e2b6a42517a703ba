/*
 * Builds a savings insight block. InsightView lays out the last-month amount and an average
 * comparison in a FlowRow, followed by a button whose click is passed to handleEvents as
 * ShowInsightDisclaimer. The layout depends on font scale: at 1.2 or below, the FlowRow puts two
 * items on a row and AvgComparisonView shows a vertical divider before its text. Above 1.2, it
 * puts one item on each row and the divider is hidden. Double.asString turns the average
 * difference into display text, and getTrendType maps the sign of a difference to a TrendType.
 */
package com.fenletra.savings.moneyplan.ui.view.insights

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.Format
import com.fenletra.savings.moneyplan.business.models.SavingsInsightData
import com.fenletra.savings.moneyplan.ui.R
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell
import kotlin.math.abs

/**
 * Shows the formatted amount, with an optional trend icon, above the avgSaved message, which is
 * built from a string resource.
 */
@Composable
fun AvgComparisonView(
    modifier: Modifier = Modifier,
    avgSaved: String,
    amount: String,
    trendType: TrendType,
) {
    val avgSavedMessageText =
        stringResource(R.string.money_plan_save_insight_avg_comparison, avgSaved)
    // IntrinsicSize.Min gives the Row a finite height based on its children, so the divider's
    // fillMaxHeight stretches to the column's height and no further.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vertical divider is only shown when the font scale is small enough
        if (LocalDensity.current.fontScale <= 1.2) {
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                    .width(HoneycombTheme.dimensions.sizing2)
            )
        }
        // Passing true to semantics merges descendants, so accessibility services read the icon
        // description, amount and message as one node.
        Column(
            modifier = Modifier
                .semantics(true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.testTag("avgMonthSavings"),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // TrendType entries with a null iconResId show only the amount text. When an icon
                // is shown, its content description comes from trendType.contentDesc.
                if (trendType.iconResId != null) {
                    Image(
                        painter = painterResource(id = trendType.iconResId),
                        contentDescription = stringResource(trendType.contentDesc)
                    )
                }
                Text14EmphasisLeft(value = amount)
            }

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text14SecondaryLeft(
                value = avgSavedMessageText,
                modifier = Modifier.testTag("avgSavedMessage")
            )
        }
    }
}

@Composable
fun InsightView(
    modifier: Modifier,
    insightData: InsightData,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .padding(top = HoneycombTheme.dimensions.spacing4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a font scale of 1.3 this returns 1, so the two insights stack vertically. With 1.0
        // it returns 2, so they share a row.
        val maxItemsInEachRow = getMaxItemsPerRow()
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
            maxItemsInEachRow = maxItemsInEachRow
        ) {
            LastMonthSaved(
                Modifier,
                amount = insightData.lastMonthSaved,
                month = insightData.lastMonth
            )
            // weight(1f) lets the comparison take the width left over in its FlowRow row after
            // LastMonthSaved.
            AvgComparisonView(
                modifier = Modifier
                    .weight(1f),
                avgSaved = insightData.avgSaved,
                amount = insightData.avgSavedDiff.asString(),
                trendType = insightData.trendType
            )
        }
        // The button does not act on the click itself. It only sends ShowInsightDisclaimer to the
        // caller's handleEvents.
        ButtonActionSubtleLeft(
            text = stringResource(R.string.money_plan_save_insight_how_calculated),
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("disclaimerBtn"),
            onClickAction = { handleEvents(SavingAccountsCell.Event.ShowInsightDisclaimer) }
        )
    }
}

/**
 * abs drops the sign, so -150.0 and 150.0 format the same way, and only the trend icon shows the
 * direction. Exactly 0.0 returns the no-change string instead of a currency value. The function
 * must be Composable because it calls stringResource.
 */
@Composable
fun Double.asString(): String {
    if (this == 0.0) {
        return stringResource(R.string.money_plan_save_insight_saving_no_change)
    }
    return Format.formatCurrencyNoDecimals(abs(this))
}

/**
 * The 1.2 threshold mirrors the divider check in AvgComparisonView, so the divider appears exactly
 * when two items fit on a row.
 */
@Composable
private fun getMaxItemsPerRow() = if (LocalDensity.current.fontScale > 1.2) 1 else 2

/**
 * For example, 25.0 gives UP, -3.0 gives DOWN and 0.0 gives NONE. A value for which both
 * comparisons are false, such as NaN, also falls through to NONE.
 */
fun SavingsInsightData.getTrendType(): TrendType {
    return if (savingsAvgDifference > 0)
        TrendType.UP
    else if (savingsAvgDifference < 0)
        TrendType.DOWN
    else
        TrendType.NONE
}
