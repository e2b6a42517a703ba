/*
 * Renders the eligible-accounts step from the view model's state flow. The auth and step-up states
 * only call back to the host. The content state draws a large top app bar scaffold whose body is a
 * shimmer, an account list, an error or a no-accounts view. Selecting an account sends a tracking
 * event to the view model and then navigates with that account's card number. Both system back and
 * the top bar back call onExitFlow.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.contract.EligibleAccountsContract
import com.fenletra.digitalwallet.tapandpay.ui.view.component.EligibleAccountsShimmerView
import com.fenletra.digitalwallet.tapandpay.ui.view.component.EligibleAccountsView
import com.fenletra.digitalwallet.tapandpay.ui.view.component.ErrorView
import com.fenletra.digitalwallet.tapandpay.ui.view.component.NoEligibleAccountsView
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountListViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountsLoadingViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsContentViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.EligibleAccountsViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold

@Composable
fun EligibleAccountsScreen(
    viewModel: EligibleAccountsViewModel,
    onAuthenticateUser: () -> Unit,
    onStepUpUser: () -> Unit,
    onNavigateToChoosePaymentMethod: (String) -> Unit,
    onExitFlow: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates are drawn while
    // the screen is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The state is bound to a local val because a delegated property cannot be smart cast, and
    // Content needs to be cast to read title and contentViewItem.
    when (val state = viewState) {
        // These callbacks run during composition, so each recomposition that still sees
        // AuthRequired or StepUpRequired calls them again.
        EligibleAccountsContract.UiState.AuthRequired -> onAuthenticateUser()
        EligibleAccountsContract.UiState.StepUpRequired -> onStepUpUser()
        is EligibleAccountsContract.UiState.Content -> {
            // The tracking event is sent before navigation so the selection is recorded while this
            // screen is still composed; account.account.cardNumber is the only value passed on to
            // the next step.
            EligibleAccountsContentView(
                modifier = Modifier.fillMaxSize(),
                title = state.title,
                contentViewItem = state.contentViewItem,
                onExitFlow = onExitFlow,
                onSelectAccount = { account ->
                    viewModel.onUiEvent(EligibleAccountsContract.UiEvent.TrackAccountSelection(account))
                    onNavigateToChoosePaymentMethod(account.account.cardNumber)
                }
            )
        }
    }
    // This is registered after the when, so it applies in every state, including auth and step-up.
    BackHandler { onExitFlow() }
}

@Composable
private fun EligibleAccountsContentView(
    modifier: Modifier = Modifier,
    title: String,
    contentViewItem: EligibleAccountsContentViewItem,
    onExitFlow: () -> Unit,
    onSelectAccount: (AccountListViewItem) -> Unit
) {
    Surface {
        // Each branch applies the scaffold's paddingValues so its content is not drawn under the
        // top app bar.
        LargeTopAppBarScaffold(
            modifier = modifier.fillMaxSize(),
            title = title,
            onBackClicked = onExitFlow,
        ) { paddingValues ->
            when (contentViewItem) {
                // This is matched by equality rather than with is, so AccountsLoadingViewItem is
                // used as a single object value.
                AccountsLoadingViewItem -> {
                    EligibleAccountsShimmerView(modifier = Modifier.fillMaxSize().padding(paddingValues))
                }

                is EligibleAccountsViewItem -> {
                    EligibleAccountsView(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        eligibleAccountsViewItem = contentViewItem,
                        onAccountItemSelected = onSelectAccount
                    )
                }

                is ErrorViewItem ->
                    ErrorView(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        viewItem = contentViewItem,
                        onPrimaryActionClick = onExitFlow
                    )

                is NoEligibleAccountsViewItem ->
                    NoEligibleAccountsView(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        item = contentViewItem,
                        onPrimaryActionClick = onExitFlow
                    )

                else -> {}
            }
        }
    }
}

/**
 * The preview shows only the loading shimmer under the theme, with callbacks that do nothing.
 */
@Preview
@Composable
fun EligibleAccountsContentPreview() {
    FenletraTheme {
        EligibleAccountsContentView(
            title = "Choose a card",
            contentViewItem = AccountsLoadingViewItem,
            onExitFlow = {},
            onSelectAccount = {}
        )
    }
}
