/*
 * Renders the success state of the business cash flow summary as a run of sections: an optional
 * coach banner, a tab bar of summary types, a money in/out bar chart, a scrollable strip of period
 * date labels, the selected period's details, help links and a disclaimer button. All data comes
 * from one Success view state, and every interaction is sent back as a UiEvent through a single
 * onUiEvent callback, so the state holder, not these composables, decides what is selected. The
 * date strip reads the selected item from that state and scrolls itself to keep it in view.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.view.VerticalBarChart
import com.fenletra.businesscashflow.ui.utils.view.VerticalBarData
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.chips.FilterChip
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.InfoCustomLeading
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.utils.compose.semanticsCollectionInfo
import com.fenletra.utils.compose.semanticsCollectionItemInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Constants for use throughout the summary ui.
 */
private const val FORTY_PERCENT = 0.4
/**
 * Pause in milliseconds before the date strip scrolls, applied only while TalkBack is enabled.
 */
private const val SCROLL_TO_ITEM_DELAY = 1000L

/**
 * Emits its sections one after another with no layout wrapper of its own, so the caller's parent
 * layout decides how they stack. The bar chart and the period page both send PeriodDetailSelected;
 * the chart always pairs the tapped bar with viewState.selectedSummaryItem.
 */
@Composable
fun BusinessCashFlowSummarySuccessContent(
    viewState: BusinessCashFlowSummaryContract.ViewState.Success,
    onUiEvent: (BusinessCashFlowSummaryContract.UiEvent) -> Unit,
) {
    // BCF Coach message banner (show if enabled)
    if (viewState.showBusinessCashFlowCoachMessage) {
        // Shown only while the view state flag is set; action and dismiss each raise their own
        // event, and hiding the banner after dismissal depends on the state holder clearing the
        // flag.
        MessageBanner(
            style = BannerMessage.Info(
                InfoCustomLeading.Image("", error = painterResource(LumenPictogram.FeaturesCeba.size40)),
            ),
            text = stringResource(R.string.business_cash_flow_coach_message_title),
            icon = stringResource(R.string.business_cash_flow_coach_message_subtitle),
            contentDescription = stringResource(
                R.string.business_cash_flow_coach_message_primary_button,
            ),
            onAction = {
                onUiEvent(BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMessageClicked)
            },
            onDismiss = {
                onUiEvent(
                    BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMessageDismissClicked,
                )
            },
        )
    }

    // Summary Types Tab Bar (Tabs - Weekly/Monthly/Quarterly)
    SummaryTypesTabBar(
        availableSummaryTypes = viewState.availableSummaryTypes,
        selectedSummaryType = viewState.selectedSummaryType,
        onSummaryTypeSelected = { selectedSummaryType ->
            onUiEvent(BusinessCashFlowSummaryContract.UiEvent.SummaryTypeSelected(selectedSummaryType))
        },
    )

    // Vertical Bar Chart section
    VerticalBarChart(
        moneyIn = VerticalBarData(
            id = PeriodDetailType.MONEY_IN.type,
            value = viewState.selectedSummaryItem.moneyIn,
            label = viewState.selectedSummaryItem.moneyInAmountChartLabel,
            contentDescription = stringResource(
                R.string.business_cash_flow_summary_money_in_content_description,
                viewState.selectedSummaryItem.moneyInAmountChartContentDescription,
            ),
        ),
        moneyOut = VerticalBarData(
            id = PeriodDetailType.MONEY_OUT.type,
            value = viewState.selectedSummaryItem.moneyOut,
            label = viewState.selectedSummaryItem.moneyOutAmountChartLabel,
            contentDescription = stringResource(
                R.string.business_cash_flow_summary_money_out_content_description,
                viewState.selectedSummaryItem.moneyOutAmountChartContentDescription,
            ),
        ),
        onClick = { verticalBarData ->
            onUiEvent(
                BusinessCashFlowSummaryContract.UiEvent.PeriodDetailSelected(
                    viewState.selectedSummaryItem,
                    PeriodDetailType.fromType(verticalBarData.id),
                ))
        },
    )

    // Summary Chart Pager (Horizontal List of Date Labels)
    SummaryChartPager(
        items = viewState.summaryData,
        selectedItem = viewState.selectedSummaryItem,
        onItemSelected = { selectedSummaryItem ->
            onUiEvent(BusinessCashFlowSummaryContract.UiEvent.SummaryDataItemSelected(selectedSummaryItem))
        },
    )

    // Summary Item Content
    SummaryItemPage(
        item = viewState.selectedSummaryItem,
        onPeriodDetailSelected = { summaryDataItem, periodDetailType ->
            onUiEvent(
                BusinessCashFlowSummaryContract.UiEvent.PeriodDetailSelected(
                    summaryDataItem,
                    periodDetailType,
                ))
        },
        modifier = Modifier,
    )

    // Help & Info Section
    HelpItemsContent(
        helpItems = viewState.helpItems,
        onClick = { helpSummaryItem ->
            onUiEvent(BusinessCashFlowSummaryContract.UiEvent.HelpSummaryItemSelected(helpSummaryItem))
        },
    )

    // Show disclaimer button
    ButtonTertiary(
        onClick = {
            onUiEvent(BusinessCashFlowSummaryContract.UiEvent.ShowDisclaimerSelected)
        },
        text = stringResource(R.string.business_cash_flow_things_you_should_know),
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            vertical = LumenTheme.dimensions.spacing100,
        ),
    )

    // Bottom spacing
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
}

/**
 * The help items.
 *
 * @param helpItems The items to display.
 * @param onClick Called when a help item is selected.
 */
@VisibleForTesting
@Composable
internal fun HelpItemsContent(
    helpItems: ImmutableList<HelpSummaryItem>,
    onClick: (item: HelpSummaryItem) -> Unit,
) {
    // Resolved before the empty check, so the string is loaded even when no help items are shown.
    val helpItemsHeader = stringResource(R.string.business_cash_flow_help_items_header)

    // An empty list emits nothing, not even dividers. For three items the output is a large
    // divider, a header, and then three thin dividers: two between items plus one after the last.
    if (helpItems.isNotEmpty()) {
        // Large primary section divider
        Divider(type = DividerType.LARGE_PRIMARY)

        // Section Header
        SectionHeader(
            heading = helpItemsHeader,
            modifier = Modifier.semantics {
                // Sets the header's accessibility label to the same text that is displayed.
                contentDescription = helpItemsHeader
            },
        )

        // Help Items
        helpItems.forEachIndexed { helpItemIndex, helpItem ->
            NavigationListItem(
                label = helpItem.title,
                onClick = {
                    onClick(helpItem)
                },
            )

            // Inter-item Divider
            if (helpItemIndex < helpItems.lastIndex) {
                // Skipped after the last item, because the unconditional divider below closes the
                // section.
                Divider()
            }
        }

        // Bottom Divider
        Divider()
    }
}

/**
 * The summary chart pager. This is a horizontal list of date labels which can be scrolled.
 * When the selected item changes, this list scrolls to bring it towards the centre.
 *
 * @param items The items to display.
 * @param selectedItem The selected item.
 * @param onItemSelected Callback for when an item is selected.
 * @param modifier Modifier.
 */
@VisibleForTesting
@Composable
internal fun SummaryChartPager(
    items: ImmutableList<SummaryDataItem>,
    selectedItem: SummaryDataItem,
    onItemSelected: (item: SummaryDataItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Index of the selected item
    val selectedItemIndex = remember(items, selectedItem) { items.indexOf(selectedItem) }

    // Lives across recompositions, so the scroll position is kept when only the selection changes.
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // TalkBack is checked once for each Context and not rechecked on later recompositions.
    val isTalkbackEnabled = remember(context) { AccessibilityUtils.isTalkBackEnabled(context) }
    // Keyed on the index, so a new selection cancels any scroll still running and starts a new
    // one.
    LaunchedEffect(selectedItemIndex) {
        // indexOf returns -1 when the selected item is not in the list; in that case no scroll
        // happens.
        if (selectedItemIndex < 0) return@LaunchedEffect

        // Uses the viewport width of the list as it is currently laid out; for example, a 1000 px
        // wide row gives 400.0.
        val containerFortyPercentWidth = listState.layoutInfo.viewportSize.width * FORTY_PERCENT
        if (isTalkbackEnabled) {
            // Wait before scrolling while TalkBack is enabled
            delay(SCROLL_TO_ITEM_DELAY)
        }
        // Truncated to whole pixels, so 400.7 becomes 400.
        val scrollItemOffset = (containerFortyPercentWidth).toInt()
        // A negative offset moves the item away from the leading edge. With 1000 px and index 3,
        // item 3 ends up starting about 400 px in from the left, close to the centre, rather than
        // flush with the edge.
        listState.animateScrollToItem(selectedItemIndex, -scrollItemOffset)
    }

    Divider()

    // Declares a collection with one column per item, and each item reports its column index, so
    // accessibility services can announce its position.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .semanticsCollectionInfo(columnCount = items.size),
        state = listState,
        contentPadding = PaddingValues(horizontal = LumenTheme.dimensions.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The stable key keeps item identity when the list changes. Compose rejects duplicate keys
        // in a lazy list, so keys must be unique.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key },
        ) { itemIndex, item ->
            val itemModifier = Modifier.semanticsCollectionItemInfo(
                columnIndex = itemIndex,
            )

            // Uses the same equality as the indexOf above, so the chip shown here and the scroll
            // target always match. The selected chip's click does nothing, which means reselecting
            // the current period sends no event.
            if (item == selectedItem) {
                // Date Label Filter Chip
                FilterChip(
                    modifier = itemModifier
                        .padding(horizontal = LumenTheme.dimensions.spacing100),
                    labelText = item.dateLabel,
                    selected = true,
                    false,
                    onClickAction = {},
                )
            } else {
                // Date Label Item
                TextBody(
                    text = item.dateLabel,
                    modifier = itemModifier
                        .semantics {
                            // Exposes the plain text as a button and announces
                            // dateLabelDescription instead of the visible label.
                            role = Role.Button
                            contentDescription = item.dateLabelDescription
                        }
                        .clickable(
                            onClick = {
                                onItemSelected(item)
                            },
                        )
                        .padding(vertical = LumenTheme.dimensions.spacing200)
                        .padding(
                            start = if (itemIndex == 0) {
                                // The first label uses the smaller inset, because the row's
                                // contentPadding already adds spacing200 at the edge.
                                LumenTheme.dimensions.spacing100
                            } else {
                                LumenTheme.dimensions.spacing300
                            },
                            end = if (itemIndex == items.lastIndex) {
                                // The last label also uses the smaller inset at its trailing edge.
                                // Between two neighbouring unselected labels, the gap is
                                // spacing300 on each side.
                                LumenTheme.dimensions.spacing100
                            } else {
                                LumenTheme.dimensions.spacing300
                            },
                        ),
                    color = LumenTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    // Closes the strip with the large divider; the thin divider above opens it.
    Divider(type = DividerType.LARGE_PRIMARY)
}

/**
 * Shows five weekly items in both the light and dark themes, with selection held in local state so
 * clicks in interactive preview move the chip and trigger the scroll.
 */
@PreviewLightDark
@Composable
fun SummaryChartPagerPreview() {
    val items = persistentListOf(
        buildSummaryDataItem(
            key = "1",
            dateLabel = "9 March",
            dateTitle = "9 March - 16 March",
        ),
        buildSummaryDataItem(
            key = "2",
            dateLabel = "17 March",
            dateTitle = "17 March - 24 March",
        ),
        buildSummaryDataItem(
            key = "3",
            dateLabel = "25 March",
            dateTitle = "25 March - 2 April",
        ),
        buildSummaryDataItem(
            key = "4",
            dateLabel = "3 April",
            dateTitle = "3 April - 10 April",
        ),
        buildSummaryDataItem(
            key = "5",
            dateLabel = "11 April",
            dateTitle = "11 April - 18 April",
        ),
    )

    // Starts on the last item, so the first run of the scroll effect has to move the strip to its
    // end.
    var selectedItem by remember { mutableStateOf(items[4]) }

    FenletraTheme {
        Surface {
            SummaryChartPager(
                items = items,
                selectedItem = selectedItem,
                onItemSelected = { selectedSummaryDataItem ->
                    selectedItem = selectedSummaryDataItem
                },
            )
        }
    }
}

/**
 * The summary types tab bar.
 * Note: This is not displayed if there is only one summary type available.
 *
 * @param availableSummaryTypes The available summary types.
 * @param selectedSummaryType The currently selected summary type.
 * @param onSummaryTypeSelected Called when a summary type is selected.
 */
@VisibleForTesting
@Composable
internal fun SummaryTypesTabBar(
    availableSummaryTypes: ImmutableList<BusinessCashFlowSummaryContract.SummaryType>,
    selectedSummaryType: BusinessCashFlowSummaryContract.SummaryType,
    onSummaryTypeSelected: (summaryType: BusinessCashFlowSummaryContract.SummaryType) -> Unit,
) {
    // Only display the summary types tab bar if there are multiple.
    if (availableSummaryTypes.size > 1) {
        // Maps the selected type to its position in the list; the tab bar highlights that
        // position.
        val selectedIndex = remember(selectedSummaryType) {
            availableSummaryTypes.indexOf(selectedSummaryType)
        }

        val context = LocalContext.current
        // Titles are built once for each list of available types, using the composition's Context,
        // and keep the same order as the types.
        val tabBarItems = remember(availableSummaryTypes) {
            availableSummaryTypes.map { summaryType -> getSummaryTypeTitle(context, summaryType) }.toImmutableList()
        }

        // A tab click is turned back into a type by position, which only works because titles and
        // types share the same order.
        TabBar(
            selectedTabIndex = selectedIndex,
            titles = tabBarItems,
            onClick = { index -> onSummaryTypeSelected(availableSummaryTypes[index]) },
        )
    }
}

/**
 * Builds SummaryDataItem values for the preview; the defaults fill every field that the date strip
 * does not display.
 */
private fun buildSummaryDataItem(
    key: String = "key",
    dateLabel: String = "dateLabel",
    dateLabelDescription: String = "dateLabelDescription",
    dateTitle: String = "dateTitle",
    dateTitleDescription: String = "dateTitleDescription",
    moneyIn: Double = 123.0,
    moneyOut: Double = 123.0,
    moneyInFormatted: String = "moneyInFormatted",
    moneyOutFormatted: String = "moneyOutFormatted",
) = SummaryDataItem(
    key = key,
    dateLabel = dateLabel,
    dateLabelDescription = dateLabelDescription,
    dateTitle = dateTitle,
    dateTitleDescription = dateTitleDescription,
    moneyIn = moneyIn,
    moneyOut = moneyOut,
    moneyInFormatted = moneyInFormatted,
    moneyOutFormatted = moneyOutFormatted,
)

/**
 * Gets the title of a [summaryType].
 *
 * @param context The context.
 * @param summaryType The summary type.
 */
fun getSummaryTypeTitle(
    context: Context,
    summaryType: BusinessCashFlowSummaryContract.SummaryType,
): String =
    when (summaryType) {
        // The when has no else branch, so a new SummaryType value must get a case here before this
        // code will compile.
        BusinessCashFlowSummaryContract.SummaryType.WEEKLY -> context.getString(
            R.string.business_cash_flow_tab_weekly,
        )

        BusinessCashFlowSummaryContract.SummaryType.MONTHLY -> context.getString(
            R.string.business_cash_flow_tab_monthly,
        )

        BusinessCashFlowSummaryContract.SummaryType.QUARTERLY -> context.getString(
            R.string.business_cash_flow_tab_quarterly,
        )
    }
