/*
 * Renders a category summary list with Jetpack Compose. A lazy column walks the success state's
 * items and picks a row composable from each item's runtime type, then appends a spacer sized to
 * the navigation bar inset. Transaction category rows are clickable and report the tapped item,
 * together with its list index, through the caller's callback. The investing hub row forwards its
 * button tap to a separate callback. Nothing here holds state: all content comes from the passed
 * state and from string, dimension and drawable resources.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.R as CashFlowR
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryEmptyUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryHeaderUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryEmptyInvestmentUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.InvestmentCategoryGoToHubUIItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.TransactionCategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.feature.category.Category as NetbankCategory

/**
 * Accepts only the Success view state, so loading and error handling stay with the caller.
 */
@Composable
internal fun CategoryListInfoView(
    modifier: Modifier = Modifier,
    state: CategoryDetailedSummary.CategoryListViewState.Success,
    onItemSelection: (CategorySummaryUiItem, Int) -> Unit,
    onGoToInvestingHub: () -> Unit,
) {
    val items = state.items
    LazyColumn(modifier) {
        // The index counts every item in state.items, including headers and empty placeholders,
        // not just transaction rows. So the third item gets the tag "TransactionItem2" and reports
        // index 2 on selection.
        itemsIndexed(items) { index, item ->
            val testTag = "TransactionItem" + index
            when (item) {
                is CategoryHeaderUiItem -> SavingsSummaryHeader(
                    Modifier.testTag(testTag),
                    item,
                )
                is CategoryEmptyUiItem -> {
                    CategorySummaryEmptyView(Modifier.testTag(testTag))
                }
                // Unlike the other branches, this one uses no type check. It compares the item for
                // equality with CategorySummaryEmptyInvestmentUiItem.
                CategorySummaryEmptyInvestmentUiItem -> {
                    CategorySummaryEmptyInvestmentView(Modifier.testTag(testTag))
                }
                is TransactionCategorySummaryUiItem -> {
                    // The row's own callback passes only the item, so this closure adds the
                    // captured list index before calling onItemSelection.
                    TransactionCategorySummaryItemView(
                        modifier = Modifier.testTag(testTag),
                        item = item,
                        onTransactionItemSelection = {
                            onItemSelection(it, index)
                        },
                    )
                }
                is InvestmentCategoryGoToHubUIItem -> {
                    CategorySummaryInvestingHubView(
                        modifier = Modifier.testTag(testTag),
                        onGoToInvestingHub = onGoToInvestingHub,
                    )
                }
            }
        }
        // The footer is added as a separate item after the loop, so it is always last and still
        // present when items is empty.
        item { Footer() }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CategorySummaryEmptyInvestmentView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(dimensionResource(R.dimen.spacing5x))
            .testTag("EmptyInvestmentView"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Lets the pictograms wrap onto extra lines when the width is too narrow. SpaceBetween
        // spreads each line's pictograms across the full width.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center,
        ) {
            // EmptyView emits its images straight into this FlowRow scope, so FlowRow lays out
            // each image as its own child.
            EmptyView(Modifier)
        }
        // The top padding here comes from the theme's spacing5x, while the column padding above
        // comes from the dimension resource of the same name.
        Text14SecondaryCenter(
            value = stringResource(id = CashFlowR.string.cash_flow_investment_empty_state_description),
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing5x),
        )
    }
}

@Composable
internal fun CategorySummaryEmptyView(modifier: Modifier = Modifier) {
    // fillMaxWidth is needed so the centred text is centred across the whole list width rather
    // than within its own measured width.
    Text20Center(
        value = stringResource(id = CashFlowR.string.myspend_category_drilldown_no_transactions),
        modifier = modifier
            .padding(
                top = dimensionResource(R.dimen.spacing5x),
                bottom = dimensionResource(R.dimen.spacing2x),
            )
            .fillMaxWidth()
            .testTag("noTransactions"),
    )
}

@Composable
internal fun CategorySummaryInvestingHubView(
    modifier: Modifier = Modifier,
    onGoToInvestingHub: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Draws a full-width band, spacing1x tall, in the secondary background colour to separate
        // this section from the rows above it.
        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen.spacing1x))
                .fillMaxWidth()
                .background(color = HoneycombTheme.colors.backgroundSecondary),
        )
        // This inner column starts from a fresh Modifier, so the caller's modifiers apply only to
        // the outer column.
        Column(
            Modifier
                .padding(dimensionResource(R.dimen.spacing4x))
                .testTag("InvestingHubView"),
        ) {
            // Heading semantics let accessibility services navigate to this title as a heading.
            Text16EmphasisLeft(
                value = stringResource(id = CashFlowR.string.cash_flow_explore_investment_options),
                modifier = Modifier.semantics { heading() },
            )
            Text14Left(
                value = stringResource(id = CashFlowR.string.cash_flow_explore_investment_options_description),
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing1x,
                ),
            )
            // The button's onClickAction wraps the callback in a lambda, so a tap calls
            // onGoToInvestingHub with no arguments.
            ButtonActionSmallEmphasisCenter(
                text = stringResource(id = CashFlowR.string.cash_flow_investing_hub),
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing3x,
                    )
                    .testTag("GoToHub"),
                onClickAction = { onGoToInvestingHub() },
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TransactionCategorySummaryItemView(
    modifier: Modifier = Modifier,
    item: TransactionCategorySummaryUiItem,
    onTransactionItemSelection: (CategorySummaryUiItem) -> Unit,
) {
    // The whole row is a single click target. Giving it the Button role and a click label from
    // resources makes screen readers announce it as a button with that action. A tap hands back
    // this row's own item.
    ConstraintLayout(
        modifier = modifier
            // Add the Button role semantics
            .semantics { role = Role.Button }
            .fillMaxWidth()
            .clickable(
                onClickLabel = stringResource(CashFlowR.string.cash_flow_category_summary_category_item_click_action),
            ) {
                onTransactionItemSelection(item)
            },
    ) {
        // Three references are created for the icon, the divider and the text block.
        val (iconRef, dividerRef, flowRef) = createRefs()
        // The guideline splits the row at spacing8x from the start: the icon sits before it, and
        // the divider and text block sit after it.
        val startGuideline = createGuidelineFromStart(dimensionResource(R.dimen.spacing8x))
        // Constraining both top and bottom to the parent centres the icon vertically. Linking
        // start to parent and end to the guideline centres it within the strip before the
        // guideline. Its height is sizing32, and aspectRatio(1f) makes it square.
        val categoryIconModifier = Modifier
            .constrainAs(iconRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(startGuideline)
            }
            .height(dimensionResource(R.dimen.sizing32))
            .aspectRatio(1f)
        // When a category object is present, its pictogram is drawn at the Large size. Otherwise
        // the icon is looked up by the raw categoryName through NetbankCategory.fromName, using
        // that category's mediumPicto.
        if (item.category != null) {
            TransactionCategoryPictogram(
                item.category.pictogram,
                categoryIconModifier,
                PictogramType.Large,
            )
        } else {
            // The image is decorative, so contentDescription is null; the category name is already
            // read out from the text beside it.
            Image(
                painter = painterResource(id = NetbankCategory.fromName(item.categoryName).mediumPicto),
                contentDescription = null,
                modifier = categoryIconModifier,
            )
        }
        // The divider starts at the guideline rather than the parent start, so it does not run
        // under the icon. fillToConstraints stretches it to the parent end, and it is pinned to
        // the row's bottom edge.
        val dividerModifier = Modifier.constrainAs(dividerRef) {
            start.linkTo(startGuideline)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
        // Draws a line of sizing1 height in the theme divider colour.
        Box(
            modifier = dividerModifier
                .height(dimensionResource(R.dimen.sizing1))
                .background(color = HoneycombTheme.colors.divider),
        )
        // The text block fills the width between the guideline and the parent end, and is
        // vertically centred in the row.
        val flowModifier = Modifier.constrainAs(flowRef) {
            start.linkTo(startGuideline)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        // SpaceBetween pushes the amount to the end of the row. When the name column and the
        // amount do not fit on one line, the amount wraps below the name column.
        FlowRow(
            modifier = flowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center,
        ) {
            // The category's display name is preferred. The raw categoryName is shown only when
            // there is no category object.
            val categoryName = item.category?.displayName ?: item.categoryName
            Column(
                modifier = Modifier.align(
                    Alignment.CenterVertically,
                ),
            ) {
                Text16Left(
                    value = categoryName,
                    modifier = Modifier.padding(
                        top = dimensionResource(
                            R.dimen.spacing1x,
                        ),
                    ),
                )
                // transactionCount is passed twice: once to pick the plural form and once as the
                // format argument. For example, a count of 1 selects the singular form and a count
                // of 5 the plural form, with 5 filled into the text.
                Text16SecondaryLeft(
                    value = pluralStringResource(
                        CashFlowR.plurals.myspend_transactions,
                        item.transactionCount,
                        item.transactionCount,
                    ),
                    modifier = Modifier.padding(
                        bottom = dimensionResource(
                            R.dimen.spacing1x,
                        ),
                    ),
                )
            }
            // The amount arrives as a ready-formatted string and is shown unchanged. Padding is
            // applied on all sides, and the text is vertically centred within its flow line.
            Text16EmphasisLeft(
                value = item.amount,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.spacing2x))
                    .align(alignment = Alignment.CenterVertically),
            )
        }
    }
}

/** Last list item, keeping the content clear of the navigation bar. */
@Composable
private fun Footer() {
    // The spacer's height tracks the bottom navigation bar inset, so it takes no space when that
    // inset is zero.
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/** The investment pictograms of the empty investment view. */
@Composable
private fun EmptyView(modifier: Modifier) {
    // The same modifier is passed to all four images. Each has a null content description, which
    // marks it as decorative for accessibility.
    Image(painter = painterResource(R.drawable.pictogram_investment_loan40), contentDescription = null, modifier = modifier)
    Image(painter = painterResource(R.drawable.pictogram_shares40), contentDescription = null, modifier = modifier)
    Image(painter = painterResource(R.drawable.pictogram_superannuation40), contentDescription = null, modifier = modifier)
    Image(painter = painterResource(R.drawable.pictogram_valuable40), contentDescription = null, modifier = modifier)
}
