/*
 * Renders the category drill-down screen by switching on the view state: a progress dialog while
 * loading, an error page whose OK button dismisses, or the transaction list on success, while a
 * NavigateBack state draws nothing and only reports whether a transaction was updated. The success
 * list shows a category total tile, then date headings and transaction rows, then shimmer
 * placeholders while a page is fetching, then an empty sentinel item. Once the user has scrolled,
 * the sentinel becoming visible calls onEndScroll to request the next page. Rows and placeholders
 * switch from a horizontal to a stacked layout at font scale 1.3 or above.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState
import com.fenletra.businesscashflow.ui.period.categories.CategoryDrillDownItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.businesscashflow.ui.R as AppResources

/**
 * Entry point for the drill-down. Each callback reaches only the branch that uses it: onDismiss
 * goes to the error view, onTransactionUpdated is used only for NavigateBack, and
 * navigateToTransactionDetails, onTransactionClick and onEndScroll are passed to the success view.
 */
@Composable
fun BusinessCashFlowCategoryDrillDownScreen(
    viewState: ViewState,
    modifier: Modifier = Modifier,
    navigateToTransactionDetails: ((String, String) -> Unit)? = null,
    onTransactionClick: ((TransactionsListItem) -> Unit)? = null,
    onEndScroll: () -> Unit,
    onTransactionUpdated: ((Boolean) -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        when (viewState) {
            is ViewState.Loading -> {
                CategoryDrillDownLoadingView()
            }

            is ViewState.Success -> {
                CategoryDrillDownSuccessView(
                    viewState = viewState,
                    navigateToTransactionDetails = navigateToTransactionDetails,
                    onTransactionClick = onTransactionClick,
                    onEndScroll = onEndScroll,
                )
            }

            is ViewState.NavigateBack -> {
                // Runs in an effect keyed on the state, so recompositions while the state stays
                // NavigateBack do not invoke it again.
                LaunchedEffect(key1 = viewState) {
                    // With a null onTransactionUpdated nothing happens here, because this branch
                    // draws no UI and leaving the screen depends on the callback.
                    onTransactionUpdated?.invoke(viewState.isTransactionUpdated)
                }
            }

            is ViewState.Error -> CategoryDrillDownErrorView(onClick = onDismiss)
        }
    }
}

@Composable
private fun CategoryDrillDownErrorView(
    onClick: () -> Unit,
) {
    // The trailing lambda is empty, so the template shows only its heading, body and single
    // primary button.
    TemplateResultPageCenterAligned(
        templateData = TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
            body = stringResource(id = AppResources.string.business_cash_flow_error_description),
            bodyStyle = BodyStyle.SECONDARY,
            templateActions = TemplateActionsDataCenter(
                primaryActionText = stringResource(id = R.string.honeycomb_cta_ok),
                onClickPrimaryAction = onClick,
                primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
            ),
        ),
    ) {}
}

@Composable
private fun CategoryDrillDownLoadingView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ProgressDialog()
    }
}

/**
 * A public success view, so previews can drive it directly with a built Success state and no outer
 * screen.
 */
@Composable
fun CategoryDrillDownSuccessView(
    viewState: ViewState.Success,
    navigateToTransactionDetails: ((String, String) -> Unit)? = null,
    onTransactionClick: ((TransactionsListItem) -> Unit)? = null,
    onEndScroll: () -> Unit,
) {
    // The same list state feeds both the LazyColumn and the end-of-list check below, so the check
    // sees the real scroll position.
    val state = rememberLazyListState()
    // derivedStateOf re-reads layout info on every scroll frame but only triggers recomposition
    // when the resulting boolean flips.
    val showBottom = remember {
        derivedStateOf {
            // At the top of the list, or before the first layout, this is false. A short first
            // page that fits on screen therefore shows the sentinel without requesting more until
            // the user scrolls.
            if (!state.canScrollBackward || state.layoutInfo.visibleItemsInfo.isEmpty()) {
                false
            } else {
                // Visibility is detected by item key rather than by index, so it keeps working as
                // pages are appended.
                state.layoutInfo.visibleItemsInfo.any { it.key == BOTTOM_ITEM }
            }
        }
    }
    if (showBottom.value) {
        // The Unit key runs the effect once each time showBottom turns true and the effect enters
        // composition. If the sentinel stays visible while new rows load, no second call is made
        // until it scrolls out of view and back in.
        LaunchedEffect(Unit) {
            onEndScroll()
        }
    }

    // Keyed on the selected transaction, navigation fires once per selection; recomposing with an
    // equal transaction does not navigate again.
    viewState.selectedTransaction?.let { transaction ->
        LaunchedEffect(key1 = transaction) {
            navigateToTransactionDetails?.invoke(
                transaction.accountIdentifier,
                transaction.id,
            )
        }
    }

    // Items are laid out in a fixed order: total tile, transactions, placeholder group, then the
    // sentinel, which always stays last.
    LazyColumn(state = state) {
        item {
            // The item is emitted even when categoryHeading is null; it is just empty.
            viewState.categoryHeading?.let { CategoryTransactionsTotalTile(item = it) }
        }
        // Items have no keys, so rows are tracked by position.
        items(viewState.transactions) { transaction ->
            when (transaction) {
                is TransactionsListDateHeadingItem -> CategoryTransactionsDateHeading(
                    item = transaction,
                    showDaysAgo = viewState.isCurrentTimePeriod,
                )

                is TransactionsListItem -> CategoryTransactionItemTile(
                    item = transaction,
                    onClick = onTransactionClick,
                )

                else -> Unit
            }
        }
        item {
            if (viewState.fetchingTransactions) {
                // All four placeholder rows sit inside one lazy item, pushing the sentinel below
                // them while a page is loading.
                repeat(NEXT_PAGE_TRANSACTIONS_PLACEHOLDER) {
                    CategoryDrillDownTransactionShimmerLoadingItem()
                }
            }
        }
        item(
            key = BOTTOM_ITEM,
        ) {
            // Lazy items get unbounded height, so fillMaxSize fills only the width and this box
            // has zero height. It takes no space but still shows up in visibleItemsInfo.
            Box(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Shows the formatted amount, and gives screen readers a separate spoken form of the same value.
 */
@Composable
fun CategoryDrillDownTransactionAmount(amount: Double) {
    Text14Right(
        value = Format.formatCurrency(amount),
        contentDescription = Format.formatCurrencyForContentDescription(amount),
    )
}

@Composable
fun CategoryDrillDownTransactionExcludedLabel(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
    ) {
        // clip comes before background so the fill has rounded corners, and padding comes after
        // background so the spacing sits inside the chip. The outer Box carries the caller's
        // modifier, for example the row layout's start padding.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .background(
                    color = HoneycombTheme.colors.backgroundSecondary,
                )
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing1x,
                    vertical = HoneycombTheme.dimensions.spacing0_5x,
                ),
        ) {
            Text14Center(
                value = stringResource(id = AppResources.string.business_cash_flow_excluded_label),
            )
        }
    }
}

@Composable
fun CategoryDrillDownTransactionIcon(category: String?) {
    // A corner radius as large as the whole 40-size box makes the background a circle.
    Column(
        modifier = Modifier
            .width(HoneycombTheme.dimensions.sizing40)
            .height(HoneycombTheme.dimensions.sizing40)
            .background(
                color = HoneycombTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing40),
            )
            .padding(HoneycombTheme.dimensions.spacing0_5x),
    ) {
        // The icon and its description both come from the category resolved by name; the nullable
        // name is passed on unchanged.
        val businessCategory = Category.businessCategoryFromName(category)

        Image(
            painter = painterResource(id = businessCategory.icon),
            contentDescription = businessCategory.contentDescription,
            contentScale = ContentScale.None,
        )
    }
}

/**
 * Stacked placeholder for large fonts: the icon, then a full-width bar, then a bar at 30% width,
 * matching the stacked transaction row.
 */
@Composable
private fun CategoryDrillDownTransactionLargeLoadingView() {
    Column(
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        modifier = Modifier.padding(
            horizontal = HoneycombTheme.dimensions.spacing2x,
            vertical = HoneycombTheme.dimensions.spacing2_5x,
        ),
    ) {
        CategoryDrillDownTransactionShimmerIcon()
        CategoryDrillDownTransactionLoadingBox(modifier = Modifier.fillMaxWidth(DESCRIPTION_SHIMMER_FLOAT))
        CategoryDrillDownTransactionLoadingBox(modifier = Modifier.fillMaxWidth(AMOUNT_SHIMMER_FLOAT))
    }
}

/**
 * The caller's modifier is applied first, so its size or weight sets the width, and shimmer comes
 * last so it paints the final shape.
 */
@Composable
private fun CategoryDrillDownTransactionLoadingBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(HoneycombTheme.dimensions.sizing16)
            .shimmer(true),
    )
}

/**
 * In the Row, weights 1 and 0.3 split the width left after the icon and spacing: the description
 * gets 1/1.3, about 77%, and the amount about 23%.
 */
@Composable
private fun CategoryDrillDownTransactionLoadingView() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing2_5x,
            )
            .fillMaxWidth(),
    ) {
        CategoryDrillDownTransactionShimmerIcon()
        CategoryDrillDownTransactionLoadingBox(modifier = Modifier.weight(DESCRIPTION_SHIMMER_FLOAT))
        CategoryDrillDownTransactionLoadingBox(modifier = Modifier.weight(AMOUNT_SHIMMER_FLOAT))
    }
}

@Composable
private fun CategoryDrillDownTransactionShimmerIcon() {
    // size(40) fixes the constraints before the box's own height(16) is applied, so the icon stays
    // 40 by 40. clip comes before shimmer, so the shimmer is drawn as a circle.
    CategoryDrillDownTransactionLoadingBox(
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing40)
            .clip(CircleShape),
    )
}

@Composable
fun CategoryDrillDownTransactionShimmerLoadingItem(modifier: Modifier = Modifier) {
    val configuration = LocalConfiguration.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // This uses the same threshold as CategoryTransactionItemTile, so placeholders match the
        // real rows. For example, scale 1.3 gives the stacked view and 1.15 gives the row.
        if (configuration.fontScale >= LARGE_FONT_SCALE) {
            CategoryDrillDownTransactionLargeLoadingView()
        } else {
            CategoryDrillDownTransactionLoadingView()
        }
    }
}

/**
 * Preview with three rows under one date heading and fetchingTransactions set, so four shimmer
 * rows appear below them. Ids are empty and no navigation callbacks are passed.
 */
@Preview
@Composable
private fun CategoryDrillDownWithShimmerPreview() {
    val dateHeading = TransactionsListDateHeadingItem("1 March", 1)
    val firstItem = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        category = "Sales",
        description = "This is a sample description",
        amount = -130.00,
        isPending = false,
        isExcluded = true,
    )
    val secondItem = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        category = "Sales",
        description = "This is a sample really long description",
        amount = -130.00,
        isPending = false,
        isExcluded = false,
    )
    val thirdItem = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        category = "Sales",
        description = "This is a sample really long description",
        amount = -130.00,
        isPending = false,
        isExcluded = true,
    )

    HoneycombTheme {
        CategoryDrillDownSuccessView(
            viewState = ViewState.Success(
                categoryName = "Sales",
                categoryHeading = CategoryDrillDownItem.CategoryDrillDownHeading(
                    "Sales",
                    "Mar 2024",
                    -1200.00,
                ),
                transactions = persistentListOf<TransactionsListItemBase>(
                    dateHeading,
                    firstItem,
                    secondItem,
                    thirdItem,
                ),
                selectedTransaction = null,
                fetchingTransactions = true,
                isCurrentTimePeriod = true,
            ),
            onEndScroll = {},
        )
    }
}

/**
 * A tappable transaction row with its category icon, description, amount and an optional excluded
 * chip, followed by a full-width divider.
 */
@Composable
fun CategoryTransactionItemTile(
    modifier: Modifier = Modifier,
    item: TransactionsListItem,
    onClick: ((TransactionsListItem) -> Unit)? = null,
) {
    val configuration = LocalConfiguration.current
    // Label read by accessibility services for the row's click action.
    val transactionClicked =
        stringResource(id = AppResources.string.transaction_click_action_content_description)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .clickable(
                onClickLabel = transactionClicked,
                onClick = { onClick?.invoke(item) },
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing2x,
                    vertical = HoneycombTheme.dimensions.spacing2_5x,
                ),
        ) {
            // At large font scales the parts are stacked so a long description and the amount
            // don't compete for one line.
            if (configuration.fontScale >= LARGE_FONT_SCALE) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
                    modifier = Modifier,
                ) {
                    CategoryDrillDownTransactionIcon(item.category)
                    Text14SecondaryLeft(value = item.description)
                    CategoryDrillDownTransactionAmount(item.amount)
                }
                // The comparison with true treats a null isExcluded as not excluded.
                if (item.isExcluded == true) {
                    CategoryDrillDownTransactionExcludedLabel()
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    CategoryDrillDownTransactionIcon(item.category)
                    Text14SecondaryLeft(
                        value = item.description,
                        modifier = Modifier.weight(DESCRIPTION_SHIMMER_FLOAT),
                    )
                    CategoryDrillDownTransactionAmount(item.amount)
                }
                if (item.isExcluded == true) {
                    // Only the row layout indents the chip from the start; in the stacked layout
                    // it sits flush under the content.
                    CategoryDrillDownTransactionExcludedLabel(
                        modifier = Modifier.padding(
                            start = HoneycombTheme.dimensions.spacing7x,
                        ),
                    )
                }
            }
        }
        // The divider sits outside the padded Column, so it spans the row's full width.
        Divider()
    }
}

/**
 * Date group heading. A relative "days ago" text is added only for the current period and only
 * within 30 days.
 */
@Composable
fun CategoryTransactionsDateHeading(
    modifier: Modifier = Modifier,
    item: TransactionsListDateHeadingItem,
    showDaysAgo: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { heading() }
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing1x,
            ),
    ) {
        Text14EmphasisLeft(item.dateHeading)
        // The bound is inclusive. For example, daysAgo 30 shows the text and 31 does not, and when
        // showDaysAgo is false nothing is added at all.
        if (item.daysAgo <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO && showDaysAgo) {
            val daysAgoText = if (item.daysAgo != 0) {
                // count chooses the plural form and the trailing argument fills the number in. For
                // example, daysAgo 12 uses the plural form for 12.
                pluralStringResource(
                    id = AppResources.plurals.days_ago_heading,
                    count = item.daysAgo,
                    item.daysAgo,
                )
            } else {
                // Zero has its own string instead of going through the plural resource.
                stringResource(id = AppResources.string.days_ago_heading_zero)
            }
            Text14SecondaryLeft(value = daysAgoText)
        }
    }
}

/**
 * Header tile with the category picture, the period and the category's formatted total, merged
 * into one screen-reader node.
 */
@Composable
fun CategoryTransactionsTotalTile(
    modifier: Modifier = Modifier,
    item: CategoryDrillDownItem.CategoryDrillDownHeading,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing4x,
            ),
    ) {
        Image(
            painter = painterResource(
                id = Category.businessCategoryFromName(item.categoryName).mediumPicto,
            ),
            contentDescription = null,
            contentScale = ContentScale.None,
        )
        Text16Center(value = item.period, modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x))
        Text24Center(
            value = Format.formatCurrency(item.totalAmount),
            contentDescription = Format.formatCurrencyForContentDescription(item.totalAmount),
        )
    }
}

/**
 * Shared by the sentinel item's key and the visibility check in CategoryDrillDownSuccessView, so
 * both must stay equal.
 */
private const val BOTTOM_ITEM = "bottomItem"
/**
 * Used as a Row weight in the row placeholder and as a width fraction in the stacked placeholder.
 */
private const val AMOUNT_SHIMMER_FLOAT = 0.3F
/**
 * Used as a width fraction, as a placeholder weight, and as the description's weight in
 * CategoryTransactionItemTile.
 */
private const val DESCRIPTION_SHIMMER_FLOAT = 1F
/**
 * The stacked layout is used at font scales greater than or equal to this value, in both the rows
 * and the placeholders.
 */
private const val LARGE_FONT_SCALE = 1.3F
private const val DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO = 30
/**
 * Number of placeholder rows shown while the next page is fetching.
 */
private const val NEXT_PAGE_TRANSACTIONS_PLACEHOLDER = 4
