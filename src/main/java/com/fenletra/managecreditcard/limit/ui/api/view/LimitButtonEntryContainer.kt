/*
 * Shows an adjust-limit button for an account and drives navigation from its state. The public
 * composable forwards to a private view. That view gets a per-account view model, collects its
 * state, and draws the button only when limit change is enabled and the user is the primary
 * cardholder. A click sends a limit event to the view model. When the state's page to show
 * changes, an effect navigates through the outbound dependency and then reports the navigation
 * event back.
 */
package com.fenletra.managecreditcard.limit.ui.api.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.managecreditcard.limit.ui.api.R
import com.fenletra.managecreditcard.limit.ui.api.di.ManageCreditCardLimitDependenciesProvider
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditCardLimitUiEvent
import com.fenletra.managecreditcard.limit.ui.api.nav.navigate
import com.fenletra.managecreditcard.limit.ui.api.viewmodel.ManageCreditCardLimitViewModel
import com.fenletra.managecreditcard.limit.ui.api.viewmodel.ManageCreditCardLimitViewModelFactory

@Composable
fun LimitButtonEntryContainer(
    modifier: Modifier = Modifier,
    accountNumber: String,
    subAccountNumber: String? = null
) {
    LimitButtonEntryView(
        modifier = modifier,
        accountNumber = accountNumber,
        subAccountNumber = subAccountNumber
    )
}

@Composable
private fun LimitButtonEntryView(modifier: Modifier, accountNumber: String, subAccountNumber: String?) {
    val viewModel = getViewModel(accountNumber)

    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The sub-account number may be null and goes into the click event unchanged.
    val onClick = { viewModel.onUiEvent(ManageCreditCardLimitUiEvent.OnClickLimit(accountNumber, subAccountNumber)) }

    val context = LocalContext.current
    // Remembered so the provider is built once, not on every recomposition. It is given the
    // application context.
    val deps = remember { ManageCreditCardLimitDependenciesProvider(context.applicationContext) }

    val pageToShow = uiState.pageToShow
    // Runs again whenever the page to show changes, including when it becomes null.
    LaunchedEffect(key1 = pageToShow) {
        // When the page is null, navigation is skipped.
        uiState.pageToShow?.navigate(context, deps.manageCreditCardLimit)
        // Sent after every run of the effect, even when no navigation happened.
        viewModel.onUiEvent(ManageCreditCardLimitUiEvent.OnNavigateToLimitDialog)
    }

    // Both flags must be true; otherwise nothing is drawn.
    if (uiState.isCreditCardLimitChangeEnabled && uiState.isPrimaryCardHolder) {
        ButtonActionSmallSecondaryCenter(
            text = stringResource(id = R.string.credit_card_account_details_adjust_limit),
            modifier = modifier,
            onClickAction = { onClick() }
        )
    }
}

// The view model is keyed by account number so each account gets its own instance.
@Composable
private fun getViewModel(accountNumber: String): ManageCreditCardLimitViewModel =
    hiltViewModel<ManageCreditCardLimitViewModel, ManageCreditCardLimitViewModelFactory>(
        key = accountNumber
    ) { factory -> factory.create(accountNumber) }
