/*
 * Compose UI for an address search screen that reads AddressSearchUiState from
 * AddressSearchViewModel, turns user actions into AddressSearchUiEvent values, and passes
 * navigation to caller callbacks. AddressSearchScreen wires the view model, runs the step-up and
 * confirm side effects, and hides all content while step-up is required. SearchScreenContent
 * places the search bar scaffold, the results area, the loading overlay and the error dialog.
 * SearchContentsList chooses the results, error or empty layout from the display state. The
 * manual-address row appears in the error and empty layouts, and at the end of a non-empty results
 * list.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.profile.business.AddressContent
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.ErrorStateUI
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchUiEvent
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchUiState
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchViewModel
import com.fenletra.profile.ui.contactdetails.viewmodel.ErrorType
import kotlinx.collections.immutable.ImmutableList

/**
 * Entry composable. It collects view state, sends events for every user action, and runs two
 * effects: one forwards a chosen address to the confirm callback, and one handles step-up,
 * optionally through the caller's biometric prompt.
 */
@Composable
internal fun AddressSearchScreen(
    viewModel: AddressSearchViewModel,
    searchType: AddressSearchType,
    onBackClicked: () -> Unit,
    onManualAddressClicked: () -> Unit,
    onConfirmAddressClicked: (VerifiedAddressContent) -> Unit,
    biometricStepUp: (onAuthSuccess: () -> Unit) -> Unit
) {
    // Collection is lifecycle aware, so state updates pause while the lifecycle is below STARTED.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // These remember calls take no keys, so each lambda is built once. It keeps the viewModel and
    // callbacks from the first composition, and children get stable references. The lambdas read
    // uiState through the delegate when they are invoked, so they see the current state.
    val backClick = remember<() -> Unit> {
        {
            // The cancel analytics event fires only when back is pressed from EmptyState.
            // onBackClicked runs in every case.
            if (uiState.displayState == AddressSearchDisplayState.EmptyState) {
                viewModel.onUiEvent(
                    AddressSearchUiEvent.AnalyticsInteraction(
                        ContactDetailsAnalyticsPage.ADDRESS_SEARCH,
                        ContactDetailsAnalyticsInteraction.CANCEL
                    )
                )
            }
            onBackClicked()
        }
    }
    val steppedUp = remember<() -> Unit> { { viewModel.onUiEvent(AddressSearchUiEvent.SteppedUp) } }
    val manualAddressClick = remember<() -> Unit> {
        {
            // The view model hears about the manual-address choice before the caller navigates
            // away.
            viewModel.onUiEvent(AddressSearchUiEvent.ManualAddressClicked)
            onManualAddressClicked.invoke()
        }
    }
    val selectAddress = remember<(AddressContent) -> Unit> {
        { address -> viewModel.onUiEvent(AddressSearchUiEvent.AddressSelected(address)) }
    }
    // Fires on each edit of the search bar text. search below fires only on the keyboard search
    // action.
    val searchTextChange = remember<(String) -> Unit> {
        { searchQuery -> viewModel.onUiEvent(AddressSearchUiEvent.SearchTextChange(searchQuery)) }
    }
    val search = remember<(String) -> Unit> {
        { searchQuery -> viewModel.onUiEvent(AddressSearchUiEvent.SearchText(searchQuery)) }
    }
    val cancelSearch = remember<() -> Unit> { { viewModel.onUiEvent(AddressSearchUiEvent.CancelSearch) } }
    val dismissErrorDialog = remember<() -> Unit> {
        { viewModel.onUiEvent(AddressSearchUiEvent.DismissErrorDialog) }
    }

    // The effect is keyed on navigateToConfirmPage, so it reruns only when that value changes. A
    // null value does nothing. NavigateToConfirm is sent before the address is handed to the
    // caller.
    LaunchedEffect(uiState.navigateToConfirmPage) {
        uiState.navigateToConfirmPage?.let {
            viewModel.onUiEvent(AddressSearchUiEvent.NavigateToConfirm)
            onConfirmAddressClicked(it.addressContent)
        }
    }

    // The effect is keyed only on isBiometricLogin. It runs on first composition and when that
    // flag flips, not when displayState alone changes. With biometrics, steppedUp is sent only
    // from the prompt's success callback. Without biometrics, it is sent at once.
    LaunchedEffect(uiState.isBiometricLogin) {
        if (uiState.displayState is AddressSearchDisplayState.StepUpRequired) {
            if (uiState.isBiometricLogin) {
                biometricStepUp { steppedUp() }
            } else {
                steppedUp()
            }
        }
    }

    // While step-up is pending, nothing is drawn, so no search UI shows behind a biometric prompt.
    if (uiState.displayState !is AddressSearchDisplayState.StepUpRequired) {
        SearchScreenContent(
            uiState = uiState,
            onBackClicked = backClick,
            onSearch = search,
            onSearchTextChange = searchTextChange,
            onCancelSearch = cancelSearch,
            selectAddressClick = selectAddress,
            manualAddressClick = manualAddressClick,
            onDismissError = dismissErrorDialog,
        )
    }
}

/**
 * The opt-in is required by pointerInteropFilter, which is experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SearchScreenContent(
    uiState: AddressSearchUiState,
    onBackClicked: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchTextChange: (String) -> Unit,
    onCancelSearch: () -> Unit,
    selectAddressClick: (AddressContent) -> Unit,
    manualAddressClick: () -> Unit,
    onDismissError: () -> Unit,
) {
    // This shared FocusRequester lets the Box below move focus into the scaffold's search field.
    val focusRequester = remember { FocusRequester() }
    var initialFocusRequested by remember { mutableStateOf(false) }

    // onSearchTextChange, onCancelSearch and onBackClicked are passed by position, so they bind by
    // the scaffold's parameter order.
    SearchTopAppBarScaffold(
        value = uiState.searchBarText,
        placeholder = stringResource(R.string.contact_details_search_placeholder),
        onSearchTextChange,
        onCancelSearch,
        onBackClicked,
        textFieldContentDescription = stringResource(R.string.contact_details_search_placeholder),
        onSearchAction = { onSearch(it) },
        focusRequester = focusRequester,
    ) { paddingValues ->
        val focusManager = LocalFocusManager.current
        // Only the scaffold's top padding is applied here. Bottom and side insets are handled by
        // each child layout through safeDrawing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                // request focus once, on the first layout, so a later relayout does not take it back
                .onGloballyPositioned {
                    if (!initialFocusRequested) {
                        initialFocusRequested = true
                        focusRequester.requestFocus()
                    }
                }
                .pointerInteropFilter {
                    // Any touch in the content area clears focus, with force, away from the search
                    // field. Returning false leaves the event unconsumed, so list taps and
                    // scrolling still work.
                    focusManager.clearFocus(force = true)
                    false
                }
        ) {
            SearchContentsList(
                resultsItems = uiState.resultsItems,
                state = uiState.displayState,
                onSelectAddress = selectAddressClick,
                onManualAddressClicked = manualAddressClick,
            )
        }

        // The loading overlay is drawn after the Box, so it sits on top of the results and its
        // opaque background hides them.
        if (uiState.isLoading) {
            LoadingScreen()
        }
    }

    // The error dialog depends only on showErrorDialog, not on displayState. Dismissing the dialog
    // and tapping OK both send DismissErrorDialog.
    if (uiState.showErrorDialog) {
        AlertDialog(
            onDismissRequest = { onDismissError() },
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.contact_details_error_ok_action),
                action = { onDismissError() }
            ),
            description = stringResource(R.string.contact_details_error_description),
            heading = stringResource(R.string.contact_details_search_add_address_error_title),
        )
    }
}

@Composable
private fun SearchContentsList(
    resultsItems: ImmutableList<AddressContent>,
    state: AddressSearchDisplayState,
    onSelectAddress: (AddressContent) -> Unit,
    onManualAddressClicked: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // LoadedState shows results and ErrorState shows the error layout. Every other state,
        // including EmptyState, falls to the empty layout. StepUpRequired never reaches here
        // because the parent skips rendering.
        if (state is AddressSearchDisplayState.LoadedState) {
            SearchResultsList(
                resultsItems = resultsItems,
                selectAddressClick = onSelectAddress,
                manualAddressClick = onManualAddressClicked
            )
        } else if (state is AddressSearchDisplayState.ErrorState) {
            ErrorScreen(
                type = state.errorType,
                manualAddressClick = onManualAddressClicked
            )
        } else {
            EmptyScreen(
                onManualAddressClicked = onManualAddressClicked
            )
        }
    }
}

@Composable
private fun SearchResultsList(
    resultsItems: ImmutableList<AddressContent>,
    selectAddressClick: (AddressContent) -> Unit,
    manualAddressClick: () -> Unit,
) {
    // contentPadding keeps the first and last rows clear of system bars while the list still
    // scrolls under them. consumeWindowInsets marks those insets as used, so nested inset-aware
    // children do not pad again.
    LazyColumn(
        modifier = Modifier
            .testTag("resultsList")
            .consumeWindowInsets(WindowInsets.safeDrawing.asPaddingValues()),
        contentPadding = WindowInsets.safeDrawing.asPaddingValues()
    ) {
        // Each result is followed by a divider, and the manual row follows the last one. For
        // example, with 3 results the manual row comes after the row at index 2, which is
        // lastIndex. An empty list shows no rows at all, not even the manual row.
        itemsIndexed(resultsItems) { index, item ->
            AddressResultItem(
                label = item.address,
                onClick = { selectAddressClick(item) }
            )
            Divider()
            if (resultsItems.lastIndex == index) {
                ManualAddressItem(manualAddressClick)
            }
        }
    }
}

@Composable
private fun EmptyScreen(
    onManualAddressClicked: () -> Unit
) {
    ManualAddressItem(onManualAddressClicked)
}

@Composable
private fun ErrorScreen(
    type: ErrorType,
    manualAddressClick: () -> Unit,
) {
    // The column is top-start aligned, so the error content starts at the top rather than centred.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and description resource IDs come from the ErrorType. The slot adds a large
        // divider and then the manual-address row below the message.
        ErrorStateUI(
            content = {
                Divider(type = DividerType.LARGE_PRIMARY)
                ManualAddressItem(manualAddressClick)
            },
            paddingValues = WindowInsets.safeDrawing.asPaddingValues(),
            title = stringResource(type.title),
            description = stringResource(type.description)
        )
    }
}

@Composable
private fun AddressResultItem(
    label: String,
    onClick: () -> Unit
) {
    // Role.Button tells accessibility services that the row is a clickable action.
    ListItem(
        content = {
            Text(
                text = label,
                style = bodyStyle,
            )
        },
        onClick = onClick,
        role = Role.Button
    )
}

@Composable
private fun ManualAddressItem(onClick: () -> Unit) {
    // The label is fixed and the same in every layout that shows this row.
    NavigationListItem(
        label = stringResource(R.string.contact_details_enter_address_manually),
        onClick = { onClick() }
    )
}

@Composable
private fun LoadingScreen() {
    // Filling the whole area with the surface colour hides the content beneath it. The
    // safe-drawing padding keeps the centred spinner clear of system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(WindowInsets.safeDrawing.asPaddingValues())
    ) {
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}
