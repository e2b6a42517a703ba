/*
 * Renders the merchant facility home screen by collecting the view model's state and showing a
 * success, loading or error layout for it. On success, a tab index kept in the composition and the
 * facility state together decide which rows displayedTab adds to the LazyColumn: terminal or
 * outlet rows on the overview tab, and a full detail list or a single ABN row on the detail tab.
 * User actions go back to the view model as UI events, and outlet taps also leave the screen
 * through the navigation callback. All three layouts share one copy handler, which reports the
 * click, announces it, writes the clipboard and vibrates inside a coroutine tied to this
 * composition.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import android.content.ClipData
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.merchants.merchantfacility.business.model.Outlet
import com.fenletra.merchants.merchantfacility.business.model.Terminal
import com.fenletra.merchants.merchantfacility.ui.R
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.FacilityState
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnCopyButtonClicked
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnDetailsTabSelect
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnOutletTileTap
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnTryAgainButtonClicked
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract.MerchantsFacilityHomeViewState
import com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel.MerchantFacilityHomeViewModel
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailItemKey
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiItem
import com.fenletra.merchants.merchantfacility.ui.view.common.handleDetailItemDescription
import com.fenletra.merchants.merchantfacility.ui.view.common.MerchantFacilityTab
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantDetailsTabItem
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityHeaderContent
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantOverviewTabItem
import com.fenletra.netbank.extensions.vibrate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks one of three layouts from the collected view state and gives each the same copy handler,
 * so the facility id can be copied while loading, after an error and on success.
 */
@Composable
fun MerchantFacilityHomeScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onNavigateToOutletDetails: (
        merchantFacilityId: String,
        outletId: String,
        hasBillingAccount: Boolean,
        salesProductCode: String
    ) -> Unit,
    viewModel: MerchantFacilityHomeViewModel
) {
    // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below STARTED, so
    // a state emitted in the background is only shown once the screen is visible again.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    // The clipboard, context and scope are read here because onCopyClicked is a plain function and
    // cannot read composition locals itself.
    val clipboard = LocalClipboard.current
    val context = LocalContext.current
    // The scope is cancelled when this composable leaves the composition, and any copy still
    // running in it is cancelled with it.
    val scope = rememberCoroutineScope()

    when (viewState) {
        is MerchantsFacilityHomeViewState.Success -> {
            MerchantFacilityHomeSuccessScreen(
                modifier = modifier,
                accountName = viewState.accountName,
                facilityId = viewState.facilityId,
                state = viewState.facilityState,
                onDetailsTabSelect = { viewModel.onUiEvent(OnDetailsTabSelect) },
                onBackClicked = onBackClicked,
                onCopyClick = {
                    onCopyClicked(it, scope, context, clipboard, viewModel)
                },
                onNavigateToTerminalDetails = {},
                onOutletTileTap = { merchantFacilityId, outletId, hasBillingAccount, salesProductCode ->
                    onNavigateToOutletDetails(
                        merchantFacilityId,
                        outletId,
                        hasBillingAccount,
                        salesProductCode
                    )
                    viewModel.onUiEvent(OnOutletTileTap)
                },
                billingAccountError = viewState.billingAccountError,
                salesProductCode = viewState.salesProductCode
            )
        }
        is MerchantsFacilityHomeViewState.Loading -> {
            MerchantFacilityHomeLoadingScreen(
                accountName = viewState.accountName,
                facilityId = viewState.facilityId,
                onBackClicked = onBackClicked,
                onCopyClick = {
                    onCopyClicked(it, scope, context, clipboard, viewModel)
                }
            )
        }
        is MerchantsFacilityHomeViewState.Error -> {
            MerchantFacilityHomeErrorScreen(
                modifier = modifier,
                accountName = viewState.accountName,
                facilityId = viewState.facilityId,
                heading = stringResource(R.string.merchant_facility_error_description),
                onTryAgainClick = { viewModel.onUiEvent(OnTryAgainButtonClicked) },
                onBackClicked = onBackClicked,
                onCopyClick = {
                    onCopyClicked(it, scope, context, clipboard, viewModel)
                },
            )
        }
    }
}

@Composable
private fun MerchantFacilityHomeSuccessScreen(
    modifier: Modifier = Modifier,
    accountName: String,
    facilityId: String,
    state: FacilityState,
    billingAccountError: Boolean,
    onBackClicked: () -> Unit,
    onNavigateToTerminalDetails: (terminalId: String) -> Unit,
    onCopyClick: (facilityId: String) -> Unit,
    onDetailsTabSelect: () -> Unit,
    onOutletTileTap: (
        merchantFacilityId: String,
        outletId: String,
        hasBillingAccount: Boolean,
        salesProductCode: String
    ) -> Unit,
    salesProductCode: String,
) {
    // The selected tab lives only in this composition and starts on Overview; the view model never
    // holds it, and plain remember does not keep it across a configuration change.
    val (tabSelectedIndex, setTabSelectedIndex) = remember { mutableIntStateOf(MerchantFacilityTab.OVERVIEW.tab) }

    LargeTopAppBarScaffold(
        modifier = Modifier.testTag("SUCCESS_SCREEN"),
        title = accountName,
        onBackClicked = onBackClicked,
        pageContent = { paddingValues ->
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding()
                    )
                    .testTag("SUCCESS_LAZY_COLUMN")
            ) {
                // The header and the tab bar share one lazy item, so they scroll away together
                // with the rows below.
                item {
                    MerchantFacilityHeaderContent(
                        facilityId = facilityId,
                        onCopyClick = onCopyClick
                    )
                    // The titles follow the declaration order of MerchantFacilityTab entries, and
                    // the clicked index is compared with DETAIL.tab, so each entry's tab value
                    // must equal its position in the bar.
                    TabBar(
                        selectedTabIndex = tabSelectedIndex,
                        titles = MerchantFacilityTab.entries.map { stringResource(it.title) }.toImmutableList(),
                        onClick = {
                            setTabSelectedIndex(it)
                            if (it == MerchantFacilityTab.DETAIL.tab) {
                                // This fires only on clicks that land on the Detail tab; switching
                                // back to Overview sends no event.
                                onDetailsTabSelect()
                            }
                        }
                    )
                }

                // This adds the rows for the selected tab after the header item, chosen from the
                // tab index and the facility state.
                displayedTab(
                    selectedTab = tabSelectedIndex,
                    facilityState = state,
                    onNavigateToTerminalDetails = onNavigateToTerminalDetails,
                    facilityId = facilityId,
                    onOutletTileTap = onOutletTileTap,
                    billingAccountError = billingAccountError,
                    salesProductCode = salesProductCode
                )

                // The top inset is applied as padding on the column, but the bottom inset is added
                // as a trailing spacer, so the last row can scroll clear of whatever the scaffold
                // places at the bottom.
                item { Spacer(Modifier.height(paddingValues.calculateBottomPadding())) }
            }
        }
    )
}

@Composable
@Previews
private fun PreviewMerchantFacilityHomeScreenType1() {
    // Previews the success layout with hasTerminalDetails set to true.
    PreviewMerchantFacilityHomeScreen(true)
}

@Composable
@Previews
private fun PreviewMerchantFacilityHomeScreenTYpe2() {
    // Previews the same layout with hasTerminalDetails set to false, for side-by-side comparison.
    PreviewMerchantFacilityHomeScreen(false)
}

@Composable
private fun PreviewMerchantFacilityHomeScreen(hasTerminalDetails: Boolean) {
    FenletraTheme {

        // Uses fixed sample data: a single-outlet state with two terminals and three complete
        // detail rows. Every callback is a no-op.
        MerchantFacilityHomeSuccessScreen(
            modifier = Modifier,
            accountName = "Merchant Facility",
            facilityId = "12345678",
            onBackClicked = {},
            onCopyClick = {},
            onNavigateToTerminalDetails = {},
            onDetailsTabSelect = {},
            onOutletTileTap = { _, _, _, _ -> },
            state = FacilityState.SingleOutlet(
                terminals = listOf(
                    Terminal("Smart Mini","12345678",null),
                    Terminal("Smart Mini","98765432",null)
                ),
                hasTerminalDetails = hasTerminalDetails,
                detailsUiContent = DetailsUiContent(
                    isIncomplete = false,
                    detailsUiItems = listOf(
                        DetailsUiItem(name = DetailItemKey.ABN, description = "abn"),
                        DetailsUiItem(name = DetailItemKey.TRADING_ADDRESS, description = "tradingAddress"),
                        DetailsUiItem(name = DetailItemKey.POSTAL_ADDRESS, description = "postalAddress"),
                    )
                )
            ),
            billingAccountError = false,
            salesProductCode = "931439"
        )
    }
}

private fun LazyListScope.singleOutletOverviewItems(
    terminals: List<Terminal>,
    hasTerminalDetails: Boolean,
    onNavigateToTerminalDetails: (terminalId: String) -> Unit,
) {
    // Each terminal gets a row that receives its index and the list size, so two terminals give
    // rows at index 0 and 1, each with count 2. A null product name or terminal id is shown as
    // empty text.
    itemsIndexed(terminals) { index, terminal ->
        MerchantOverviewTabItem(
            isOutlet = false,
            index = index,
            terminalOrOutletName = terminal.productName.orEmpty(),
            terminalOrOutletDescription = terminal.terminalId.orEmpty(),
            count = terminals.size,
            onTerminalOrOutletClicked = {
                onNavigateToTerminalDetails(
                    terminal.terminalId.orEmpty()
                )
            }
        )
    }
}


/**
 * Adds one detail row per item. Every row gets the same showError flag, so an incomplete set marks
 * all of its rows, not just the missing ones.
 */
fun LazyListScope.singleOutletDetailsItems(
    isIncomplete: Boolean,
    detailsUiItem: List<DetailsUiItem>,
) {
    itemsIndexed(detailsUiItem) { index, uiItem ->
        MerchantDetailsTabItem(
            title = stringResource(uiItem.name.title),
            description = handleDetailItemDescription(uiItem.description).orEmpty(),
            showError = isIncomplete,
            index = index,
        )
    }
}

private fun LazyListScope.multiOutletOverviewItems(
    outlets: List<Outlet>,
    facilityId: String,
    billingAccountError: Boolean,
    salesProductCode: String,
    onOutletTileTap: (
        merchantFacilityId: String,
        outletId: String,
        hasBillingAccount: Boolean,
        salesProductCode: String
    ) -> Unit,
) {
    // Each outlet becomes a row showing its trading name and address, with an empty string for
    // either when it is null. Index and count work as in the terminal rows.
    itemsIndexed(outlets) { index, outlet ->
        MerchantOverviewTabItem(
            isOutlet = true,
            index = index,
            terminalOrOutletName = outlet.tradingName.orEmpty(),
            terminalOrOutletDescription = outlet.tradingAddress.orEmpty(),
            count = outlets.size,
            onTerminalOrOutletClicked = {
                onOutletTileTap(
                    facilityId,
                    outlet.outletId.orEmpty(),
                    billingAccountError,
                    salesProductCode
                )
            }
        )
    }
}

/**
 * Adds a single detail row for the ABN. The nullable value goes through
 * handleDetailItemDescription and becomes empty text if the result is null; showError and index
 * are left to MerchantDetailsTabItem's defaults.
 */
private fun LazyListScope.multiOutletDetailsItem(abnValue: String?) {
    item {
        MerchantDetailsTabItem(
            title = stringResource(R.string.abn),
            description = handleDetailItemDescription(abnValue).orEmpty(),
        )
    }
}

/**
 * Adds one plain text item telling the user there are no terminals.
 */
private fun LazyListScope.noTerminalsOverviewItem() {
    item {
        Text(text = stringResource(R.string.merchant_facility_no_terminals))
    }
}

/**
 * Adds one plain text item telling the user there are no outlets.
 */
private fun LazyListScope.noOutletsOverviewItem() {
    item {
        Text(text = stringResource(R.string.merchant_facility_no_outlets))
    }
}

/**
 * Adds one text item with the generic error description; displayedTab uses it for both
 * TerminalError and OutletError.
 */
private fun LazyListScope.terminalErrorOverviewItem() {
    item {
        Text(text = stringResource(R.string.merchant_facility_error_description))
    }
}

/**
 * The vibration length in milliseconds that confirms a copy.
 */
private const val COPY_VIBRATION_MS = 250L

private fun onCopyClicked(
    facilityId: String,
    scope: CoroutineScope,
    context: Context,
    clipboard: Clipboard,
    viewModel: MerchantFacilityHomeViewModel
) {
    // The click is reported synchronously, before the coroutine starts, so the view model sees it
    // even if the scope is cancelled before the copy finishes.
    viewModel.onUiEvent(OnCopyButtonClicked)
    // The work runs in a coroutine because Clipboard.setClipEntry is a suspend function.
    scope.launch {
        // The announcement text is loaded from resources and queued as an accessibility
        // announcement, so screen-reader users hear that the id was copied.
        val accessibilityString = ContextCompat.getString(context, R.string.merchant_facility_id_copied_message)
        AccessibilityUtils.queueEvent(
            context,
            accessibilityString,
            AccessibilityEvent.TYPE_ANNOUNCEMENT
        )

        // The clip holds only the facility id as plain text, under the label "plain text".
        val clipEntry = ClipEntry(
            clipData = ClipData.newPlainText("plain text", facilityId)
        )
        clipboard.setClipEntry(clipEntry)
        // The vibration starts only after setClipEntry returns, so it follows a completed
        // clipboard write.
        context.vibrate(COPY_VIBRATION_MS)
    }
}

/**
 * Adds the rows for the selected tab in two steps: first the tab index chooses Overview or Detail,
 * then the facility state chooses which rows that tab shows.
 */
private fun LazyListScope.displayedTab(
    selectedTab: Int,
    facilityState: FacilityState,
    onNavigateToTerminalDetails: (terminalId: String) -> Unit,
    facilityId: String,
    billingAccountError: Boolean,
    salesProductCode: String,
    onOutletTileTap: (
        merchantFacilityId: String,
        outletId: String,
        hasBillingAccount: Boolean,
        salesProductCode: String
    ) -> Unit
) {
    // An index that matches neither tab's value adds no rows at all.
    when (selectedTab) {
        MerchantFacilityTab.OVERVIEW.tab -> {
            // On Overview, a single-outlet state lists terminals, a multi-outlet state lists
            // outlets, the two empty states each show their own message, and both error states
            // show the same error text.
            when (facilityState) {
                is FacilityState.SingleOutlet -> {
                    singleOutletOverviewItems(
                        facilityState.terminals,
                        facilityState.hasTerminalDetails,
                        onNavigateToTerminalDetails
                    )
                }

                is FacilityState.MultiOutlet -> {
                    multiOutletOverviewItems(
                        facilityState.outlets,
                        facilityId,
                        billingAccountError,
                        salesProductCode,
                        onOutletTileTap
                    )
                }
                is FacilityState.NoOutlets -> {
                    noOutletsOverviewItem()
                }
                is FacilityState.NoTerminals -> {
                    noTerminalsOverviewItem()
                }
                is FacilityState.TerminalError -> {
                    terminalErrorOverviewItem()
                }
                is FacilityState.OutletError -> {
                    terminalErrorOverviewItem()
                }
            }
        }
        MerchantFacilityTab.DETAIL.tab -> {
            // On Detail, MultiOutlet, NoOutlets and OutletError show only the ABN row, while
            // SingleOutlet, NoTerminals and TerminalError show their full detail list. For
            // example, a NoTerminals state with three detail items shows three rows, but a
            // NoOutlets state shows one ABN row.
            when (facilityState) {
                is FacilityState.MultiOutlet -> multiOutletDetailsItem(facilityState.abn)
                is FacilityState.NoOutlets -> multiOutletDetailsItem(facilityState.abn)

                is FacilityState.SingleOutlet -> {
                    singleOutletDetailsItems(
                        facilityState.detailsUiContent.isIncomplete,
                        facilityState.detailsUiContent.detailsUiItems
                    )
                }

                is FacilityState.NoTerminals -> {
                    singleOutletDetailsItems(
                        facilityState.detailsUiContent.isIncomplete,
                        facilityState.detailsUiContent.detailsUiItems
                    )
                }
                is FacilityState.TerminalError -> {
                    singleOutletDetailsItems(
                        facilityState.detailsUiContent.isIncomplete,
                        facilityState.detailsUiContent.detailsUiItems
                    )
                }

                is FacilityState.OutletError -> multiOutletDetailsItem(facilityState.abn)
            }
        }
    }
}
