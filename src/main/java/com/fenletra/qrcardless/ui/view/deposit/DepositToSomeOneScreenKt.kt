/*
 * Renders a screen for choosing an account to deposit to: a header with a navigation bar and
 * search field, then a progress indicator, an error message or an address book of accounts grouped
 * under single-character keys with sticky headers. DepositToSomeOneScreen collects the view
 * model's state, passes plain values and callbacks down to the private composables, and turns
 * every user action into a ViewModelEvent. The search text is not held locally: each keystroke
 * sends SearchAccount, and the field shows the query that comes back in state. When the state
 * carries a first-time payment dialog type, a dialog or a navigation step is layered over the
 * list.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.common.FirstTimePaymentDialogType
import com.fenletra.qrcardless.ui.contract.deposit.ViewModelEvent
import com.fenletra.qrcardless.ui.view.common.FirstTimePaymentTextProvider
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.NavigationBar
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneViewModel

/**
 * Entry composable; the caller supplies the view model and the navigation callbacks, and the rest
 * of the screen talks to the view model only through the events sent here.
 */
@Composable
fun DepositToSomeOneScreen(
    viewModel: DepositToSomeoneViewModel,
    navigateToAddNewPayee: () -> Unit,
    onBackPressed: () -> Unit,
    onAffirmativeActionClicked: (AccountTileData) -> Unit,
    onDepositNavigation: (AccountTileData) -> Unit,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    // Keyed on Unit, so AddressBookPageLoad is sent once when the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(ViewModelEvent.AddressBookPageLoad)
    }

    // Sends DismissDialog and is handed to the first-time payment dialog as its dismiss action;
    // remember keeps one lambda instance across recompositions.
    val showDialog: () -> Unit = remember { { viewModel.onUiEvent(ViewModelEvent.DismissDialog) } }
    val resetNavigation: () -> Unit = remember { { viewModel.onUiEvent(ViewModelEvent.ResetNavigation) } }

    // Each new state emitted by viewState recomposes the screen; collection follows the lifecycle,
    // so it pauses while the screen is not visible.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Runs on first composition and again each time uiUpliftEnable changes value, not on every
    // state emission.
    LaunchedEffect(uiState.uiUpliftEnable) {
        viewModel.onUiEvent(ViewModelEvent.UpdateUiUpliftFlag)
    }

    // Remembered so the search field receives the same callback instance on every recomposition.
    val onSearchChange: (String) -> Unit = remember {
        { searchFor: String -> viewModel.onUiEvent(ViewModelEvent.SearchAccount(searchFor)) }
    }
    val onClearSearch: () -> Unit = remember { { viewModel.onUiEvent(ViewModelEvent.ClearSearch) } }

    // orEmpty turns a null query or map into "" and an empty map, so MainScreen and AddressBook
    // never handle null.
    MainScreen(
        loading = uiState.isLoading,
        error = uiState.isError,
        searchQuery = uiState.searchQuery.orEmpty(),
        accountsMap = uiState.accountsMap.orEmpty(),
        onBackPressed = onBackPressed,
        onSearchChange = onSearchChange,
        onNewDeposit = {
            viewModel.onUiEvent(ViewModelEvent.NewDeposit)
            navigateToAddNewPayee()
        },
        onClearSearch = onClearSearch,
        onAccountItemClicked = {
            when (uiState.uiUpliftEnable) {
                // With the flag on, the selection goes to the view model instead of the caller's
                // callback; with it off, the caller's onAccountItemClicked gets it.
                // TapToSavedAccount is sent afterwards in both cases. uiState is read when the
                // click happens, so the current flag value decides.
                true -> viewModel.onUiEvent(ViewModelEvent.AccountSelected(it))
                false -> onAccountItemClicked(it)
            }
            viewModel.onUiEvent(ViewModelEvent.TapToSavedAccount)
        }
    )
    // The dialog is composed only while showFirstTimePaymentDialog is non-null. onConfirm reads
    // selectedAccountTileData at click time and requires it to be non-null.
    uiState.showFirstTimePaymentDialog?.let {
        FirstTimePaymentCheckDialog(
            type = it,
            showDialog = showDialog,
            onConfirm = {
                onAffirmativeActionClicked(uiState.selectedAccountTileData!!)
            },
            data = uiState.selectedAccountTileData,
            onDepositNavigation = onDepositNavigation,
            resetNavigation = resetNavigation
        )
    }
}

/**
 * Always shows the header; below it exactly one body is chosen, with loading taking precedence
 * over error, so loading=true and error=true still shows only the progress dialog.
 */
@Composable
private fun MainScreen(
    loading: Boolean,
    error: Boolean,
    searchQuery: String,
    accountsMap: Map<Char, List<Account>>,
    onBackPressed: () -> Unit,
    onSearchChange: (String) -> Unit,
    onNewDeposit: () -> Unit,
    onClearSearch: () -> Unit,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .background(HoneycombTheme.colors.background),
    ) {
        // Arguments are positional and must follow the parameter order searchQuery, onNewDeposit,
        // onBackPressed, updateSearchQuery, clearSearch.
        DepositToSomeoneHeader(
            searchQuery,
            onNewDeposit,
            onBackPressed,
            onSearchChange,
            onClearSearch
        )

        when {
            loading -> ProgressDialog()
            error -> DepositContextualBox(
                message = stringResource(
                    AppResources.string.error_deposit_eligible_accounts
                ),
                isError = true
            )
            else -> AddressBook(searchQuery, accountsMap, onAccountItemClicked)
        }
    }
}

/**
 * Groups the navigation bar and the search field in one elevated Surface, so the header casts a
 * shadow over the list below it.
 */
@Composable
private fun DepositToSomeoneHeader(
    searchQuery: String,
    onNewDeposit: () -> Unit,
    onBackPressed: () -> Unit,
    updateSearchQuery: (String) -> Unit,
    clearSearch: () -> Unit
) {
    Surface(
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x,
    ) {
        Column {
            // The add icon in the secondary action slot triggers onNewDeposit, which sends
            // NewDeposit and then opens the add-payee flow.
            NavigationBar(
                title = stringResource(
                    AppResources.string.deposit_to_someone
                ),
                secondaryActionIcon = R.drawable.icon_control_item_add24,
                onBackClicked = onBackPressed,
                onSecondaryActionClicked = onNewDeposit

            )

            SearchBarContainer(
                searchQuery = searchQuery,
                onSearchChange = updateSearchQuery,
                onClearSearch = clearSearch
            )
        }
    }
}

/**
 * Emits two siblings into the caller's Column: the padded search row and a spacer beneath it.
 */
@Composable
private fun SearchBarContainer(
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onClearSearch: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing2x,
            end = HoneycombTheme.dimensions.spacing2x
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AccountSearchBar(searchQuery, onSearchChange, onClearSearch)
    }
    // The padding's bottom inset is the spacer's only size, giving a spacing1x gap under the
    // search bar.
    Spacer(Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1x))
}

/**
 * Picks the list content from the query and the map. Example: query "xyz" with an empty map shows
 * only the not-found message; an empty query with an empty map shows only the placeholder text,
 * with no hint box and no groups.
 */
@Composable
private fun AddressBook(
    searchQuery: String,
    map: Map<Char, List<Account>>,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    LazyColumn {
        when {
            // An empty map with an empty query falls through to the else branch, so the not-found
            // message appears only once something has been typed.
            searchQuery.isNotEmpty() && map.isEmpty() -> {
                item {
                    DepositContextualBox(stringResource(R.string.in_account_search_item_not_found_description))
                }
            }

            else -> {
                // One lazy item holds the placeholder text and, when there are accounts, the
                // search hint box.
                item {
                    SearchPlaceholder()
                    if (map.isNotEmpty()) {
                        DepositContextualBox(stringResource(R.string.honeycomb_cta_search))
                    }
                }
                filteredAddressBook(map, onAccountItemClicked)
            }
        }
    }
}

/**
 * Renders each account as an AddressBookItem and adds a divider below it whenever showDivider
 * allows.
 */
private fun LazyListScope.filteredAddressBook(
    filteredListMap: Map<Char, List<Account>>,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    addressBookList(filteredListMap) { account, hasDivider ->
        AddressBookItem(account, onAccountItemClicked)
        if (hasDivider) {
            Divider(
                color = HoneycombTheme.colors.placeholderHighlightSecondary
            )
        }
    }
}

/**
 * Each map entry yields a sticky header and one lazy item holding every account of that group, so
 * accounts within a group are not composed lazily. Groups appear in the map's iteration order.
 */
private fun LazyListScope.addressBookList(
    map: Map<Char, List<Account>>,
    content: @Composable (Account, Boolean) -> Unit,
) {
    // Found once so every divider decision can compare against the final group; null only for an
    // empty map, where the loop below runs zero times.
    val lastEntry = map.entries.lastOrNull()

    map.entries.forEach { entry ->
        stickyHeader { StickyHeader(entry.key.toString()) }
        // The group's Char is the item key; map keys are unique, so no two items share a key.
        item(entry.key) {
            // indexOf returns the first matching position, so an account equal to an earlier one
            // in the same group gets that earlier index; each call scans the list, making a group
            // of n accounts cost about n squared comparisons.
            AccountList(entry.value) { account ->
                content(
                    account,
                    showDivider(lastEntry, entry, entry.value.indexOf(account), entry.value.size)
                )
            }
        }
    }
}

/**
 * Builds the tile data for one account and shows a clickable row with the account name above its
 * BSB and number.
 */
@Composable
private fun AddressBookItem(
    account: Account,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    // Every account gets the generic pictogram; nothing in Account selects a different one.
    val accountsPictogramIdentifier = AccountPictogramIdentifier.GENERIC

    // The tile carries the account's BSB, name, number and balances. This object is what the
    // click callbacks and the first-time payment flow receive.
    val tileData = AccountTileData(
        accountPictogramIdentifier = accountsPictogramIdentifier,
        accountBsb = account.bsb,
        accountName = account.accountName,
        accountNumber = account.accountNumber,
        accountBalance = account.accountBalance,
        accountAvailableFunds = account.accountAvailableFunds,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = HoneycombTheme.dimensions.spacing2x)
            .clickable {
                // Hands over the tile built in this composition, which is what the view model or
                // the caller's callback receives.
                onAccountItemClicked(tileData)
            }
            .testTag("account_" + account.accountNumber),
    ) {
        Text16Left(
            value = account.accountName,
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))

        // Second line is the BSB as formatted by ValueFormatterBsb, then BLANK_SPACE, then the
        // unformatted account number.
        Text14Left(
            value = ValueFormatterBsb.finalFormattedValue(account.bsb) +
                BLANK_SPACE + account.accountNumber,
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

/**
 * Takes its padding from dimensionResource rather than the theme dimensions used elsewhere; the
 * test tag is "initial_" followed by the group's key.
 */
@Composable
private fun StickyHeader(title: String) {
    Box(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing2x),
                top = dimensionResource(R.dimen.spacing0_5x),
                bottom = dimensionResource(R.dimen.spacing0_5x),
            ),
    ) {
        Text14Left(
            modifier = Modifier
                .testTag("initial_" + title),
            value = title,
        )
    }
}

/**
 * Plain loop inside one lazy item, so an entire group is composed at once.
 */
@Composable
private fun AccountList(
    accounts: List<Account>,
    content: @Composable (account: Account) -> Unit,
) {
    accounts.forEach {
        content(it)
    }
}

/**
 * Controlled text field: it shows the query from state and forwards each edit, so typed text
 * appears only after the view model echoes it back.
 */
@Composable
private fun AccountSearchBar(
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onClearSearch: () -> Unit,
) {
    // Can be null when no software keyboard controller is available, hence the safe call when
    // hiding.
    val keyboardController = LocalSoftwareKeyboardController.current

    TextField(
        value = searchQuery,
        onValueChange = { onSearchChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .background(HoneycombTheme.colors.placeholderHighlightSecondary)
            .testTag("seachBar"),
        placeholder = { SearchPlaceholder() },
        leadingIcon = { LeadingIconSearch() },
        trailingIcon = {
            if (searchQuery.isNotEmpty()) {
                // The clear icon appears only while the query is non-empty; tapping it sends
                // ClearSearch first and then hides the keyboard.
                TrailingIconClear {
                    onClearSearch()
                    keyboardController?.hide()
                }
            }
        },
        maxLines = 1,
        colors = getColors()
    )
}

/**
 * Used both as the text field's placeholder and as the first row of the address book.
 */
@Composable
internal fun SearchPlaceholder() {
    Text14Left(
        value = stringResource(R.string.honeycomb_cta_search),
        modifier = Modifier
            .testTag("searchBarPlaceHolder"),
        textColor = HoneycombTheme.colors.textSecondary,
    )
}

/**
 * The content description uses the search label, so accessibility services announce the icon.
 */
@Composable
internal fun LeadingIconSearch() {
    Image(
        painter = painterResource(R.drawable.icon_control_search24),
        contentDescription = stringResource(R.string.honeycomb_cta_search),
        modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing0_5x)
            .testTag("searchBarBtn"),
    )
}

/**
 * Clickable image used as the text field's trailing icon; onClick runs on each tap.
 */
@Composable
private fun TrailingIconClear(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.icon_control_clear24),
        contentDescription = stringResource(AppResources.string.cta_clear),
        modifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing0_5x)
            .clickable { onClick() }
            .testTag("searchBarClearBtn"),
    )
}

/**
 * Chooses the alert icon when isError is true and the info icon otherwise. The icon has no content
 * description, so only the message text is announced, and every use shares one test tag.
 */
@Composable
internal fun DepositContextualBox(
    message: String,
    isError: Boolean = false,
) {
    Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)) {
        val painter = when (isError) {
            true -> painterResource(R.drawable.icon_message_alert16)
            false -> painterResource(R.drawable.icon_message_info16)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painter, contentDescription = null)
            Spacer(Modifier.width(HoneycombTheme.dimensions.spacing1x))
            Text14Left(
                modifier = Modifier.testTag("searchBarSomeOneElseMSg"),
                value = message,
            )
        }
    }
}

/**
 * Indicator lines are transparent in the focused, unfocused and disabled states, so only the
 * rounded background shows; the error state draws a critical stroke.
 */
@Composable
private fun getColors(): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedTextColor = HoneycombTheme.colors.text,
        unfocusedTextColor = HoneycombTheme.colors.textSecondary,
        disabledTextColor = HoneycombTheme.colors.text,
        focusedContainerColor = HoneycombTheme.colors.backgroundSecondary,
        unfocusedContainerColor = HoneycombTheme.colors.backgroundSecondary,
        cursorColor = HoneycombTheme.colors.stroke,
        errorCursorColor = HoneycombTheme.colors.stroke,
        focusedIndicatorColor = HoneycombTheme.colors.transparent,
        unfocusedIndicatorColor = HoneycombTheme.colors.transparent,
        disabledIndicatorColor = HoneycombTheme.colors.transparent,
        errorIndicatorColor = HoneycombTheme.colors.strokeCritical
    )
}

/**
 * Three outcomes: a progress dialog, an immediate navigation step, or a text dialog for every
 * other type.
 */
@Composable
private fun FirstTimePaymentCheckDialog(
    type: FirstTimePaymentDialogType,
    showDialog: () -> Unit,
    onConfirm: () -> Unit,
    data: AccountTileData?,
    onDepositNavigation: (AccountTileData) -> Unit,
    resetNavigation: () -> Unit
) {
    when (type) {
        FirstTimePaymentDialogType.ProgressDialog -> {
            ProgressDialog()
        }
        // With tile data present, resetNavigation is sent before onDepositNavigation, both
        // directly during composition; with null data nothing is shown or called.
        FirstTimePaymentDialogType.DepositNavigation -> {
            data?.let {
                resetNavigation()
                onDepositNavigation(it)
            }
        }
        else -> {
            ShowFirstTimePaymentDialog(
                showDialog,
                type,
                onConfirm
            )
        }
    }
}

/**
 * Builds the text provider from the current context and dialog type on each composition, then
 * passes showDialog as the dismiss action and onConfirm as the confirm action.
 */
@Composable
private fun ShowFirstTimePaymentDialog(
    showDialog: () -> Unit,
    type: FirstTimePaymentDialogType,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    val firstTimePaymentTextProvider = FirstTimePaymentTextProvider(context, type)
    GenericErrorDialog(firstTimePaymentTextProvider, showDialog, { onConfirm() })
}

/**
 * A divider follows every account except the last one of a group,
 * unless that group is the last one in the list.
 */
internal fun showDivider(
    lastEntry: Map.Entry<*, *>?,
    currentEntry: Map.Entry<*, *>,
    currentIndex: Int,
    listSize: Int,
): Boolean {
    // Example with groups A (three accounts) then B (two): in A, indexes 0 and 1 give true, and
    // index 2 is last with key A not equal to B, so false; in B, index 1 is last but its key
    // matches lastEntry, so true. A null lastEntry compares against null and gives false.
    return currentIndex != listSize - 1 || currentEntry.key == lastEntry?.key
}

/**
 * Separates the formatted BSB from the account number in each row.
 */
private const val BLANK_SPACE = " "
