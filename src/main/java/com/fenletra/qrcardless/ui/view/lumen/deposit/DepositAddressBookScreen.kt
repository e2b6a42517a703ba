/*
 * Renders a screen for choosing a saved account as the target of a deposit, with a search bar and
 * an add-payee action. DepositAddressBookScreen sends a page-load event, collects the view model's
 * viewState, and shows either an empty/error screen or the search screen. The search screen
 * forwards each query change to the view model and renders the returned accountsMap as sections
 * with sticky letter headers. Tapping an account either goes through the view model or calls the
 * caller's callback, depending on uiUpliftEnable. A non-null showFirstTimePaymentDialog then
 * switches between a spinner, navigation to the deposit and a confirmation dialog.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.PersistentList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultSearchTopAppBarScaffold
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.FirstTimePaymentDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositToSomeoneUiState
import com.fenletra.qrcardless.ui.contract.deposit.ViewModelEvent
import com.fenletra.qrcardless.ui.view.common.FirstTimePaymentPayeeSearchTextProvider
import com.fenletra.qrcardless.ui.view.lumen.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositToSomeoneViewModel
import androidx.compose.ui.res.stringResource

/**
 * This function builds the entire address book screen with search functionality.
 * It will list out all accounts which can match the search term.
 */
@Composable
fun DepositAddressBookScreen(
    viewModel: DepositToSomeoneViewModel = hiltViewModel(),
    navigateToAddNewPayee: () -> Unit = { },
    onBackClicked: () -> Unit = { },
    onAffirmativeActionClicked: (selectedAccountTileData: AccountTileData) -> Unit = { },
    onDepositNavigation: (selectedAccountTileData: AccountTileData) -> Unit = { },
    onAccountItemClicked: (selectedAccountTileData: AccountTileData) -> Unit = { },
) {
    // Keyed on Unit, so the page-load event is sent once when the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(ViewModelEvent.AddressBookPageLoad)
    }
    // remember keeps the same lambda instance across recompositions, so the dialog receives a
    // stable callback.
    val onDismiss = remember { { viewModel.onUiEvent(ViewModelEvent.DismissDialog) } }
    val onResetNavigation = remember { { viewModel.onUiEvent(ViewModelEvent.ResetNavigation) } }
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // The query is owned here and survives configuration changes through rememberSaveable. It is
    // passed down as a MutableState so the search bar can write it and the empty-result message
    // can read it.
    val queryText = rememberSaveable { mutableStateOf("") }

    // Runs on first composition and again each time uiUpliftEnable changes value.
    LaunchedEffect(uiState.uiUpliftEnable) {
        viewModel.onUiEvent(ViewModelEvent.UpdateUiUpliftFlag)
    }

    // The list is rebuilt on each recomposition, and the same single add action is shared by both
    // top bars.
    val actions = persistentListOf(
        NavBarActionItem(
            icon = LumenIcon.Add.size24,
            onClickAction = { navigateToAddNewPayee() },
            contentDescription = stringResource(R.string.add_new_payee),
        ),
    )

    // The spinner is composed before either branch, so loading is shown over whichever screen is
    // active.
    SpinnerFullScreenModal(isVisible = uiState.isLoading, null, null)

    // Either flag routes to the empty screen. Inside, isAccountListEmpty decides the text, so when
    // both flags are true the "no account found" heading and the folder image win over the error
    // ones.
    if (uiState.isAccountListEmpty || uiState.isError) {
        NoAccountFoundScreen(
            onBackClicked = onBackClicked,
            actions = actions,
            uiState = uiState,
        )
    } else {
        AccountSearchScreen(
            viewModel = viewModel,
            onBackClicked = onBackClicked,
            actions = actions,
            queryText = queryText,
            uiState = uiState,
            onAccountItemClicked = onAccountItemClicked,
        )
    }

    // The dialog path is composed only while the state carries a dialog type. A null value means
    // no dialog, spinner or navigation from this block.
    uiState.showFirstTimePaymentDialog?.let { type ->
        FirstTimePaymentCheckDialog(
            type = type,
            onDismiss = onDismiss,
            onSelected = { onAffirmativeActionClicked(uiState.selectedAccountTileData!!) },
            onResetNavigation = onResetNavigation,
            data = uiState.selectedAccountTileData,
            onNavigation = onDepositNavigation,
        )
    }
}

@Composable
private fun NoAccountFoundScreen(
    onBackClicked: () -> Unit,
    actions: PersistentList<NavBarActionItem>,
    uiState: DepositToSomeoneUiState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DefaultTopAppBar(
            title = stringResource(R.string.deposit_to_someone_else),
            onBackClicked = onBackClicked,
            actions = actions,
        )
        // Heading and image are both chosen by isAccountListEmpty. The else branches are only
        // reached when the screen was entered because isError was true.
        EmptyStateMessage(
            heading = if (uiState.isAccountListEmpty) {
                stringResource(R.string.no_fenletra_account_found)
            } else {
                stringResource(R.string.error_some_one_else_deposit_heading)
            },
            image = if (uiState.isAccountListEmpty) {
                EmptyStateImage.Drawable(R.drawable.illustration_accounts_folder288)
            } else {
                EmptyStateImage.Drawable(
                    com.fenletra.lumen.R.drawable.illustration_power_plug288,
                )
            },
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing800,
                ),
        )
    }
}

@Composable
private fun AccountSearchScreen(
    viewModel: DepositToSomeoneViewModel,
    onBackClicked: () -> Unit,
    actions: PersistentList<NavBarActionItem>,
    queryText: MutableState<String>,
    uiState: DepositToSomeoneUiState,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    // onSearchAction is a no-op because filtering already happens on every keystroke through the
    // SearchAccount event. Clearing resets the local text and sends ClearSearch so both sides
    // agree on an empty query.
    DefaultSearchTopAppBarScaffold(
        title = stringResource(R.string.deposit_to_someone_else),
        onQueryChange = { query ->
            queryText.value = query
            viewModel.onUiEvent(ViewModelEvent.SearchAccount(query))
        },
        onClearQuery = {
            queryText.value = ""
            viewModel.onUiEvent(ViewModelEvent.ClearSearch)
        },
        onSearchAction = { _, _ -> },
        query = queryText.value,
        textFieldContentDescription = "",
        placeholder = stringResource(R.string.account_search),
        onBackClicked = onBackClicked,
        actions = actions,
    ) { paddingValues ->
        PageContent(
            modifier = Modifier.padding(paddingValues),
            queryText = queryText.value,
            map = uiState.accountsMap,
            onAccountItemClicked = { accountTileData ->
                if (uiState.uiUpliftEnable) {
                    // With the uplift flag on, the selection goes to the view model and the
                    // caller's onAccountItemClicked is not called. In both cases TapToSavedAccount
                    // is sent afterwards.
                    viewModel.onUiEvent(ViewModelEvent.AccountSelected(accountTileData))
                } else {
                    onAccountItemClicked(accountTileData)
                }
                viewModel.onUiEvent(ViewModelEvent.TapToSavedAccount)
            },
        )
    }
}

@Composable
private fun PageContent(
    modifier: Modifier,
    queryText: String,
    map: Map<Char, List<Account>>?,
    onAccountItemClicked: (AccountTileData) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LumenTheme.colors.surfaceDefault,
            ),
    ) {
        // Three cases follow. A null map renders an empty list with no message. An empty map means
        // the search matched nothing, so the "no result" text with the current query is shown.
        // Anything else is laid out as sections.
        val filteredMap = map
        if (filteredMap != null) {
            if (filteredMap.isEmpty()) {
                item { OnSearchEmptyContent(queryText) }
            } else {
                filteredAddressBook(
                    filteredListMap = filteredMap,
                    onAccountItemClicked = onAccountItemClicked,
                )
            }
        }
    }
}

/**
 * If no results found for user search query, displays a message for that query.
 */
@Composable
private fun OnSearchEmptyContent(queryText: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing400,
            ),
    ) {
        Spacer(
            Modifier.height(
                LumenTheme.dimensions.spacing800
            )
        )
        // The current query is inserted into the string resource. The test tag gives UI tests a
        // fixed handle on this heading.
        TextHeadingSecondary(
            stringResource(R.string.no_result_for_search_user, queryText),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("empty_state_message_heading"),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows a spinner, navigates to the deposit, or shows [GenericErrorDialog] for first time payment.
 */
@Composable
private fun FirstTimePaymentCheckDialog(
    type: FirstTimePaymentDialogType,
    onDismiss: () -> Unit,
    onSelected: () -> Unit,
    data: AccountTileData?,
    onNavigation: (AccountTileData) -> Unit,
    onResetNavigation: () -> Unit,
) {
    // ProgressDialog shows a full-screen spinner. DepositNavigation sends the reset event and then
    // navigates. Every other dialog type falls through to the confirmation dialog.
    when (type) {
        FirstTimePaymentDialogType.ProgressDialog -> {
            SpinnerFullScreenModal(isVisible = true, null, null)
        }

        FirstTimePaymentDialogType.DepositNavigation -> {
            // When no account tile data is selected, neither the reset nor the navigation happens,
            // so the state keeps its DepositNavigation type.
            data?.let {
                onResetNavigation()
                onNavigation(data)
            }
        }

        else -> {
            ShowFirstTimePaymentDialog(
                onDismiss = onDismiss,
                onSelected = onSelected,
            )
        }
    }
}

@Composable
private fun ShowFirstTimePaymentDialog(
    onDismiss: () -> Unit,
    onSelected: () -> Unit,
) {
    // The text provider is built from the current Context on each composition and supplies the
    // texts that GenericErrorDialog displays.
    val provider = FirstTimePaymentPayeeSearchTextProvider(LocalContext.current)
    GenericErrorDialog(
        genericErrorTextProvider = provider,
        onDismiss = onDismiss,
        onAffirmative = { onSelected() },
    )
}

/**
 * Each Account is mapped to AccountTileData with the generic pictogram, and that object is what
 * the click callback receives. The row's subtitle is the formatted BSB and the account number,
 * joined by a single space.
 */
private fun LazyListScope.filteredAddressBook(
    filteredListMap: Map<Char, List<Account>>,
    onAccountItemClicked: (AccountTileData) -> Unit,
) = addressBookList(
    map = filteredListMap,
) { account, showDivider ->
    val accountTileData = AccountTileData(
        accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
        accountName = account.accountName,
        accountBsb = account.bsb,
        accountNumber = account.accountNumber,
        accountBalance = account.accountBalance,
        accountAvailableFunds = account.accountAvailableFunds,
    )
    ListItem(
        null,
        account.accountName,
        "${ValueFormatterBsb.finalFormattedValue(account.bsb)} ${account.accountNumber}",
        onClick = { onAccountItemClicked(accountTileData) },
    )
    // The thin divider rule is decided in showDivider. It is omitted only under the last account
    // of a section that is not the final one, where the large section divider takes its place.
    if (showDivider) {
        Divider()
    }
}

// A function that lays out a list of account list items with sticky headers.
private fun LazyListScope.addressBookList(
    map: Map<Char, List<Account>>,
    content: @Composable (Account, Boolean) -> Unit,
) {
    // Get the last entry in the map.
    val lastEntry = map.entries.lastOrNull()
    // Add a header and an item for each letter
    map.forEach { entry ->
        // Add a sticky header for the letter
        stickyHeader { SectionHeaderSmall(heading = "${entry.key}") }

        // Add an item with a key based on the letter
        item(key = entry.key) {
            // Each letter's accounts are composed as one lazy item keyed by the letter. Map keys
            // are unique, so item keys never clash, and a section is laid out as a single block
            // under its sticky header.
            val accountList = entry.value
            val itemCount = accountList.size
            // Iterate over the account list items
            accountList.forEach { account ->
                // Calculate showDivider for each item
                val showDivider = showDivider(
                    lastEntry,
                    entry,
                    accountList.indexOf(account),
                    itemCount,
                )
                // Call the content composable function
                content(account, showDivider)
            }
            // Add a large divider after every section except the last one
            if (lastEntry?.value != accountList) {
                // The last section is recognised by comparing value lists for equality. With
                // sections A, B and C, a large divider follows A and B but not C.
                Divider(type = DividerType.LARGE_PRIMARY)
            }
        }
    }
}

// This function determines whether a divider should be shown based on the current index and list size.
private fun showDivider(
    lastEntry: Map.Entry<*, *>?,
    currentEntry: Map.Entry<*, *>,
    currentIndex: Int,
    listSize: Int,
): Boolean {
    // Show the divider if it's not the last item in the list or if it's in the last section.
    val showDivider = currentIndex != listSize - 1 || currentEntry.key == lastEntry?.key
    // For a section of 3 items that is not last, indexes 0 and 1 give true and index 2 gives
    // false. In the last section every item, including index 2, gets a divider, since no large
    // divider follows it.
    return showDivider
}

/**
 * Composes the whole screen with default arguments inside FenletraTheme, so the view model comes
 * from hiltViewModel and every callback does nothing.
 */
@Composable
fun AddressBookPreview() {
    FenletraTheme {
        DepositAddressBookScreen()
    }
}
