/*
 * Shows the details of one outlet. The top-level composable collects the view model's state and
 * shows either the tabbed content or an error dialog, and shows nothing for any other state. The
 * content keeps the selected tab index locally and draws the trading address and a tab bar. It
 * then fills the same lazy column with overview rows or detail rows, depending on that index.
 * Choosing the detail tab also sends an event to the view model. The LazyListScope helpers at the
 * end add each tab's rows.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.merchants.merchantfacility.business.model.Terminal
import com.fenletra.merchants.merchantfacility.ui.R
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsUIEvents
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsViewState
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract.OutletDetailsOverviewTabState
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel.MerchantFacilityOutletDetailsViewModel
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailItemKey
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiItem
import com.fenletra.merchants.merchantfacility.ui.view.common.MerchantFacilityTab
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantDetailsTabItem
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityTabErrorMessageContent
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantOverviewTabItem
import com.fenletra.merchants.merchantfacility.ui.view.common.handleDetailItemDescription
import com.fenletra.merchants.shared.ui.api.view.composables.MerchantsLumenErrorDialog
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback
import kotlinx.collections.immutable.toPersistentList

@Composable
fun MerchantFacilityOutletDetailsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: MerchantFacilityOutletDetailsViewModel,
) {
    // The delegate recomposes this function on each new emission, and lifecycle-aware collection
    // pauses while the host is below the started state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding the value to a local val lets the branches smart-cast it, which a delegated property
    // does not allow.
    when (val state = viewState) {
        is MerchantFacilityOutletDetailsViewState.Success -> {
            // Tab selection stays inside the content, and only the detail-tab choice is sent back
            // to the view model as an event.
            MerchantFacilityOutletDetailsContent(
                modifier = modifier,
                outletName = state.outletName,
                detailsUiContent = state.detailsUiContent,
                onBackTap = onBack,
                facilityTerminalsState = state.outletDetailsOverviewTabState,
                tradingAddress = state.tradingAddress,
                onDetailsTabSelect = {
                    viewModel.onUiEvent(MerchantFacilityOutletDetailsUIEvents.OnDetailsTabSelect)
                },
            )
        }

        is MerchantFacilityOutletDetailsViewState.Error -> {
            // Closing the dialog calls onBack, so dismissing the error leaves the screen rather
            // than retrying.
            MerchantsLumenErrorDialog(
                onClose = onBack,
                title = stringResource(R.string.generic_error_heading),
                description = stringResource(R.string.generic_error_description),
            )
        }

        else -> { /* Nothing to show for other states */
        }
    }
}

@Composable
private fun MerchantFacilityOutletDetailsContent(
    modifier: Modifier = Modifier,
    outletName: String,
    detailsUiContent: DetailsUiContent,
    onBackTap: () -> Unit,
    facilityTerminalsState: OutletDetailsOverviewTabState,
    tradingAddress: String,
    onDetailsTabSelect: () -> Unit,
) {
    // The destructured pair gives the current index and its setter. Because this uses remember
    // rather than a saveable variant, the choice is lost on activity recreation and starts again
    // at the overview tab.
    val (selectedTab, setSelectedTab) = remember { mutableIntStateOf(MerchantFacilityTab.OVERVIEW.tab) }

    // The caller's modifier goes to the LazyColumn, not the scaffold, so the scaffold only gets
    // the test tag.
    LargeTopAppBarScaffold(
        modifier = Modifier.testTag("SUCCESS_SCREEN"),
        title = outletName,
        onBackClicked = onBackTap,
    ) { scaffoldPadding ->
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = scaffoldPadding.calculateTopPadding())
                .testTag("SUCCESS_LAZY_COLUMN"),
        ) {
            item {
                TextBody(
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                        .testTag("TRADING_ADDRESS")
                        .semantics {
                            // TalkBack reads the text from getFaceValueNumberForTalkback instead
                            // of the raw address, while the visible text stays unchanged.
                            contentDescription = getFaceValueNumberForTalkback(tradingAddress)
                        },
                    text = tradingAddress,
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }

            item {
                // Titles follow the order of MerchantFacilityTab.entries. The index the bar
                // reports is compared with each tab's tab value, so those values must match the
                // entry positions.
                TabBar(
                    selectedTab,
                    MerchantFacilityTab.entries.map { tab ->
                        stringResource(tab.title)
                    }.toPersistentList(),
                    {
                        // The index is stored before the event is sent, so the detail rows are
                        // requested in the same recomposition whatever the view model does.
                        setSelectedTab(it)
                        // Only the detail tab raises an event. Going back to overview changes
                        // local state alone.
                        if (it == MerchantFacilityTab.DETAIL.tab) {
                            onDetailsTabSelect()
                        }
                    },
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing200,
                    ),
                )
            }

            // An index that matches neither tab adds no rows, leaving just the address, the tab
            // bar and the bottom spacer.
            if (selectedTab == MerchantFacilityTab.OVERVIEW.tab) {
                when (facilityTerminalsState) {
                    is OutletDetailsOverviewTabState.Success ->
                        overviewItems(
                            terminals = facilityTerminalsState.terminals,
                            hasTerminalDetails = facilityTerminalsState.hasTerminalDetails,
                        )

                    // A failed terminal load shows one error heading in place of the rows, while
                    // the detail tab still works from detailsUiContent.
                    OutletDetailsOverviewTabState.TerminalError ->
                        terminalErrorOverviewItem()

                    OutletDetailsOverviewTabState.NoTerminals ->
                        noTerminalsOverviewItem()
                }
            } else if (selectedTab == MerchantFacilityTab.DETAIL.tab) {
                // Detail rows come from detailsUiContent whatever the overview state is, so a
                // terminal error does not hide them.
                detailsItems(
                    isIncomplete = detailsUiContent.isIncomplete,
                    detailsUiItems = detailsUiContent.detailsUiItems,
                )
            }

            // The bottom inset is added as a last item rather than as padding, so the final row
            // can scroll clear of the scaffold's bottom area.
            item {
                Spacer(modifier = modifier.height(scaffoldPadding.calculateBottomPadding()))
            }
        }
    }
}

/**
 * Uses sample data with two detail rows and an empty terminal list, so its overview tab shows no
 * rows.
 */
@Composable
private fun PreviewMerchantFacilityOutletDetails() {
    FenletraTheme {
        MerchantFacilityOutletDetailsContent(
            outletName = "Sample Outlet",
            detailsUiContent = DetailsUiContent(
                isIncomplete = false,
                detailsUiItems = listOf(
                    DetailsUiItem(name = DetailItemKey.POSTAL_ADDRESS, description = "PO BOX 1"),
                    DetailsUiItem(name = DetailItemKey.TRADING_ADDRESS, description = "1 Example Street, NSW 2000"),
                ),
            ),
            onBackTap = {},
            facilityTerminalsState = OutletDetailsOverviewTabState.Success(emptyList(), true),
            tradingAddress = "1 Example Street, NSW",
            onDetailsTabSelect = {},
        )
    }
}

/**
 * Both messages sit in a single list item, so they scroll as one block with fixed spacing between
 * them.
 */
private fun LazyListScope.noTerminalsOverviewItem() {
    item {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            TextBody(text = stringResource(R.string.no_terminals_title))
            TextBody(text = stringResource(R.string.no_terminals_text))
        }
    }
}

/**
 * Adds one item showing the server error heading.
 */
private fun LazyListScope.terminalErrorOverviewItem() {
    item {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            Row {
                MerchantFacilityTabErrorMessageContent(
                    heading = stringResource(R.string.server_error_heading_message),
                )
            }
        }
    }
}

/**
 * Each row gets its index and the list size so MerchantOverviewTabItem can place it within the
 * group. For three terminals the indexes are 0, 1 and 2, each with count 3. A missing terminal id
 * or product name shows as an empty string, isOutlet false marks the rows as terminals, and the
 * trailing click lambda does nothing.
 */
private fun LazyListScope.overviewItems(terminals: List<Terminal>, hasTerminalDetails: Boolean) {
    itemsIndexed(
        items = terminals,
        itemContent = { index, terminal ->
            MerchantOverviewTabItem(
                isOutlet = false,
                terminalOrOutletDescription = terminal.terminalId ?: "",
                terminalOrOutletName = terminal.productName ?: "",
                index = index,
                count = terminals.size,
            ) {
            }
        },
    )
}

/**
 * The one isIncomplete flag is passed as showError to every row, so all rows show or hide the
 * error together. Titles come from each key's string resource. A null result from
 * handleDetailItemDescription becomes an empty description.
 */
private fun LazyListScope.detailsItems(
    isIncomplete: Boolean,
    detailsUiItems: List<DetailsUiItem>,
) {
    itemsIndexed(
        items = detailsUiItems,
        itemContent = { index, item ->
            MerchantDetailsTabItem(
                title = stringResource(item.name.title),
                description = handleDetailItemDescription(item.description).orEmpty(),
                showError = isIncomplete,
                index = index,
            )
        },
    )
}
