/*
 * Renders a portfolio summary card: a padded, rounded box holding a column with the current value,
 * then a today-change row and a total-change row. Every value arrives as a ready-formatted string.
 * Nothing is computed here beyond inserting the amount and percentage into string resources.
 * TodayChangeComposable and TotalChangeComposable are thin wrappers. Each passes its own label,
 * accessibility description and test tags to one private row builder, so both rows share the same
 * layout and trend-icon lookup. The fixed test tags let UI tests find each piece.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.netbank.ui.investments.util.getAssetValueTrendDrawable

@Composable
internal fun PortfolioSummary(
    currentValue: String,
    dailyChange: String,
    dailyChangeInPercentage: String,
    dailyChangeDirection: String,
    totalChange: String,
    totalChangeInPercentage: String,
    totalChangeDirection: String
) {
    // Modifier order matters: padding comes before clip and background, so the outer spacing stays
    // an unpainted margin around the rounded background. Moving padding after background would
    // paint the margin and leave the inner area unrounded.
    Box(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing0_5x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing0_5x
            )
            .clip(RoundedCornerShape(size = HoneycombTheme.dimensions.spacing0_5x))
            .background(HoneycombTheme.colors.background)
    ) {
        // The inner spacing3x padding keeps the text clear of the rounded edge, and fillMaxWidth
        // stretches the card across the available width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TotalValueComposable(totalValue = currentValue)
            // A Spacer with no content takes its size from the padding alone, so this leaves a
            // spacing3x gap below the value. The two change rows that follow have no gap between
            // them.
            Spacer(
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing3x)
            )
            TodayChangeComposable(
                dailyChange = dailyChange,
                dailyChangeInPercentage = dailyChangeInPercentage,
                dailyChangeDirection = dailyChangeDirection
            )
            TotalChangeComposable(
                totalChange = totalChange,
                totalChangeInPercentage = totalChangeInPercentage,
                totalChangeDirection = totalChangeDirection
            )
        }
    }
}

@ThemePreviews
@Composable
internal fun PortfolioSummaryPreview() {
    HoneycombTheme {
        // The direction strings are passed as they are to getAssetValueTrendDrawable, so the
        // preview shows whatever icons that function maps "positive" and "neutral" to.
        PortfolioSummary(
            currentValue = "$4822.00",
            dailyChange = "$11.52",
            dailyChangeInPercentage = "0.35%",
            dailyChangeDirection = "positive",
            totalChange = "$11.52",
            totalChangeInPercentage = "0.35%",
            totalChangeDirection = "neutral"
        )
    }
}

@Composable
private fun TotalValueComposable(
    totalValue: String
) {
    // The return only hands back the Unit of Column; the composable still emits its UI by being
    // called.
    return Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14Left(
            value = stringResource(R.string.investing_hub_label_total_value),
            modifier = Modifier.testTag(tag = "TotalValueLabel")
        )
        Text24EmphasisLeft(
            value = totalValue,
            modifier = Modifier.testTag(tag = "TotalValue")
        )
    }
}

/**
 * Shared builder for one change row. labelId and contentDescriptionId must be string resource ids,
 * and contentDescriptionId must accept the two format arguments passed below.
 */
@Composable
private fun ChangeComposable(
    @StringRes labelId: Int,
    change: String,
    changeInPercentage: String,
    changeDirection: String,
    @StringRes contentDescriptionId: Int,
    changeLabelTestTag: String,
    changeTestTag: String,
    changeIconTestTag: String
) {
    // FlowRow wraps the label, icon and change text onto a new line when they don't fit, for
    // example at large font scales, instead of squeezing them.
    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text14Left(
            value = stringResource(id = labelId),
            modifier = Modifier.testTag(tag = changeLabelTestTag)
        )
        // The icon is decorative, so its content description is null; the direction is carried by
        // the text that follows.
        // No trend drawable for the direction means no icon is shown
        getAssetValueTrendDrawable(changeDirection)?.let { trendDrawableId ->
            Image(
                painter = painterResource(
                    id = trendDrawableId
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = HoneycombTheme.dimensions.spacing2x)
                    .testTag(tag = changeIconTestTag)
            )
        }
        // The visible text and the spoken description are built from the same two format
        // arguments. For "$11.52" and "0.35%", investing_hub_price_change decides how they appear
        // on screen, while contentDescriptionId supplies the phrase a screen reader announces for
        // this particular row.
        Text14EmphasisLeft(
            value = stringResource(
                id = R.string.investing_hub_price_change,
                change,
                changeInPercentage
            ),
            contentDescription = stringResource(
                id = contentDescriptionId,
                change,
                changeInPercentage
            ),
            modifier = Modifier.testTag(tag = changeTestTag)
        )
    }
}

/**
 * Today's row: it differs from the total row only in its label, description resource and test
 * tags.
 */
@Composable
internal fun TodayChangeComposable(
    dailyChange: String,
    dailyChangeInPercentage: String,
    dailyChangeDirection: String
) {
    ChangeComposable(
        labelId = R.string.investing_hub_label_today_change,
        change = dailyChange,
        changeInPercentage = dailyChangeInPercentage,
        changeDirection = dailyChangeDirection,
        contentDescriptionId = R.string.investing_hub_today_change_content_description,
        changeLabelTestTag = "TodayChangeLabel",
        changeTestTag = "TodayChange",
        changeIconTestTag = "TodayChangeIcon"

    )
}

/**
 * Total-change row built by the same shared builder. Its test tags differ from the today row's, so
 * tests can tell the two apart.
 */
@Composable
internal fun TotalChangeComposable(
    totalChange: String,
    totalChangeInPercentage: String,
    totalChangeDirection: String
) {
    ChangeComposable(
        labelId = R.string.investing_hub_label_total_change,
        change = totalChange,
        changeInPercentage = totalChangeInPercentage,
        changeDirection = totalChangeDirection,
        contentDescriptionId = R.string.investing_hub_total_change_content_description,
        changeLabelTestTag = "TotalChangeLabel",
        changeTestTag = "TotalChange",
        changeIconTestTag = "TotalChangeIcon"
    )
}
