/*
 * Draws the closed-account statements screen by collecting the view model's view state and
 * choosing one of three displays. InitialState shows a loading shimmer. ErrorState shows the
 * shared error screen. SuccessState shows either the empty content or the account selector. An
 * account tap is first reported to the view model as a UI event and only then passed to the
 * caller's onAccountClicked.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsUiEvent
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsViewState
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsViewState.ErrorState
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel.ClosedAccountStatementsViewModel
import com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.InvestmentStatementsHistoryEmptyContent
import com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.InvestmentStatementsHistoryErrorScreen
import com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.InvestmentStatementsHistoryShimmer

@Composable
fun ClosedAccountsStatementsScreen(
    onBackClicked: () -> Unit,
    onAccountClicked: (InvestmentAccount)-> Unit,
    model: ClosedAccountStatementsViewModel = viewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen keeps showing the last
    // state it received until it resumes.
    when (val state = model.viewState.collectAsStateWithLifecycle().value) {
        is ClosedAccountStatementsViewState.SuccessState -> {
            when {
                // An empty list is checked before the selector. For example, a success with zero
                // closed accounts shows emptyData instead of a blank list.
                state.data.isEmpty() -> {
                    // Reported once when the empty content enters the composition
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit, so later recompositions of the same empty
                        // state do not repeat the event. It fires again only if this branch leaves
                        // and then re-enters the composition.
                        model.onUiEvent(
                            ClosedAccountStatementsUiEvent.EmptyDataUiEvent
                        )
                    }
                    InvestmentStatementsHistoryEmptyContent(
                        state = state.emptyData,
                        onBackClicked = onBackClicked
                    )
                }

                else ->
                    ClosedAccountsStatementsAccountSelector(
                        data = state.data,
                        onAccountClicked = { account ->
                            model.onUiEvent(
                                ClosedAccountStatementsUiEvent.AccountClickedUIEvent(account)
                            )
                            onAccountClicked(account)
                        },
                        onBackClicked = onBackClicked,
                    )
            }
        }

        is ErrorState -> {
            // Back navigation is the only callback given to the error screen. No retry action is
            // wired here.
            InvestmentStatementsHistoryErrorScreen(
                title = state.title,
                header = state.header,
                body = state.body,
                pdfViewerError = state.pdfViewerError,
                onBackClicked = onBackClicked
            )
        }

        ClosedAccountStatementsContract.ClosedAccountStatementsViewState.InitialState -> {
            // The title is a fixed string here, while the empty and error displays take their
            // title from the loaded content.
            InvestmentStatementsHistoryShimmer(
                title = "Closed account statements",
                onBackClicked = onBackClicked
            )
        }
    }
}
