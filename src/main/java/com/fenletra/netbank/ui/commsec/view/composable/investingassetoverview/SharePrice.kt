/*
 * Renders the price header for an investment asset: a shimmer placeholder while loading, otherwise
 * a column with the current price, a trend-coloured change row and, when a timestamp exists, a
 * caption with an optional delayed-data info button. SharePrice derives every display string from
 * a nullable ChartPoint, falling back to a zero price, empty strings and a one-year resolution. It
 * then hands the results to the private ChangePrice and Caption composables. The textColor
 * extension maps each trend to a theme colour, and a preview composes the header with sample data.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.value
import com.fenletra.netbank.ui.investments.model.AssetValueTrend
import com.fenletra.netbank.ui.investments.model.PriceChangeFormat
import com.fenletra.netbank.ui.investments.model.PriceTimestampFormat
import com.fenletra.netbank.ui.investments.util.formatLastUpdatedDate
import com.fenletra.netbank.ui.investments.util.formatPrice
import com.fenletra.netbank.ui.investments.util.getAssetValueTrend

@Composable
fun SharePrice(
    modifier: Modifier = Modifier,
    point: ChartPoint?,
    resolution: ChartResolution?,
    isLoading: Boolean,
    onDelayedTextClick: () -> Unit,
) {
    // isLoading takes precedence, so point, resolution and the caller's modifier are all ignored
    // while it is true.
    if (isLoading) {
        ShimmerSharePrice()
    } else {
        Column(
            modifier = modifier.padding(vertical = LumenTheme.dimensions.spacing300),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null point still shows a price, formatted from 0.0, rather than hiding the text.
            Text(
                text = formatPrice(PriceChangeFormat.SECONDARY.priceType, point?.priceValue ?: 0.0),
                modifier = Modifier.testTag(
                    "Price",
                ),
                color = LumenTheme.colors.onSurfaceDefault,
                style = headingPrimaryStyle,
            )
            // When point is null, both format arguments are empty strings, so only the resource's
            // fixed wording remains. The change value is formatted again below for the description
            // because each stringResource call gets its own arguments.
            val priceChangeInfo = stringResource(
                PriceChangeFormat.PRIMARY_WITH_RESOLUTION.resource,
                point?.let { formatPrice(PriceChangeFormat.SECONDARY.priceType, it.priceChangeValue) } ?: "",
                point?.priceChangePercentage ?: "",
            )
            // A missing indicator reaches getAssetValueTrend as an empty string, so the resulting
            // trend depends entirely on that function.
            val priceTrendIndicator = point?.priceChangeIndicator ?: ""
            // The description gets the resolution label as a third argument, which the visible
            // text does not. Both the shown label and the description fall back to ONE_YEAR, so
            // they always name the same period.
            ChangePrice(
                text = priceChangeInfo,
                trend = getAssetValueTrend(priceTrendIndicator),
                resolution = resolution ?: ChartResolution.ONE_YEAR,
                description = stringResource(
                    PriceChangeFormat.PRIMARY_WITH_RESOLUTION.contentDescription,
                    point?.let { formatPrice(PriceChangeFormat.SECONDARY.priceType, it.priceChangeValue) } ?: "",
                    point?.priceChangePercentage ?: "",
                    resolution?.value() ?: ChartResolution.ONE_YEAR.value(),
                ),
            )
            // Checking both conditions lets Kotlin smart-cast point.priceTimestamp to the non-null
            // Long that Caption requires.
            if (point != null && point.priceTimestamp != null) {
                Caption(
                    time = point.priceTimestamp,
                    text = point.delayedText,
                    onDelayedTextClick = onDelayedTextClick,
                )
            }
        }
    }
}

/**
 * Shows the trend icon, the change text and the resolution label in one row, merged into a single
 * accessibility node.
 */
@Composable
private fun ChangePrice(
    text: String,
    trend: AssetValueTrend,
    resolution: ChartResolution,
    description: String,
) {
    Row(
        modifier = Modifier
            .testTag("priceChangeWithPercentage")
            .semantics(mergeDescendants = true) {
                // The image has a null description and both texts clear their own semantics. A
                // screen reader therefore hears only this description, so it must carry everything
                // the visible row shows.
                contentDescription = description
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(trend.drawable),
            contentDescription = null,
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing050),
        )
        TextBody(
            text = text,
            modifier = Modifier
                .clearAndSetSemantics {},
            color = trend.textColor(),
        )
        TextBody(
            text = resolution.value(),
            modifier = Modifier
                .clearAndSetSemantics {}
                .padding(start = LumenTheme.dimensions.spacing050)
                .testTag("chartTimeSelection"),
            color = LumenTheme.colors.onSurfaceDefault,
        )
    }
}

/**
 * This is Composable because it reads LumenTheme colours from the composition. As an exhaustive
 * when without else, it stops compiling if AssetValueTrend gains a value that is not mapped here.
 */
@Composable
fun AssetValueTrend.textColor(): Color = when (this) {
    AssetValueTrend.UP -> LumenTheme.colors.successBase
    AssetValueTrend.DOWN -> LumenTheme.colors.criticalDark
    AssetValueTrend.FLAT -> LumenTheme.colors.onSurfaceDefault
}

@Composable
private fun Caption(
    time: Long,
    text: String?,
    onDelayedTextClick: () -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the click handler and the
    // focusRequester modifier refer to the same instance.
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets the caption shrink and wrap to leave room for the icon
        // without stretching to fill the row. A null text still appends the single space after the
        // date.
        TextCaption(
            modifier = Modifier
                .testTag("timestamp")
                .weight(weight = 1f, fill = false),
            text = stringResource(
                PriceTimestampFormat.DEFAULT.resource,
                formatLastUpdatedDate(time),
            ) + " " + (text ?: ""),
            color = LumenTheme.colors.onSurfaceVariant,
        )
        // The info icon appears only when there is delayed text to explain.
        if (text != null) {
            // On click, focus moves to the icon before the callback runs. The focusRequester
            // modifier sits before focusable so that requestFocus reaches this focus target.
            Icon(
                painter = painterResource(R.drawable.icon_info24),
                contentDescription = stringResource(CommSecResources.string.delayed_data_accessibility),
                modifier = Modifier
                    .testTag("dataIsDelayedInfoButton")
                    .padding(
                        start = LumenTheme.dimensions.paddingButtonHorizontal,
                    )
                    .clickable(
                        onClick = {
                            focusRequester.requestFocus()
                            onDelayedTextClick()
                        },
                    )
                    .focusRequester(focusRequester)
                    .focusable(),
                tint = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

/**
 * The timestamp is set to the current time so the caption row is rendered in the preview.
 */
@Preview
@Composable
fun SharePricePreview() {
    FenletraTheme {
        SharePrice(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing300,
                vertical = LumenTheme.dimensions.spacing200,
            ),
            isLoading = false,
            point = ChartPoint(
                priceChangeIndicator = "DOWN",
                priceChangePercentage = "5.0",
                priceChangeValue = 6.6,
                priceTimestamp = System.currentTimeMillis(),
                priceValue = 20.0,
            ),
            resolution = ChartResolution.ONE_YEAR,
            onDelayedTextClick = { },
        )
    }
}
