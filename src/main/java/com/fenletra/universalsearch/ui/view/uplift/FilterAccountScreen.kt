/*
 * Renders the account filter for search as a Compose screen driven by a view model: the screen
 * collects the view state and shows either a loading view or a list, and each user action is sent
 * back to the model as an intention. The list is built from a map that groups rows by their item
 * class, so checkbox rows, the unavailable heading and unavailable rows each come from their own
 * key and appear in that fixed order. One-off events arrive on a separate stream, and of these
 * only a navigate-back event leaves the screen.
 */
package com.fenletra.universalsearch.ui.view.uplift

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.AccountCheckBoxListItem
import com.fenletra.lumen.listitem.BaseAccountListItem
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.utils.AccountPictogram
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.view.components.FilterHeaderView
import com.fenletra.universalsearch.ui.view.components.LoadingView
import com.fenletra.universalsearch.ui.view.components.SelectOneDialog
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountBaseItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountCheckboxItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountEvent
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountIntention
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableHeader
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountUnavailableItem
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountViewModel
import com.fenletra.universalsearch.ui.viewmodel.FilterAccountViewState
import com.fenletra.universalsearch.ui.viewmodel.isAllSelected
import kotlin.reflect.KClass

/**
 * Test tags that UI tests use to find the list, the checkbox rows, the unavailable heading and the
 * unavailable rows.
 */
const val TEST_TAG_FILTER_ACCOUNT_LIST = "filter_account_list"
const val TEST_TAG_FILTER_ACCOUNT_CHECKBOX = "filter_account_checkbox"
const val TEST_TAG_FILTER_ACCOUNT_UNAVAILABLE_HEADER = "filter_account_unavailable_header"
const val TEST_TAG_FILTER_ACCOUNT_UNAVAILABLE_ITEM = "filter_account_unavailable_item"

/**
 * FilterAccountScreen
 *
 * The FilterAccountScreen is a composable function that displays a list of matched search accounts
 * to be filtered. It allows users to select and deselect accounts and perform various actions
 * based on their selections.
 *
 *
 * @param model The FilterAccountViewModel that provides the necessary data and handles the
 * business logic for filtering accounts
 * @param navigateUp A callback indicating navigating back to the previous screen when a relevant
 * action is triggered.
 */
@Composable
fun FilterAccountScreen(
    model: FilterAccountViewModel = viewModel(),
    navigateUp: () -> Unit = {},
) {
    // The state is collected with the lifecycle, so updates are not collected while the screen is
    // below its active lifecycle state.
    val uiState by model.viewState.collectAsStateWithLifecycle()
    // The system back press is sent to the model as an intention instead of calling navigateUp
    // directly. The screen only leaves when the model emits a NavigateBack event.
    BackHandler { model.onIntention(FilterAccountIntention.NavigateBack) }
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Recompositions do not restart it.
    LaunchedEffect(Unit) {
        model.events.collect {
            handleEvent(it, navigateUp)
        }
    }

    // The top bar's back arrow sends the same NavigateBack intention as the system back press, so
    // both take one path through the model.
    Scaffold(
        topBar = {
            NavigationBar(
                title = stringResource(R.string.filter_label_account),
                navigateBack = { model.onIntention(FilterAccountIntention.NavigateBack) },
            )
        },
    ) { padding ->
        FilterAccountsView(
            state = uiState,
            modifier = Modifier.padding(padding),
            onSelectAll = { model.onIntention(FilterAccountIntention.SelectAll) },
            onDeselectAll = { model.onIntention(FilterAccountIntention.DeSelectAll) },
            onItemChecked = { model.onIntention(FilterAccountIntention.OnItemChecked(it)) },
            onDismissAlert = { model.onIntention(FilterAccountIntention.DismissDialog) },
        )
    }
}

/**
 * Chooses the body by state type: InitialState shows only the loading view, while LoadedState
 * passes its grouped rows, its flat list and its dialog flag on to the list view.
 */
@Composable
private fun FilterAccountsView(
    state: FilterAccountViewState,
    modifier: Modifier = Modifier,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onItemChecked: (FilterAccountCheckboxItem) -> Unit,
    onDismissAlert: () -> Unit,
) {
    when (state) {
        is FilterAccountViewState.InitialState -> LoadingView(modifier)
        is FilterAccountViewState.LoadedState -> AccountsListView(
            groupedItems = state.groupedItems,
            items = state.list,
            showSelectOneDialog = state.showSelectOneDialog,
            modifier = modifier,
            onSelectAll = onSelectAll,
            onDeselectAll = onDeselectAll,
            onItemChecked = onItemChecked,
            onDismissAlert = onDismissAlert,
        )
    }
}

/**
 * Lays out a header row, then the active checkbox rows, then the unavailable heading, then the
 * unavailable rows, all in one lazy column. The select-one dialog is drawn in the same Box so it
 * can appear over the list.
 */
@Composable
fun AccountsListView(
    groupedItems: Map<KClass<out FilterAccountBaseItem>, List<FilterAccountBaseItem>>,
    items: List<FilterAccountBaseItem>,
    showSelectOneDialog: Boolean,
    modifier: Modifier = Modifier,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onItemChecked: (FilterAccountCheckboxItem) -> Unit,
    onDismissAlert: () -> Unit,
) {
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TEST_TAG_FILTER_ACCOUNT_LIST),
        ) {
            item {
                // The select-all state is computed from the flat list, not from the grouped map.
                // The header's toggle therefore reflects every item the state holds.
                FilterHeaderView(
                    titleRes = R.string.filter_account_hint,
                    allSelected = items.isAllSelected(),
                    onSelectAll = onSelectAll,
                    onDeselectAll = onDeselectAll,
                )
            }
            // These three calls add their rows in call order. Swapping them would change the order
            // of the sections on screen.
            activeAccountItems(groupedItems, onItemChecked)
            unAvailableHeaderRowItem(groupedItems)
            unavailableAccountItems(groupedItems)
        }
        ShowAlertDialog(
            showDialog = showSelectOneDialog,
            onDismissAlert = onDismissAlert,
        )
    }
}

@Composable
private fun ShowAlertDialog(
    showDialog: Boolean,
    onDismissAlert: () -> Unit,
) {
    // The dialog is shown only while the state flag is true. Its button sends DismissDialog, and
    // the model is expected to clear the flag.
    if (showDialog) {
        SelectOneDialog(
            title = R.string.filter_category_alert_title,
            message = R.string.universal_search_filter_select_option,
            onClick = onDismissAlert,
        )
    }
}

/**
 * Adds one lazy item per entry stored under the checkbox class key. If that key is absent, no rows
 * are added.
 */
private fun LazyListScope.activeAccountItems(
    groupedItems: Map<KClass<out FilterAccountBaseItem>, List<FilterAccountBaseItem>>,
    onItemChecked: (FilterAccountCheckboxItem) -> Unit,
) {
    val items = groupedItems[FilterAccountCheckboxItem::class] ?: emptyList()
    itemsIndexed(items = items) { index, item ->
        val lastIndex = (groupedItems[FilterAccountCheckboxItem::class]?.size ?: 0) - 1
        // An entry under this key that is not a checkbox item still takes a lazy slot but draws
        // nothing, not even a divider.
        if (item is FilterAccountCheckboxItem) {
            FilterAccountCheckboxItemView(
                item = item,
                onItemChecked = onItemChecked,
                modifier = Modifier
                    .testTag(TEST_TAG_FILTER_ACCOUNT_CHECKBOX)
                    .lazyListItemPosition(index),
            )
            if (index != lastIndex) {
                Divider()
            }
        }
    }
}

private fun handleEvent(event: FilterAccountEvent, navigateUp: () -> Unit) {
    // Events other than NavigateBack are ignored here.
    if (event == FilterAccountEvent.NavigateBack) {
        navigateUp()
    }
}

/**
 * Each entry under the header class key adds a large divider followed by the unavailable heading.
 * If the key is absent, the section and its divider are left out.
 */
private fun LazyListScope.unAvailableHeaderRowItem(
    groupedItems: Map<KClass<out FilterAccountBaseItem>, List<FilterAccountBaseItem>>,
) {
    val unavailableItems = groupedItems[FilterAccountUnavailableHeader::class] ?: emptyList()
    itemsIndexed(items = unavailableItems) { _, _ ->
        Divider(type = DividerType.LARGE_PRIMARY)
        FilterAccountUnavailableHeaderView()
    }
}

@Composable
fun FilterAccountUnavailableHeaderView() {
    SectionHeaderSmall(
        heading = stringResource(R.string.filter_account_unavailable_heading),
        modifier = Modifier.testTag(TEST_TAG_FILTER_ACCOUNT_UNAVAILABLE_HEADER),
    )
}

/**
 * Same divider rule as the active rows: a plain divider goes between unavailable rows but not
 * after the last one. These rows get no position semantics.
 */
fun LazyListScope.unavailableAccountItems(
    groupedItems: Map<KClass<out FilterAccountBaseItem>, List<FilterAccountBaseItem>>,
) {
    val unavailableItems = groupedItems[FilterAccountUnavailableItem::class] ?: emptyList()
    itemsIndexed(items = unavailableItems) { index, item ->
        val lastIndex = (groupedItems[FilterAccountUnavailableItem::class]?.size ?: 0) - 1
        if (item is FilterAccountUnavailableItem) {
            FilterAccountUnavailableItemView(item)
            if (index != lastIndex) {
                Divider()
            }
        }
    }
}

/**
 * The primary amount comes from the first available-funds entry only. If the list is empty, an
 * empty string is passed to the formatter instead.
 */
@Composable
fun FilterAccountCheckboxItemView(
    item: FilterAccountCheckboxItem,
    onItemChecked: (FilterAccountCheckboxItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    AccountCheckBoxListItem(
        accountName = item.accountName,
        accountNumber = item.formattedNumber,
        primaryAmount = ValueFormatterAmount.finalFormattedValue(
            item.availableFunds.firstOrNull()?.amount ?: "",
        ),
        icon = { modifier ->
            AccountPictogram(
                modifier,
                null,
                item.pictogram,
            )
        },
        contentDescription = item.accountName,
        modifier = modifier,
        isChecked = item.isChecked,
        onToggle = { isChecked ->
            onItemChecked.invoke(item.copy(isChecked = isChecked))
        },
    )
}

/**
 * Unavailable accounts use the base list item, so they have no checkbox and no toggle callback.
 * Their amount falls back the same way as the checkbox rows, and their content description is
 * passed as an empty string.
 */
@Composable
fun FilterAccountUnavailableItemView(item: FilterAccountUnavailableItem) {
    BaseAccountListItem(
        accountName = item.accountName,
        accountNumber = item.formattedNumber,
        primaryAmount = ValueFormatterAmount.finalFormattedValue(
            (item.availableFunds.firstOrNull()?.amount ?: ""),
        ),
        icon = { modifier ->
            AccountPictogram(
                modifier,
                null,
                item.pictogram,
            )
        },
        modifier = Modifier.testTag(TEST_TAG_FILTER_ACCOUNT_UNAVAILABLE_ITEM),
        contentDescription = "",
    )
}
