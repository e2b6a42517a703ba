/*
 * Renders the credit card statements screen from a single UI state. A stateless content composable
 * lays out a scrolling column of sections, a pay dialog and a loading spinner. A stateful wrapper
 * collects the view model's state, turns clicks into UI events and passes them to the content
 * composable. Navigation is driven by state: when the page to show changes, the wrapper navigates
 * and then reports OnOpenNewPage back to the model.
 */
package com.fenletra.managecreditcard.statements.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.view.composable.shared.SectionDivider
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.managecreditcard.paycreditcard.commonui.PayCreditCardDialog
import com.fenletra.managecreditcard.statements.ui.di.CreditCardStatementsDependenciesProvider
import com.fenletra.managecreditcard.statements.ui.model.CreditCardStatementsUiEvent
import com.fenletra.managecreditcard.statements.ui.model.CreditCardStatementsUiState
import com.fenletra.managecreditcard.statements.ui.nav.navigate
import com.fenletra.managecreditcard.statements.ui.viewmodel.CreditCardStatementsViewModel

/**
 * All user actions come in as lambdas and all data comes from uiState, so this composable holds no
 * state of its own and can be previewed with no-op callbacks.
 */
@Composable
internal fun CreditCardStatementsContent(
    uiState: CreditCardStatementsUiState,
    navigateBack: () -> Unit,
    clickStatements: () -> Unit,
    clickPayCreditCard: () -> Unit,
    dismissPayCreditCard: () -> Unit,
    clickAward: () -> Unit,
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateBack,
    ) { padding ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The scaffold padding is applied as contentPadding, so items can scroll under the
            // bars while the first and last stay clear of them. Consuming the same insets keeps
            // nested inset-aware children from padding them a second time.
            LazyColumn(modifier = Modifier.consumeWindowInsets(padding), contentPadding = padding) {
                // The call order here fixes the order in which the sections are emitted into the
                // list.
                header()
                subHeader()
                summary(uiState.statementSummary)
                emptyState(uiState.emptyState)
                buttons(uiState.isPayable, clickPayCreditCard)
                spendTracker(uiState.spendTrack)
                item {
                    SectionDivider()
                }
                statements(uiState.hasStatements, clickStatements)
                // This divider is added only when hasStatements is true and awardInfo is non-null,
                // so it is never emitted when either of those is missing.
                if (uiState.hasStatements && uiState.awardInfo != null) {
                    item {
                        SectionDivider()
                    }
                }
                award(uiState.awardInfo, clickAward)
            }
            // The dialog is composed only while payCreditCardAction is non-null, and closing it
            // goes through dismissPayCreditCard to the model.
            uiState.payCreditCardAction?.let {
                PayCreditCardDialog(
                    accountNumber = it.accountNumber,
                    accountId = it.accountId,
                    productId = it.productId,
                    pageName = it.pageName,
                    onDismissed = dismissPayCreditCard,
                )
            }
            // It is declared last in the Box, so it is drawn above the list and the dialog.
            SpinnerFullScreenModal(uiState.isLoading, null)
        }
    }
}

@Composable
internal fun CreditCardStatementsScreen(
    model: CreditCardStatementsViewModel = viewModel(),
    navigateBack: () -> Unit,
) {
    val uiState by model.viewState.collectAsStateWithLifecycle()
    // remember with no keys keeps the same lambda instances across recompositions, so the content
    // receives stable callbacks.
    val clickStatements: () -> Unit =
        remember { { model.onUiEvent(CreditCardStatementsUiEvent.OnClickViewAllStatements) } }
    val clickPayCreditCard: () -> Unit =
        remember { { model.onUiEvent(CreditCardStatementsUiEvent.OnClickPayCreditCard) } }
    val dismissPayCreditCard: () -> Unit =
        remember { { model.onUiEvent(CreditCardStatementsUiEvent.OnDismissPayCreditCardDialog) } }
    val clickAward: () -> Unit =
        remember { { model.onUiEvent(CreditCardStatementsUiEvent.OnClickAwardsProgram) } }
    val context = LocalContext.current
    // The provider is built once, from the application context rather than the composable's
    // context.
    val provider =
        remember { CreditCardStatementsDependenciesProvider(context.applicationContext) }
    // The effect runs on first composition and again each time pageToShow changes. OnOpenNewPage
    // is sent only after navigate returns.
    LaunchedEffect(uiState.pageToShow) {
        uiState.pageToShow.navigate(
            context,
            provider.outbound(),
        )
        model.onUiEvent(CreditCardStatementsUiEvent.OnOpenNewPage)
    }
    CreditCardStatementsContent(
        uiState,
        navigateBack,
        clickStatements = clickStatements,
        clickPayCreditCard = clickPayCreditCard,
        dismissPayCreditCard = dismissPayCreditCard,
        clickAward = clickAward,
    )
}

@Previews
@Composable
private fun PreviewCreditCardStatementsScreen() {
    // The preview uses a default-constructed state inside the app theme.
    FenletraTheme {
        CreditCardStatementsContent(
            uiState = CreditCardStatementsUiState(),
            navigateBack = {},
            clickStatements = {},
            clickPayCreditCard = {},
            dismissPayCreditCard = {},
            clickAward = {},
        )
    }
}
