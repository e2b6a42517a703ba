/*
 * Renders one investing-hub portfolio account row. The public TileAccount works out the product
 * type from the item's product id. It then passes the item's fields to a private overload, which
 * builds a BaseAccountListItem. That row shows a pictogram chosen by product type, the allocation
 * percentage, the current value and, when showPercentage is set, a trend icon with the total
 * change. The isLoading flag passes through unchanged to TotalPercentage, which masks the change
 * text while loading. A preview renders account items from a supplied view state, each followed by
 * a divider.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.BaseAccountListItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investments.model.AssetValueTrend

@Composable
internal fun TileAccount(
    modifier: Modifier = Modifier,
    item: InvestingHubPortfolioItem.AccountItem,
    isLoading: Boolean = false,
    navigateToAccount: () -> Unit
) {
    // The result can be null, since the overload takes a nullable type and handles null. In that
    // case the row shows a shimmering box instead of a pictogram.
    val investmentProductType = InvestmentProductType.fromProductId(item.productId)

    TileAccount(
        modifier = modifier,
        productType = investmentProductType,
        displayName = item.displayName,
        allocationPercentage = item.portfolioAllocationPercentage,
        currentValue = item.currentValue,
        showPercentage = item.showPercentage,
        totalChangeDirection = item.totalChangeDirection,
        totalChange = item.totalChange,
        isLoading = isLoading,
        navigateToAccount = navigateToAccount
    )
}

@Composable
private fun TileAccount(
    modifier: Modifier = Modifier,
    productType: InvestmentProductType?,
    displayName: String,
    allocationPercentage: String,
    currentValue: String,
    showPercentage: Boolean,
    totalChangeDirection: String,
    totalChange: String,
    isLoading: Boolean,
    navigateToAccount: () -> Unit
) {
    // The formatted allocation goes into the accountNumber slot, so the row's second line shows
    // the portfolio share rather than an account number.
    val secondaryLabel = stringResource(
        id = InvestingHubResources.string.investing_hub_portfolio_allocation_percentage,
        allocationPercentage
    )
    // Shown as the label paired with currentValue in the secondary amount slot.
    val defaultSecondaryLabelText = stringResource(
        id = R.string.account_list_item_default_secondary_label
    )
    BaseAccountListItem(
        modifier = modifier,
        accountName = displayName,
        accountNumber = secondaryLabel,
        secondaryAmountLabel = defaultSecondaryLabelText,
        onClick = navigateToAccount,
        icon = { itemModifier ->
            val imageRes = when (productType) {
                // The when is an expression assigned to a val, so it must cover every enum entry
                // plus null. Adding a new InvestmentProductType entry stops compilation here until
                // it gets an image.
                InvestmentProductType.PocketEtf -> {
                    InvestingHubResources.drawable.pictogram_pocket_uplift
                }

                InvestmentProductType.Domestic -> {
                    InvestingHubResources.drawable.pictogram_aussie_uplift
                }

                InvestmentProductType.EverydayInvesting -> {
                    // This type uses the design system's 40-size pictogram instead of a hub
                    // drawable.
                    LumenPictogram.ProductsShareInvesting.size40
                }

                null -> null
            }
            imageRes?.let {
                // When imageRes is null, the elvis branch draws an empty Box with the same
                // modifier and a shimmer, which keeps the icon's size and position.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = itemModifier
                )
            } ?: Box(modifier = itemModifier.shimmer())
        },
        secondaryAmount = currentValue,
        contentDescription = "",
        extraNote = {
            if (showPercentage) {
                // TotalPercentage is a ColumnScope extension, so it only compiles inside a slot
                // whose receiver is ColumnScope. Inside that scope it right-aligns itself with
                // align(Alignment.End).
                TotalPercentage(
                    totalChangeDirection = totalChangeDirection,
                    totalChange = totalChange,
                    isLoading = isLoading
                )
            }
        }
    )
}

/**
 * Takes at most the first three AccountItem entries of the given state and skips every other item
 * kind. isLoading keeps its default of false, so the real values show.
 */
@Previews
@Composable
private fun TileAccountPreview(
    viewState: InvestingHubPortfolio.PortfolioViewState
) {
    FenletraTheme {
        Surface {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                viewState.portfolioItems
                    .filterIsInstance<InvestingHubPortfolioItem.AccountItem>()
                    .take(3)
                    .forEach {
                        TileAccount(
                            item = it,
                            navigateToAccount = {}
                        )
                        Divider()
                    }
            }
        }
    }
}

@Composable
private fun ColumnScope.TotalPercentage(
    totalChangeDirection: String,
    totalChange: String,
    isLoading: Boolean
) {
    // The whole trend row sits inside one provider driven by isLoading, so the icon and the text
    // share the same loading state.
    PlaceholderProvider(enabled = isLoading) {
        Row(
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacingTextMedium)
                .align(Alignment.End),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Matches the raw direction string against each trend's direction. A string that
            // matches no entry, such as an empty one, gives null, and no icon is drawn.
            when (AssetValueTrend.entries.find { it.direction == totalChangeDirection }) {
                AssetValueTrend.UP -> LumenIcon.TrendUp.size16
                AssetValueTrend.DOWN -> LumenIcon.TrendDown.size16
                AssetValueTrend.FLAT -> LumenIcon.TrendStatic.size16
                null -> null
            }?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = ""
                )
            }
            // The spacer is added even when no icon is drawn, so the text always keeps this
            // leading gap.
            Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing025))
            // clearAndSetSemantics with an empty block hides this text from accessibility services
            // in both loading and loaded states.
            Text(
                // Sample value that gives the loading placeholder its size
                text = if (isLoading) "\$100,000.00" else totalChange,
                style = bodyStyle,
                color = LumenTheme.colors.onSurfaceVariant,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .placeholder()
                    .shimmer()
            )
        }
    }
}
