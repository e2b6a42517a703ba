/*
 * Draws the budget cycle settings screen and connects it to CycleSettingsViewModel. The screen
 * composable sends a load event on every start, collects the view model's state, and leaves the
 * progress dialog and error display to the caller's callbacks. The Settings and Error states both
 * draw the same content. Error passes no settings, so the rows show labels without values. Each
 * row reports a tap through onSettingsItemClick as a CycleSettingsItem, and the preview feeds
 * provided states straight into the content.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.categorybudget.ui.R as AppResources
import com.fenletra.categorybudget.ui.extensions.getCycleFrequencyName
import com.fenletra.categorybudget.ui.extensions.getPositionalString
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsContract.UiEvent
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsContract.UiState
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsItem
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleFrequency
import com.fenletra.categorybudget.ui.screens.compose.settings.view.previews.CycleSettingsStateProvider
import com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel.CycleSettingsViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Right
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun CycleSettingsScreen(
    model: CycleSettingsViewModel = viewModel(),
    hideTrackedAccounts: Boolean = false,
    onSettingsItemClick: (item: CycleSettingsItem) -> Unit,
    onNavigateBack: () -> Unit,
    hideProgressDialog: () -> Unit,
    forceShowProgressDialog: () -> Unit,
    showGenericError: () -> Unit
) {
    // ON_START fires every time the screen becomes visible, so coming back from another screen or
    // from the background reloads the settings.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onUiEvent(UiEvent.ScreenLoad)
    }

    // The system back press is intercepted. The caller navigates first, and then the view model is
    // told.
    BackHandler {
        onNavigateBack()
        model.onUiEvent(UiEvent.NavigateBack)
    }

    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes this when
    // and picks one branch.
    when (val state = model.viewState.collectAsStateWithLifecycle().value) {
        is UiState.Settings -> {
            // This is a plain call during composition, so it runs on every recomposition while the
            // state is Settings, not just once.
            hideProgressDialog()
            CycleSettingsScreenContent(
                settings = state,
                hideTrackedAccounts = hideTrackedAccounts,
                onSettingsItemClick = onSettingsItemClick
            )
        }
        UiState.Error -> {
            hideProgressDialog()
            // The error callback also runs on each recomposition while the state stays Error.
            showGenericError()
            // With no settings, every row shows only its label, and the reset date row ignores
            // taps.
            CycleSettingsScreenContent(
                hideTrackedAccounts = hideTrackedAccounts,
                onSettingsItemClick = onSettingsItemClick
            )
        }
        // Loading draws no content here; only the caller's progress dialog appears.
        UiState.Loading -> forceShowProgressDialog()
    }
}

/**
 * A null settings value stands for the error case. Values are left blank, but the tracked accounts
 * row can still appear.
 */
@Composable
private fun CycleSettingsScreenContent(
    settings: UiState.Settings? = null,
    hideTrackedAccounts: Boolean = false,
    onSettingsItemClick: (item: CycleSettingsItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.background)
    ) {
        Divider()
        CycleSettingsItem(
            label = stringResource(id = AppResources.string.csl_settings_cycle),
            value = settings?.cycleSettings?.frequency?.getCycleFrequencyName(),
            onClick = { onSettingsItemClick(CycleSettingsItem.Frequency) }
        )
        // A tap forwards ResetDate only once settings are loaded, and it carries the current
        // cycleSettings so the next screen knows the frequency.
        CycleSettingsItem(
            label = stringResource(id = AppResources.string.csl_settings_reset_date),
            value = settings?.let { settings ->
                if (settings.cycleSettings.frequency == CycleFrequency.Monthly) {
                    // For Monthly, resetDateDisplayText must parse as an integer day, or toInt
                    // throws. For example, "5" becomes 5, is formatted by getPositionalString, and
                    // fills the monthly day-of-month string.
                    val resetDate = settings.resetDateDisplayText.toInt()
                    stringResource(
                        id = AppResources.string.csl_set_limit_start_date_monthly_day_of_month,
                        resetDate.getPositionalString(LocalContext.current.resources)
                    )
                } else {
                    // Other frequencies show the display text exactly as the view model built it.
                    settings.resetDateDisplayText
                }
            },
            onClick = {
                settings?.let { onSettingsItemClick(CycleSettingsItem.ResetDate(it.cycleSettings)) }
            }
        )
        // A count of -1 hides the row, and hideTrackedAccounts hides it in every state. For
        // example, a count of 3 with hide false shows a row valued "3", while a count of -1 shows
        // no row.
        if ((settings == null || settings.trackedAccountsCount != -1) && !hideTrackedAccounts) {
            CycleSettingsItem(
                label = stringResource(id = AppResources.string.csl_settings_accounts),
                value = settings?.trackedAccountsCount?.toString(),
                onClick = { onSettingsItemClick(CycleSettingsItem.TrackedAccounts) }
            )
        }
        Row(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing4x,
                vertical = HoneycombTheme.dimensions.spacing3x
            )
        ) {
            // A null content description keeps this icon out of accessibility services; the text
            // beside it carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.icon_message_info_subtle16),
                contentDescription = null,
                modifier = Modifier.testTag("InfoImage")
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing3x))
            Text12Left(
                value = stringResource(id = AppResources.string.csl_settings_info),
                modifier = Modifier.testTag("InfoLabel")
            )
        }
    }
}

@Composable
private fun CycleSettingsItem(label: String, value: String?, onClick: () -> Unit) {
    // Test tags are built from the label text, so tests find rows by their resolved string.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(HoneycombTheme.dimensions.spacing2x)
            .testTag("Row-$label"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use weight 1f, so a row with a value splits its width in half. Without a
        // value, the label takes the whole row.
        Text16EmphasisLeft(
            value = label,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SettingItemLabel-$label")
                .weight(1f)
        )
        value?.let {
            Text16Right(
                value = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("SettingItemValue-$label")
                    .weight(1f)
            )
        }
    }

    // Each row closes with a divider, and the divider before the first row means every row sits
    // between two.
    Divider()
}

@Preview
@Composable
fun CycleSettingsScreenPreview(@PreviewParameter(CycleSettingsStateProvider::class) state: UiState) =
    HoneycombTheme {
        // The Loading preview draws nothing inside the theme, matching the screen's own Loading
        // branch.
        when (state) {
            is UiState.Settings -> CycleSettingsScreenContent(
                settings = state,
                onSettingsItemClick = { }
            )
            UiState.Error -> CycleSettingsScreenContent(onSettingsItemClick = { })
            UiState.Loading -> { /* do nothing */ }
        }
    }
