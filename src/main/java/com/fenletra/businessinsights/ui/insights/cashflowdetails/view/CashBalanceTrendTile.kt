/*
 * Renders a cash balance trend tile: a heading with the selected month, a past-month comparison,
 * an optional past-year comparison, a cap note and a divider, always stacked in that order by
 * CashBalanceTrendTile. BalanceTrendComparisonDetails reads the system font scale to lay the two
 * comparisons side by side or one above the other. Each comparison shows a trend icon from
 * getTrendType and a rounded absolute percentage from getPercentageValue. Values beyond plus or
 * minus 200 are replaced by cap text, both on screen and in getPercentageContentDescription.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.cashflowdetails.CashFlowInsightDetailsUiItem.CashBalanceTrendsUiItem
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycomb.R as HoneycombR

import kotlin.math.abs

/**
 * Both comparison blocks get this same weight, so they split the Row's width, or the Column's
 * height, evenly.
 */
private const val COMPARISON_DETAILS_COLUMN_WEIGHT = 1f

/**
 * Font scale at or above which the comparisons stack: 1.3 keeps the Row, while 1.5 and 2.0 switch
 * to the Column.
 */
private const val THRESHOLD_FOR_STACKED_VIEW = 1.5f

/**
 * Only values strictly beyond these bounds are capped, so exactly 200.0 or -200.0 still show as a
 * number, while 200.4 shows the cap text.
 */
const val POSITIVE_PERCENTAGE_CAP_VALUE = 200.toDouble()
const val NEGATIVE_PERCENTAGE_CAP_VALUE = -200.toDouble()

@Composable
private fun BalanceTrendComparisonDetails(
  item: CashBalanceTrendsUiItem,
  modifier: Modifier = Modifier,
) {

  // use a Row for standard font sizes and switch to a Column for larger ones.
  val fontScale = LocalConfiguration.current.fontScale
  // Large fonts would squeeze two side-by-side blocks, so they stack vertically with fixed spacing
  // and no divider.
  if (fontScale >= THRESHOLD_FOR_STACKED_VIEW) {
    Column(
      modifier = modifier.height(IntrinsicSize.Min),
      verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.sizing16),
      horizontalAlignment = Alignment.Start,
    ) {
      // The monthly slot is always drawn; ShowComparisonDetailsData shows a placeholder when its
      // data is missing.
      ShowComparisonDetailsData(
        item,
        Modifier.weight(COMPARISON_DETAILS_COLUMN_WEIGHT),
      )

      // The yearly block needs both the percentage and its trend; if either is null it is left out
      // and the monthly block takes the whole space.
      if (item.yearlyPercentage != null && item.yearlyPercentageTrend != null) {
        YearlyPercentageItem(
          percentage = item.yearlyPercentage,
          type = item.yearlyPercentageTrend,
          modifier =
            Modifier.weight(COMPARISON_DETAILS_COLUMN_WEIGHT),
        )
      }
    }
  } else {
    Row(
      modifier = modifier.height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      ShowComparisonDetailsData(
        item,
        Modifier.weight(COMPARISON_DETAILS_COLUMN_WEIGHT),
      )

      if (item.yearlyPercentage != null && item.yearlyPercentageTrend != null) {
        // The divider only separates two blocks, so it is drawn only when the yearly block exists.
        VerticalDivider(
          modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x)
        )

        YearlyPercentageItem(
          percentage = item.yearlyPercentage,
          type = item.yearlyPercentageTrend,
          modifier =
            Modifier.weight(COMPARISON_DETAILS_COLUMN_WEIGHT),
        )
      }
    }
  }
}

@Composable
private fun CapDetails(modifier: Modifier = Modifier) {
  Text12Left(
    value = stringResource(id = R.string.percentage_cap),
    modifier = modifier,
    textColor = HoneycombTheme.colors.textSecondary,
  )
}

@Composable
private fun CashBalanceTrendHeader(
  item: CashBalanceTrendsUiItem,
  modifier: Modifier = Modifier,
) {
  // Merging descendants under a heading makes the title and the month one heading node for
  // accessibility services.
  Column(
    modifier =
      modifier.semantics(
        mergeDescendants = true,
        properties = { heading() },
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text20EmphasisLeft(value = stringResource(id = R.string.cash_balance_trend))
    Text14Left(
      value = item.selectedMonth,
      modifier =
        Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
          .testTag("SelectedMonthItem"),
    )
  }
}

@Composable
fun CashBalanceTrendTile(
  item: CashBalanceTrendsUiItem,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    CashBalanceTrendHeader(
      item,
      modifier =
        Modifier.padding(
          start = HoneycombTheme.dimensions.spacing3x,
          top = HoneycombTheme.dimensions.spacing4x,
          end = HoneycombTheme.dimensions.spacing3x,
          bottom = HoneycombTheme.dimensions.spacing3x,
        ),
    )

    BalanceTrendComparisonDetails(
      item,
      modifier =
        Modifier.padding(
          start = HoneycombTheme.dimensions.spacing3x,
          end = HoneycombTheme.dimensions.spacing3x,
        ),
    )

    // The cap note is always shown, even when neither percentage goes past the cap.
    CapDetails(
      modifier =
        Modifier.padding(
          start = HoneycombTheme.dimensions.spacing3x,
          top = HoneycombTheme.dimensions.spacing3x,
          bottom = HoneycombTheme.dimensions.spacing4x,
        )
    )
    CashFlowDivider()
  }
}

@Composable
private fun ComparisonDetails(
  percentage: Double,
  label: String,
  type: CashFlowTrendType,
  modifier: Modifier = Modifier,
) {
  // This can be null, in which case no content description is set on the block.
  val percentageChangeContentDescription =
    getPercentageChangeContentDescription(percentage, type, comparisonText = label)

  Column(
    modifier =
      modifier
        .clearAndSetSemantics {
          // clearAndSetSemantics drops the child icon and texts from the semantics tree, so even
          // with a null description they are not read one by one.
          percentageChangeContentDescription?.let { contentDescription = it }
        }
        .semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The icon is left without a description because the block's own description replaces its
      // children; the test tag is the trend's string form, such as its constant name.
      Image(
        painter = painterResource(id = getTrendType(type)),
        contentDescription = null,
        modifier = Modifier.testTag("${type}"),
      )

      // Formatting drops the sign, so -12.4 displays like 12.4; only the icon shows the direction.
      val percentageValue = getPercentageValue(percentage)
      Text20EmphasisLeft(
        value = percentageValue,
        modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
      )
    }

    Text14Left(
      value = label,
      modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
      textColor = HoneycombTheme.colors.textSecondary,
    )
  }
}

@Composable
private fun NoMonthlyPercentageData(
  label: String,
  modifier: Modifier = Modifier,
) {
  // The dash would be read poorly on its own, so this text replaces the whole block's semantics.
  val noDataText = stringResource(id = R.string.no_past_month_comparison_data)
  Column(
    modifier =
      modifier
        .clearAndSetSemantics { contentDescription = noDataText }
        .semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text20EmphasisLeft(value = "–")
    }

    Text14Left(
      value = label,
      modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
      textColor = HoneycombTheme.colors.textSecondary,
    )
  }
}

@Composable
private fun ShowComparisonDetailsData(item: CashBalanceTrendsUiItem, modifier: Modifier = Modifier) {
  // Both values are needed for a real comparison; either one null falls back to the dash
  // placeholder. Both branches use the same test tag, so the slot can be found in either state.
  if (item.monthlyPercentage != null && item.monthlyPercentageTrend != null) {
    ComparisonDetails(
      percentage = item.monthlyPercentage,
      label = stringResource(id = R.string.cash_balance_last_month_comparison),
      type = item.monthlyPercentageTrend,
      modifier = modifier.testTag("PastMonthComparisonValue"),
    )
  } else {
    NoMonthlyPercentageData(
      label = stringResource(id = R.string.cash_balance_last_month_comparison),
      modifier = modifier.testTag("PastMonthComparisonValue"),
    )
  }
}

@Composable
private fun YearlyPercentageItem(
  percentage: Double,
  type: CashFlowTrendType,
  modifier: Modifier = Modifier,
) {
  // The yearly block reuses ComparisonDetails with only a different label and test tag.
  ComparisonDetails(
    percentage = percentage,
    label = stringResource(id = R.string.cash_balance_last_year_comparison),
    type = type,
    modifier = modifier.testTag("PastYearComparisonValue"),
  )
}

/**
 * Returns fixed English words, not string resources; the when has no else branch, so it must name
 * every trend value.
 */
fun getCashBalanceTrend(item: CashFlowTrendType) =
  when (item) {
    CashFlowTrendType.UP -> "Up"
    CashFlowTrendType.DOWN -> "Down"
    CashFlowTrendType.NO_CHANGE -> "No change"
  }

/**
 * Spoken text: the same strict cap check as getPercentageValue, but it swaps in a descriptive cap
 * phrase instead of the short on-screen limit.
 */
@Composable
fun getPercentageContentDescription(percentage: Double): String =
  if (
    percentage > POSITIVE_PERCENTAGE_CAP_VALUE ||
      percentage < NEGATIVE_PERCENTAGE_CAP_VALUE
  ) {
    stringResource(id = R.string.percentage_cap_comparison_description)
  } else {
    // Math.rint rounds half to even before truncating: 2.5 becomes 2, 3.5 becomes 4 and -12.6
    // becomes 13.
    stringResource(
      id = R.string.cash_trend_percentage,
      Math.rint(abs(percentage)).toInt(),
    )
  }

/**
 * On-screen text for a percentage: beyond the cap it shows the short limit string, otherwise the
 * rounded absolute value in the trend percentage format.
 */
@Composable
fun getPercentageValue(percentage: Double): String =
  if (
    percentage > POSITIVE_PERCENTAGE_CAP_VALUE ||
      percentage < NEGATIVE_PERCENTAGE_CAP_VALUE
  ) {
    stringResource(id = R.string.percentage_cap_limit)
  } else {
    stringResource(
      id = R.string.cash_trend_percentage,
      Math.rint(abs(percentage)).toInt(),
    )
  }

/**
 * Maps each trend to a drawable resource id; with no else branch, a new trend value will not
 * compile until it is given an icon here.
 */
fun getTrendType(item: CashFlowTrendType) =
  when (item) {
    CashFlowTrendType.UP -> HoneycombR.drawable.icon_trend_up16
    CashFlowTrendType.DOWN -> HoneycombR.drawable.icon_trend_down16
    CashFlowTrendType.NO_CHANGE -> HoneycombR.drawable.icon_trend_none_16
  }
