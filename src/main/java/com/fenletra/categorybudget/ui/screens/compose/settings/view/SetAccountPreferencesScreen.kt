/*
 * Renders the account-preferences settings screen from the view model's UI state: a progress
 * dialog while loading, a checkbox list of accounts with a save button once loaded, and a generic
 * error dialog on failure. Each user action goes back to the view model as a UiEvent: a toggle
 * carrying the map key and the new value, save, dismiss, OK or back. The screen then reacts to the
 * state it gets back by showing the no-account-selected dialog or navigating away when
 * returnToSettings is set. Each account row keeps its own checkbox state, seeded from the
 * preference, so a tap shows at once while the same value goes to the view model.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SetAccountPreferencesContract
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.SetAccountPreferencesViewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.TileAccountCheckbox
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog

@Composable
fun SetAccountPreferencesScreen(
    model: SetAccountPreferencesViewModel = hiltViewModel<SetAccountPreferencesViewModel>(),
    onNavigateBack: () -> Unit
) {
    // The value is read once into a local so the when branches below can smart-cast it, and
    // collection pauses while the lifecycle is below STARTED.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    val state = viewState.value

    when (state) {
        is SetAccountPreferencesContract.UiState.InitialState -> {
            ProgressDialog()
        }

        is SetAccountPreferencesContract.UiState.SuccessState -> {
            SetAccountPreferencesContent(
                accountPreferences = state.accountPreferences,
                onSaveButtonClick = { model.onUiEvent(SetAccountPreferencesContract.UiEvent.OnSaveButtonClick) },
                onPreferenceChanged = { accountNumber, isSelected ->
                    model.onUiEvent(SetAccountPreferencesContract.UiEvent.OnPreferenceChanged(accountNumber, isSelected))
                },
                showNoAccountSelectedDialog = state.showNoAccountSelectedDialog,
                onDismiss = { model.onUiEvent(SetAccountPreferencesContract.UiEvent.Dismiss) }
            )
            // onNavigateBack runs in an effect, so it runs once when returnToSettings becomes true
            // and not again on each recomposition.
            if (state.returnToSettings) {
                LaunchedEffect(Unit) {
                    onNavigateBack()
                }
            }
        }

        is SetAccountPreferencesContract.UiState.ErrorState -> {
            // An ErrorState with the flag false draws nothing, leaving only the back handler
            // active.
            if (state.showGenericErrorDialog) {
                ErrorDialog(
                    title = stringResource(R.string.honeycomb_error_somethings_gone_wrong),
                    message = stringResource(R.string.honeycomb_error_try_again_a_little_later),
                    onDismiss = { model.onUiEvent(SetAccountPreferencesContract.UiEvent.CloseDialogOnOk) },
                )
            }
        }
    }

    // Registered for every state, so system back always leaves the screen: navigation runs first,
    // then the view model receives NavigateBack.
    BackHandler(onBack = {
        onNavigateBack()
        model.onUiEvent(SetAccountPreferencesContract.UiEvent.NavigateBack)
    })
}

@Composable
fun SetAccountPreferencesContent(
    accountPreferences: Map<String, SetAccountPreferencesContract.AccountPreference>,
    onSaveButtonClick: () -> Unit,
    onPreferenceChanged: (String, Boolean) -> Unit,
    showNoAccountSelectedDialog: Boolean,
    onDismiss: () -> Unit
) {
    // Bottom padding plus the bottom safe-drawing insets keep the save button clear of the system
    // bars at the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = HoneycombTheme.colors.background)
            .padding(bottom = HoneycombTheme.dimensions.spacing2x)
            .windowInsetsPadding(insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
    ) {
        // weight(1f) gives the list all the height left after the divider and button, so the
        // button stays pinned at the bottom and only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .testTag(tag = "accountPreferencesList"),
        ) {
            // Rows follow the map's iteration order, which is insertion order for mapOf. The index
            // is ignored and no item key is given, so each row's remembered checkbox state belongs
            // to its position in the list.
            itemsIndexed(accountPreferences.entries.toList()) { _, entry ->
                val accountPreference = entry.value
                AccountDetailsView(
                    accountPreference,
                    onSelectionChange = { isSelected ->
                        onPreferenceChanged(entry.key, isSelected)
                    }
                )
            }
        }

        Column {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HoneycombTheme.dimensions.sizing1)
            )
            Spacer(
                modifier = Modifier
                    .height(HoneycombTheme.dimensions.spacing1_5x),
            )

            // The click is only reported; the content shows the no-account dialog when the state
            // comes back with showNoAccountSelectedDialog set to true.
            ButtonActionEmphasisCenter(
                text = stringResource(com.fenletra.categorybudget.ui.R.string.csl_account_preferences_save_button),
                onClickAction = { onSaveButtonClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                    .testTag(tag = "saveButton")
            )
        }
    }

    // Show dialog if no account is selected
    if (showNoAccountSelectedDialog) {
        // Drawn after the Column, so it appears over the list, and both OK and an outside
        // dismissal send the Dismiss event.
        ErrorDialog(
            title = stringResource(
                com.fenletra.categorybudget.ui.R.string.csl_account_preferences_no_accounts_selected_error_title
            ),
            message = stringResource(
                com.fenletra.categorybudget.ui.R.string.csl_account_preferences_no_accounts_selected_error_msg
            ),
            onDismiss = onDismiss
        )
    }
}

/**
 * Wraps DialogAlert so the OK button and any dismiss request run the same callback, and the caller
 * sees one close path either way.
 */
@Composable
fun ErrorDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    DialogAlert(
        title = title,
        message = message,
        affirmativeAction = DialogAlertAction(
            label = stringResource(R.string.honeycomb_cta_ok),
            action = onDismiss
        ),
        onDismissRequest = onDismiss
    )
}

/**
 * remember has no key, so the checkbox starts from the first isSelected value and ignores later
 * changes to that field while the row stays composed. For example, a row seeded true that is
 * tapped shows false at once, and false is passed to onSelectionChange.
 */
@Composable
fun AccountDetailsView(
    accountPreference: SetAccountPreferencesContract.AccountPreference,
    onSelectionChange: (Boolean) -> Unit
) {
    // Use a local SnapshotState for reactivity
    val selected = remember { mutableStateOf(accountPreference.isSelected) }

    TileAccountCheckbox(
        accountTileData = accountPreference.accountTileData,
        isChecked = selected.value,
        onCheckChanged = { newValue ->
            selected.value = newValue
            onSelectionChange(newValue)
        }
    )
    // The divider sits under every row, including the last one, just above the divider of the
    // button section.
    Divider()
}

@Previews
@Composable
fun SetAccountPreferencesContentPreview() {
    // Each key matches its accountNumber, as the screen passes the key as the account number in
    // preference-changed events.
    val sampleAccountPreferences = mapOf(
        "123456" to SetAccountPreferencesContract.AccountPreference(
            accountTileData = AccountTileData(
                AccountPictogramIdentifier.GENERIC,
                false,
                accountName = "Sample Account 1",
                accountNumber = "123456",
                accountBalance = "$1000"
            ),
            isSelected = true
        ),
        "789012" to SetAccountPreferencesContract.AccountPreference(
            accountTileData = AccountTileData(
                AccountPictogramIdentifier.GENERIC,
                false,
                accountName = "Sample Account 2",
                accountNumber = "789012",
                accountBalance = "$2000"
            ),
            isSelected = false
        )
    )

    // The theme wrapper is needed because the content reads HoneycombTheme colors and dimensions;
    // with the dialog flag false, only the list and button render.
    HoneycombTheme {
        SetAccountPreferencesContent(
            accountPreferences = sampleAccountPreferences,
            onSaveButtonClick = { /* Do nothing for preview */ },
            onPreferenceChanged = { _, _ -> /* Do nothing for preview */ },
            showNoAccountSelectedDialog = false,
            onDismiss = { /* Do nothing for preview */ }
        )
    }
}
