/*
 * Renders one investing-hub account as a tappable card made of a thin coloured strip on the left
 * and a text body on the right. TileInvestingHubAccount resolves the product type once from
 * productId and uses it twice: to pick the strip colour from indicatorColorMap and to decide
 * whether the value row is labelled as a balance. The body helpers hold no state; they only
 * receive plain strings and flags and pass them down to the value row, the optional total-change
 * row and its trend icon. The preview stacks four tiles that differ only in productId and name.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investments.util.getAssetValueTrendDrawable

/**
 * Fixed width of the coloured strip; the body gets whatever horizontal space is left, because its
 * start is linked to the strip's end.
 */
private val tileIndicatorWidth = 4.dp

@Composable
fun TileInvestingHubAccount(accountItem: InvestingHubItem.AccountItem, onClick: () -> Unit) {
    // The whole card is the click target, and the test tag joins the constant prefix with itemId
    // so UI tests can find one specific tile in a list.
    Card(
        onClick = onClick,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing0_5x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing0_5x
            )
            .fillMaxWidth()
            .testTag("AccountItem${accountItem.itemId}"),
        shape = CardDefaults.shape
    ) {
        // Nullable result, which the colour lookup below handles with a safe call; it is
        // recomputed on every recomposition of the card content.
        val type = InvestmentProductType.fromProductId(accountItem.productId)

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // One reference for the strip and one for the body, used by the constrainAs blocks
            // below.
            val (indicator, contentBody) = createRefs()

            // Falls back to the plain background colour when the product type has no accent colour
            val indicatorColor = type?.let { indicatorColorMap[it] } ?: HoneycombR.color.background

            // Indicator is an empty Box, so everything visible about it comes from this modifier:
            // the colour from background, the width from tileIndicatorWidth and the height from
            // the constraints.
            Indicator(
                modifier =
                    Modifier
                        .background(colorResource(indicatorColor))
                        .width(tileIndicatorWidth)
                        .constrainAs(indicator) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            // Together with the body's start linked to this end, the two links
                            // keep the strip flush against the body with no gap.
                            end.linkTo(contentBody.start)
                            width = Dimension.wrapContent
                            // Stretches the strip between the parent's top and bottom, so it is
                            // always exactly as tall as the tile, and the tile's height is set by
                            // the body.
                            height = Dimension.fillToConstraints
                        }
            )

            // Background is applied before padding, so the padded area is painted too; the body's
            // wrapContent height is what decides how tall the card is.
            AccountBody(
                modifier =
                    Modifier
                        .constrainAs(contentBody) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(indicator.end)
                            end.linkTo(parent.end)
                            // Takes all remaining width between the strip's end and the parent's
                            // end.
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .background(HoneycombTheme.colors.background)
                        .fillMaxWidth()
                        .padding(HoneycombTheme.dimensions.spacing3x),
                displayName = accountItem.displayName,
                portfolioAllocationPercentage = accountItem.portfolioAllocationPercentage,
                entityType = accountItem.entityType,
                currentValue = accountItem.currentValue,
                totalChange = accountItem.totalChange,
                totalChangeDirection = accountItem.totalChangeDirection,
                totalChangeInPercentage = accountItem.totalChangeInPercentage,
                showTotalChange = accountItem.showTotalChange,
                showPercentage = accountItem.showPercentage,
                showBalanceText = type == InvestmentProductType.EverydayInvesting
            )
        }
    }
}

/**
 * Only three product types have an accent colour; any other type, or a null type, misses the
 * lookup and falls back to the background colour at the call site.
 */
private val indicatorColorMap: Map<InvestmentProductType, Int> =
    mapOf(
        InvestmentProductType.PocketEtf to HoneycombR.color.infographicAccentRedEarth,
        InvestmentProductType.Domestic to HoneycombR.color.infographicAccentOceanGreen,
        InvestmentProductType.EverydayInvesting to HoneycombR.color.infographicBrand
    )

/**
 * Receives the item's fields as separate arguments rather than the item itself, so it depends only
 * on strings and flags.
 */
@Composable
private fun AccountBody(
    modifier: Modifier,
    displayName: String,
    portfolioAllocationPercentage: String,
    entityType: String,
    currentValue: String,
    totalChange: String,
    totalChangeDirection: String,
    totalChangeInPercentage: String,
    showTotalChange: Boolean,
    showPercentage: Boolean,
    showBalanceText: Boolean
) {
    Column(modifier = modifier) {
        Text16EmphasisLeft(displayName)

        // The allocation line needs showPercentage and an owner that is either blank or equals
        // IndividualOwner ignoring case, so "individualowner" passes while any other non-empty
        // value hides the line even when showPercentage is true.
        if (
            showPercentage &&
            (entityType.isEmpty() ||
                entityType.equals(ENTITY_TYPE_INDIVIDUAL_OWNER, ignoreCase = true))
        ) {
            Text14Left(
                stringResource(
                    R.string.investing_hub_portfolio_allocation_percentage,
                    portfolioAllocationPercentage
                )
            )
        }

        // The value row is always shown; only its label changes.
        AccountValue(value = currentValue, showBalanceText = showBalanceText)

        // When the flag is false, the total-change row and its trend icon are left out completely.
        if (showTotalChange) {
            TotalChange(
                change = totalChange,
                changeDirection = totalChangeDirection,
                changeInPercentage = totalChangeInPercentage
            )
        }
    }
}

@Composable
private fun AccountValue(value: String, showBalanceText: Boolean) {
    // SpaceBetween pushes the label to the start and the value to the end; when the two don't fit
    // on one line, FlowRow wraps the value onto the next line instead of cutting it off.
    FlowRow(
        modifier =
            Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        val labelValue =
            if (showBalanceText) {
                stringResource(id = R.string.investing_hub_label_account_balance)
            } else {
                stringResource(id = R.string.investing_hub_label_account_value)
            }
        Text14SecondaryLeft(labelValue)
        Text14EmphasisRight(value)
    }
}

@Composable
private fun TotalChange(
    change: String,
    changeDirection: String,
    changeInPercentage: String
) {
    // Uses the same label-and-value layout as AccountValue, but without the top padding, so it
    // sits directly under the value row.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.Center
    ) {
        Text14SecondaryLeft(stringResource(R.string.investing_hub_label_total_change))
        StartDrawableText(change, changeDirection, changeInPercentage)
    }
}

/**
 * Draws an optional trend icon in front of the formatted change text.
 */
@Composable
private fun StartDrawableText(
    totalChange: String,
    totalChangeDirection: String,
    totalChangeInPercentage: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The lookup returns a nullable resource id for the direction string; when it is null the
        // chain stops, no Image is composed and the text stands alone.
        getAssetValueTrendDrawable(
                totalChangeDirection
            )
            ?.let { painterResource(id = it) }
            ?.also {
                // The icon has no content description because the text next to it carries its own
                // spoken description.
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x)
                )
            }

        // The visible text and the accessibility description are built from the same two
        // arguments, using two different string resources.
        Text14Right(
            value =
                stringResource(
                    R.string.investing_hub_price_change,
                    totalChange,
                    totalChangeInPercentage
                ),
            contentDescription =
                stringResource(
                    R.string.investing_hub_total_change_content_description,
                    totalChange,
                    totalChangeInPercentage
                )
        )
    }
}

@Composable
private fun Indicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}

/**
 * Four sample tiles with the same figures, differing only in productId and name, so every strip
 * colour case and the balance label can be compared side by side.
 */
@Previews
@Composable
fun TileInvestingHubAccountPreview() {
    HoneycombTheme {
        Column {
            TileInvestingHubAccount(
                InvestingHubItem.AccountItem(
                    accountId = "12345",
                    accountIdHash = "",
                    displayName = "SMSF - PocketETF Account 12345",
                    productId = "SMSF - PocketETF",
                    currentValue = "101456.78",
                    totalChange = "0.00",
                    totalChangeDirection = "-100929.79",
                    totalChangeInPercentage = "-38.70%",
                    portfolioAllocationPercentage = "50%",
                    entityType = "IndividualOwner"
                )
            ) {}

            TileInvestingHubAccount(
                InvestingHubItem.AccountItem(
                    accountId = "67890",
                    accountIdHash = "",
                    displayName = "SMSF - Domestic Account 67890",
                    productId = "SMSF - Domestic",
                    currentValue = "101456.78",
                    totalChange = "0.00",
                    totalChangeDirection = "-100929.79",
                    totalChangeInPercentage = "-38.70%",
                    portfolioAllocationPercentage = "50%",
                    entityType = "IndividualOwner"
                )
            ) {}

            TileInvestingHubAccount(
                InvestingHubItem.AccountItem(
                    accountId = "11223",
                    accountIdHash = "",
                    displayName = "SMSF - Edu+ Account 11223",
                    productId = "SMSF - Edu+",
                    currentValue = "101456.78",
                    totalChange = "0.00",
                    totalChangeDirection = "-100929.79",
                    totalChangeInPercentage = "-38.70%",
                    portfolioAllocationPercentage = "50%",
                    entityType = "IndividualOwner"
                )
            ) {}

            TileInvestingHubAccount(
                InvestingHubItem.AccountItem(
                    accountId = "11223",
                    accountIdHash = "",
                    displayName = "SMSF - Edu+ Account 11223",
                    productId = "UNKNOWN",
                    currentValue = "101456.78",
                    totalChange = "0.00",
                    totalChangeDirection = "-100929.79",
                    totalChangeInPercentage = "-38.70%",
                    portfolioAllocationPercentage = "50%",
                    entityType = "IndividualOwner"
                )
            ) {}
        }
    }
}

/**
 * Compared case-insensitively against entityType in AccountBody.
 */
private const val ENTITY_TYPE_INDIVIDUAL_OWNER = "IndividualOwner"
