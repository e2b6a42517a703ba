/*
 * Builds the manage account page on the Lumen theme with a large top app bar, placing a statements
 * section between the account section and the controls. A saved flag replaces the page with the
 * close account screen until that screen clears it. The initial state shows a private shimmer. The
 * success state shows the linked account or no linked account section, whose buttons share one
 * link action, followed by statements and controls.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.manageaccounts.view.composable.ShimmerText
import com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.InvestingCloseAccountScreen
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.ManageAccountContentState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.SuccessState

/**
 * The manage account page with the statements section: the linked account (or the prompt to link
 * one), the statements history and the account controls. Shimmers while the state is initial.
 */
@Composable
fun InvestingManageAccountContentLumen(
    state: ManageAccountContentState,
    onNavigationClicked: () -> Unit,
    onTfnClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
    onLinkAccountClicked: (String, String, String, String, String) -> Unit,
    onViewStatementsHistoryClicked: (String) -> Unit,
) {
    // Saved across configuration changes, so the close account screen stays open after a rotation.
    var showCloseAccount by rememberSaveable { mutableStateOf(false) }
    if (showCloseAccount) {
        InvestingCloseAccountScreen(
            onNavigationClicked = { showCloseAccount = false },
            onActionClicked = { showCloseAccount = false },
        )
        // Leaves before the scaffold, so no part of the page is drawn while the close screen
        // shows.
        return
    }
    LargeTopAppBarScaffold(
        title = stringResource(R.string.manage_account),
        onBackClicked = onNavigationClicked,
    ) { innerPadding ->
        when (state) {
            is InitialState -> InvestingManageAccountShimmer(innerPadding)
            is SuccessState -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Passes offeringCode, settlementAccountNumber, accountId, settlementAccountBsb
                // and noEligibleAccountErrorCode in that order, for both the change and the link
                // buttons.
                val onLinkAccount = {
                    onLinkAccountClicked(
                        state.offeringCode,
                        state.settlementAccountNumber,
                        state.accountId,
                        state.settlementAccountBsb,
                        state.noEligibleAccountErrorCode,
                    )
                }
                // An empty account number selects the no linked account prompt.
                if (state.settlementAccountNumber.isNotEmpty()) {
                    LinkedAccountSection(
                        headerText = "Linked FenleTra Account",
                        accountName = state.settlementAccountName,
                        accountBsb = state.settlementAccountBsb,
                        accountNumber = state.settlementAccountNumber,
                        actionText = "Change",
                        onAccountClicked = onLinkAccount,
                    )
                } else {
                    NoLinkedAccountSection(
                        sectionTitle = "Linked FenleTra Account",
                        headerText = state.content.noLinkedAccount.header,
                        body = state.content.noLinkedAccount.body,
                        actionText = state.content.noLinkedAccount.primaryActionText,
                        onLinkAccountClicked = onLinkAccount,
                    )
                }
                // The statements tap passes only accountId, read from the state this section was
                // composed with.
                AccountStatementsSection(
                    headerText = stringResource(R.string.statements),
                    onViewStatementsHistoryClicked = { onViewStatementsHistoryClicked(state.accountId) },
                )
                // Takes showTfn and isTfnShared rather than the showTfnTile and tfnShared names
                // used by the other page's call. On close, the caller's callback runs first and
                // then the flag switches to the close account screen.
                AccountControlsSection(
                    headerText = "Controls",
                    showTfn = state.showTfnOption,
                    isTfnShared = state.isTfnShared,
                    onTfnClicked = onTfnClicked,
                    onCloseAccountClicked = {
                        onCloseAccountClicked()
                        showCloseAccount = true
                    },
                )
            }
        }
    }
}

/**
 * The loading layout inside the scaffold padding: a 220dp shimmering block on
 * surfaceContainerBase, then a gap and one shimmering text line.
 */
@Composable
private fun InvestingManageAccountShimmer(innerPadding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(paddingValues = innerPadding)) {
        // Padding comes first in the chain, so the background and shimmer are drawn inside the
        // horizontal inset rather than under it.
        Box(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing300
            ).background(
                color = LumenTheme.colors.surfaceContainerBase
            ).fillMaxWidth().height(220.dp).shimmer()
        )
        // Padding on an empty Spacer adds spacing100 on every side, so the vertical gap is twice
        // spacing100.
        Spacer(modifier = Modifier.padding(LumenTheme.dimensions.spacing100))
        ShimmerText(Modifier.padding(horizontal = LumenTheme.dimensions.spacing300))
    }
}
