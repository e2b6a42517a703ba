/*
 * Renders the loaded address book screen in Compose: a top app bar scaffold holds either a
 * full-page error, a loading screen, or a column with a search field, a row of filter chips and
 * the contact body. SuccessScreen keeps the search text as saveable local state and sends every
 * change to onSearchContacts. The filtered result comes back through
 * state.filteredAddressBookItems, which AddressBookBody turns into an empty-search message, an
 * empty state, or a contact list grouped under letter keys. A chip tap reports the chosen item
 * type and then, through showFullChoiceChip, scrolls a partly hidden last chip into view.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.business.model.AddressBookItem
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.business.model.contactId
import com.fenletra.addressbook.ui.R
import com.fenletra.addressbook.ui.contract.AddressBookContract
import com.fenletra.addressbook.ui.model.ChoiceChip
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.listitem.rememberSwipeToActionListCoordinationState
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textfield.TextFieldSearch
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun AddressBookBody(
    placeholders: Map<String, List<AddressBookItem>>?,
    onItemClick: (AddressBookItem) -> Unit,
    onAddClick: (AddressBookItem) -> Unit,
    content: AddressBookContent,
    selectedChip: ChoiceChip?,
    query: String,
    spacing: Dp,
    onDismiss: () -> Unit
) {
    // The query check comes first, so a search with no matches shows the search message and does
    // not reach onDismiss.
    when {
        placeholders.isNullOrEmpty() && query.isNotEmpty() -> {
            EmptySearchState(content, query)
        }
        placeholders.isNullOrEmpty() -> {
            // This runs during composition, so it fires on every recomposition that lands in this
            // branch, not just once.
            onDismiss()
            EmptyState(content, selectedChip)
        }
        else -> {
            ContactList(placeholders, onItemClick, onAddClick, spacing)
        }
    }
}

@Composable
private fun ContactList(
    placeholders: Map<String, List<AddressBookItem>>?,
    onItemClick: (AddressBookItem) -> Unit,
    onAddClick: (AddressBookItem) -> Unit,
    spacing: Dp
) {
    val listState = rememberSwipeToActionListCoordinationState(rememberLazyListState())
        LazyColumn(
            modifier = Modifier.testTag("AddressBookContactList"),
            contentPadding = PaddingValues(bottom = spacing)
        ) {
            // Each map key becomes a header row followed by its contacts; headers follow the map's
            // key iteration order, not a sorted order.
            placeholders?.keys?.forEach { letter ->
                item {
                    Text(letter)
                }
                // LazyColumn keys must be unique across the whole column, so contactId values must
                // be distinct across all letters, not only within one group. The header items have
                // no key and are tracked by position.
                placeholders[letter]?.sortedBy { it.contactId() }?.let { items ->
                    itemsIndexed(
                        items,
                        key = { _, item -> item.contactId() }
                    ) { _, addressBookItem ->
                        AddressBookListItem(item = addressBookItem, onAddressBookContactClicked = onItemClick)
                    }
                }
            }
        }
}

/**
 * Always shows the general title, while the message under it depends on which chip is active.
 */
@Composable
fun EmptyState(
    content: AddressBookContent,
    chip: ChoiceChip?
) {
    val allEmptyStateTitle = content.allEmptyStateTitle
    val emptyStateMessage = getEmptyStateMessage(chip, content)
    LazyColumn(
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing400)
    ) {
        item {
            Text(text = allEmptyStateTitle)
            Text(text = emptyStateMessage)
        }

    }
}

/**
 * Shows only the entered query text, placed in a single lazy item with the same padding as
 * EmptyState.
 */
@Composable
fun EmptySearchState(content: AddressBookContent?, searchQuery: String) {
    LazyColumn(
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing400)
    ) {
        item {
            Text(text = searchQuery)
        }
    }
}

/**
 * Each chip is shown as the name of its item type.
 */
@Composable
private fun ChoiceChips(
    list: List<ChoiceChip>,
    onChoiceChipClicked: (AddressBookItemType) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Resolved here in composition because stringResource is composable and cannot be called
    // inside the semantics lambda.
    val contentDescription = stringResource(R.string.address_book_choice_chip_content_description)

    LazyRow(
        modifier = Modifier.semantics {
            this.contentDescription = contentDescription
        },
        state = listState
    ) {
        // i is the chip's absolute position in list, which showFullChoiceChip compares against the
        // currently visible range.
        itemsIndexed(list) { i, v ->
            Text(
                text = v.addressBookItemType.name,
                modifier = Modifier.clickable {
                    onChoiceChipClicked(v.addressBookItemType)
                    showFullChoiceChip(i, listState, coroutineScope)
                }
            )
        }
    }
}

/**
 * clickable is applied before background and padding, so the tap area includes the padding, and
 * the test tag is built by appending the contact name.
 */
@Composable
fun AddressBookListItem(
    modifier: Modifier = Modifier,
    item: AddressBookItem,
    onAddressBookContactClicked: (AddressBookItem) -> Unit
) {
    StackedLabelDescription(
        label = item.contactName,
        modifier = modifier
            .testTag("AddressBookContactItem" + item.contactName)
            .fillMaxWidth()
            .clickable { onAddressBookContactClicked(item) }
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.spacing250
            ),
        description = item.contactDescription,
        descriptionStyle = captionStyle
    )
}

/**
 * The scaffold's add action and back handling stay the same in every state. Only the body
 * switches, between the error, loaded and loading branches.
 */
@Composable
fun SuccessScreen(
    state: AddressBookContract.AddressBookState,
    onBackPressed: () -> Unit,
    onAddContactPressed: () -> Unit,
    onAddressBookContactClicked: (AddressBookItem) -> Unit,
    onChoiceChipClicked: (AddressBookItemType) -> Unit,
    onSearchClicked: () -> Unit,
    onCancelSearchClicked: () -> Unit,
    onSearchContacts: (String) -> Unit,
    onDeleteInitiated: (AddressBookItem) -> Unit,
    onErrorLoaded: () -> Unit,
    onErrorOkPressed: () -> Unit,
    onEmptyLoaded: () -> Unit
) {
    // rememberSaveable keeps the query across configuration changes. The same value drives the
    // text field and the query passed to AddressBookBody.
    var searchQuery by rememberSaveable { mutableStateOf("") }

    LargeTopAppBarScaffold(
        title = state.addressBookContent.pageTitle,
        onBackClicked = onBackPressed,
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Add.size24,
                onClickAction = onAddContactPressed,
                contentDescription = stringResource(id = R.string.address_book_navbar_add_new_content_description)
            )
        )
    ) { paddingValues ->
        when {
            // The error branch wins over loading, and onErrorLoaded is called from composition, so
            // it repeats on each recomposition of this branch.
            state.showFullPageError -> {
                onErrorLoaded()
                AddressPageError(
                    modifier = Modifier.padding(paddingValues),
                    content = state.addressBookContent,
                    onBackPressed = onBackPressed,
                    onOkPressed = onErrorOkPressed
                )
            }
            !state.showFullScreenLoading -> {
                // Left and right insets are computed as left-to-right start and end;
                // calculateStartPadding(Rtl) yields the right-hand inset. Bottom padding is left
                // out here and passed to the list as content padding instead.
                Column(
                    modifier = Modifier
                        .padding(
                            start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                            top = paddingValues.calculateTopPadding(),
                            end = paddingValues.calculateStartPadding(LayoutDirection.Rtl)
                        )
                        .fillMaxSize()
                ) {
                    // Resolved outside the modifier because the semantics lambda below is not
                    // composable.
                    val searchContentDescription = stringResource(R.string.address_book_search_content_description)
                    TextFieldSearch(
                        modifier = Modifier
                            .padding(
                                start = LumenTheme.dimensions.paddingPageHorizontal,
                                end = LumenTheme.dimensions.paddingPageHorizontal,
                                bottom = LumenTheme.dimensions.spacing200
                            )
                            .shimmer()
                            .testTag("AddressBookSearchBar")
                            .clickable { onSearchClicked() }
                            .clearAndSetSemantics {
                                // clearAndSetSemantics drops the field's own child semantics, so
                                // accessibility services read only this description.
                                contentDescription = searchContentDescription
                            },
                        value = searchQuery,
                        onValueChanged = {
                            searchQuery = it
                            onSearchContacts(searchQuery)
                        },
                        placeholder = stringResource(
                            id = R.string.address_book_search_placeholder
                        ),
                        onClearValue = {
                            onCancelSearchClicked()
                            searchQuery = ""
                            onSearchContacts(searchQuery)
                        }
                    )
                    // Chips report only the tapped type. Which chip is active comes back through
                    // state.choiceChips.
                    ChoiceChips(
                        list = state.choiceChips,
                        onChoiceChipClicked = onChoiceChipClicked
                    )
                    // selectedChip is the first chip marked active, or null when none is, which
                    // selects the general empty message. spacing carries the scaffold's bottom
                    // inset into the list's content padding.
                    AddressBookBody(
                        placeholders = state.filteredAddressBookItems,
                        onItemClick = onAddressBookContactClicked,
                        onAddClick = onDeleteInitiated,
                        content = state.addressBookContent,
                        selectedChip = state.choiceChips.firstOrNull { choiceChip ->
                            choiceChip.active
                        },
                        query = searchQuery,
                        spacing = paddingValues.calculateBottomPadding(),
                        onDismiss = onEmptyLoaded
                    )
                }
            }
            else -> {
                AddressBookLoadingScreen(modifier = Modifier.padding(paddingValues))
            }
        }
    }
}

/**
 * Text from content wins over the bundled string resources. A null chip or an unlisted type uses
 * the general message. For example, a BPAY chip with a null bPayEmptyState falls back to the BPAY
 * string resource.
 */
@Composable
private fun getEmptyStateMessage(
    chip: ChoiceChip?,
    content: AddressBookContent?
): String {
    return when (chip) {
        null -> content?.allEmptyState
            ?: stringResource(R.string.address_book_all_empty_state)
        else -> when (chip.addressBookItemType) {
            AddressBookItemType.BANK_ACCOUNT -> content?.bankAccountEmptyState
                ?: stringResource(R.string.address_book_bank_empty_state)
            AddressBookItemType.PAY_ID -> content?.payIDEmptyState
                ?: stringResource(R.string.address_book_payid_empty_state)
            AddressBookItemType.BPAY -> content?.bPayEmptyState
                ?: stringResource(R.string.address_book_bpay_empty_state)
            else -> content?.allEmptyState
                ?: stringResource(R.string.address_book_all_empty_state)
        }
    }
}

// When the chip at index is the last visible one, scrolls the row so that its cut-off part becomes visible.
private fun showFullChoiceChip(
    index: Int,
    listState: LazyListState,
    coroutineScope: CoroutineScope
) {
    // lastIndex counts within the visible items only, not the whole row.
    val lastItemIndex = listState.layoutInfo.visibleItemsInfo.lastIndex
    // last() needs at least one visible item, which the tapped chip normally provides.
    val lastItemInfo = listState.layoutInfo.visibleItemsInfo.last()

    // Converts the visible-relative index to an absolute one, assuming the visible items are
    // contiguous. For example, with firstVisibleItemIndex 2 and four visible chips, lastItemIndex
    // is 3, so only index 5 matches.
    if (index == lastItemIndex + listState.firstVisibleItemIndex) {
        // This is how far the chip's end extends past the viewport, in pixels. For example, offset
        // 300 plus size 120 against viewportEndOffset 380 gives 40.
        val itemSize = (lastItemInfo.offset + lastItemInfo.size) - listState.layoutInfo.viewportEndOffset
        // Zero or negative means the chip already fits, so nothing scrolls.
        if (itemSize > 0) {
            // animateScrollBy is a suspend function, so it needs the scope remembered by
            // ChoiceChips rather than the click handler itself.
            coroutineScope.launch {
                listState.animateScrollBy(itemSize.toFloat())
            }
        }
    }
}
