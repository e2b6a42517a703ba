/*
 * Shows a vertically scrolling list of investment holdings from a success view state, with a
 * disclaimer at the bottom. If the state has no holdings, a placeholder message and the disclaimer
 * are shown. Otherwise each holding gets its own clickable row, followed by an indented divider,
 * and the disclaimer comes after the last row. Tapping a row passes its ticker symbol to the
 * caller's callback. Test tags mark the disclaimer and each row, and a row's tag carries its
 * index.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings

import kotlin.math.ceil

/**
 * Shared by the disclaimer in both branches, so UI tests find it under one tag whether or not the
 * list is empty.
 */
private const val TEST_TAG_HOLDINGS_DISCLAIMER = "holdingsDisclaimer"
/**
 * The row index is appended to this tag, so the first row is tagged "holdingsListItem0".
 */
private const val TEST_TAG_HOLDINGS_LIST_ITEM = "holdingsListItem"

/**
 * Shows the disclaimer text, filling the available size with themed padding around it.
 */
@Suppress("FunctionNaming")
@Composable
fun DisclaimerText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Padding comes after clickable in the chain, so the padded area is inside the click bounds.
    Text14SecondaryLeft(
        value = text,
        modifier =
        modifier
            .fillMaxSize()
            // Empty click handler
            .clickable {}
            .padding(HoneycombTheme.dimensions.spacing3x),
    )
}

/**
 * Lays out one holding: a pictogram, then the description, the current value and a units-and-price
 * line. Tapping anywhere on the row calls onItemClicked with this row's ticker symbol.
 */
@Composable
fun HoldingsItemRow(
    modifier: Modifier = Modifier,
    tickerSymbol: String,
    description: String,
    currentValue: String,
    units: Double,
    unitsFormatted: String,
    unitPrice: String,
    @DrawableRes pictogramRes: Int,
    onItemClicked: (tickerSymbol: String) -> Unit,
) {
    // Merging descendants lets accessibility services treat the row's texts as a single element.
    // The click handler sits before the padding, so the whole padded row responds to taps.
    Row(
        modifier
            .clickable(onClick = { onItemClicked(tickerSymbol) })
            .background(color = HoneycombTheme.colors.background)
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing3x)
            .semantics(mergeDescendants = true) { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description marks the pictogram as decorative, so it adds nothing to
        // the merged accessibility text.
        Image(
            painter = painterResource(id = pictogramRes),
            contentDescription = null,
            modifier = Modifier.size(HoneycombTheme.dimensions.sizing40),
            contentScale = ContentScale.Fit,
        )

        // Weight 1f gives the text column all the width left after the pictogram and spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text14Left(
                value = stringResource(
                    id = R.string.fund_item_description,
                    description,
                ),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text14EmphasisLeft(value = currentValue)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
            // The plural form uses ceil(units), so 2.5 units selects the quantity 3 and 0.4
            // selects 1. The number actually displayed comes from unitsFormatted, not units.
            Text14SecondaryLeft(
                value =
                pluralStringResource(
                    id = R.plurals.units_owned_and_price_per_unit,
                    ceil(units).toInt(),
                    unitsFormatted,
                    unitPrice,
                ),
            )
        }
    }
}

@Previews
@Composable
private fun HoldingsListItemPreview(
    data: InvestingHoldings.HoldingsViewState.SuccessState,
) {
    // Wraps the tab in the theme so the HoneycombTheme values it reads resolve. Clicks do nothing
    // here.
    HoneycombTheme {
        HoldingsListTab(
            data = data,
            onItemClicked = { },
        )
    }
}

/**
 * Takes only the success state, so loading and error states have to be handled before this is
 * called.
 */
@Composable
fun HoldingsListTab(
    modifier: Modifier = Modifier,
    data: InvestingHoldings.HoldingsViewState.SuccessState,
    onItemClicked: (tickerSymbol: String) -> Unit,
) {
    val textModifier: Modifier = Modifier.testTag(TEST_TAG_HOLDINGS_DISCLAIMER)
    // verticalScroll scrolls the rows and the disclaimer together. A Column composes every row at
    // once, with no lazy loading.
    Column(
        modifier
            .fillMaxSize()
            .background(color = HoneycombTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (data.holdings.isEmpty()) {
            EmptyListPlaceholder(message = stringResource(id = R.string.no_holdings_to_display))
            DisclaimerText(
                modifier = textModifier,
                text = data.holdingsDisclaimer,
            )
        } else {
            // mapIndexed is used only to get each row's index for its test tag. The returned list
            // is not used.
            data.holdings.mapIndexed { idx, item ->
                HoldingsItemRow(
                    Modifier.testTag(TEST_TAG_HOLDINGS_LIST_ITEM + idx),
                    tickerSymbol = item.tickerSymbol,
                    description = item.description,
                    currentValue = item.currentValue,
                    units = item.units,
                    unitsFormatted = item.unitsFormatted,
                    unitPrice = item.unitPrice,
                    pictogramRes = item.pictogramRes,
                    onItemClicked = onItemClicked,
                )
                // A divider also follows the last row, so there is one between the last row and
                // the disclaimer.
                Divider(
                    startIndent = HoneycombTheme.dimensions.spacing3x,
                    endIndent = HoneycombTheme.dimensions.spacing3x,
                )
            }
            DisclaimerText(
                modifier = textModifier,
                text = data.holdingsDisclaimer,
            )
        }
    }
}
