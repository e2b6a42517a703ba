/*
 * Shows the manage account page for a given state and forwards its taps to the caller. A locally
 * saved flag swaps the whole page for the close account screen. Otherwise the scaffold shows the
 * shimmer for the initial state, or, for the success state, the linked account or no linked
 * account section followed by the controls. Both account sections share one link action built from
 * the state's fields.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.ManageAccountContentState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.SuccessState
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar

/**
 * The manage account page without the statements section: the linked account (or the prompt to
 * link one) and the account controls. Shimmers while the state is initial.
 */
@Composable
fun InvestingManageAccountContent(
    state: ManageAccountContentState,
    onNavigationClicked: () -> Unit,
    onTfnClicked: () -> Unit,
    onCloseAccountClicked: () -> Unit,
    onLinkAccountClicked: (String, String, String, String, String) -> Unit,
) {
    // rememberSaveable keeps the close account screen open across configuration changes and
    // saved-state recreation.
    var showCloseAccount by rememberSaveable { mutableStateOf(false) }
    if (showCloseAccount) {
        InvestingCloseAccountScreen(
            onNavigationClicked = { showCloseAccount = false },
            onActionClicked = { showCloseAccount = false },
        )
        // Returning early skips the scaffold entirely. The close screen's back and action buttons
        // both clear the flag, which brings the page back.
        return
    }
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = stringResource(R.string.manage_account),
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { innerPadding ->
        when (state) {
            is InitialState -> InvestingManageAccountContentShimmer(innerPadding)
            is SuccessState -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // One lambda serves both the change and the link buttons. It passes five strings
                // in a fixed order that the caller's parameters must follow: offeringCode,
                // settlementAccountNumber, accountId, settlementAccountBsb,
                // noEligibleAccountErrorCode.
                val onLinkAccount = {
                    onLinkAccountClicked(
                        state.offeringCode,
                        state.settlementAccountNumber,
                        state.accountId,
                        state.settlementAccountBsb,
                        state.noEligibleAccountErrorCode,
                    )
                }
                // An empty settlementAccountNumber means the prompt to link is shown, whatever the
                // name and BSB hold.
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
                // The caller's callback runs before the flag is set. The caller sees the tap
                // first, and the next recomposition then switches to the close account screen.
                AccountControlsSection(
                    headerText = "Controls",
                    showTfnTile = state.showTfnOption,
                    tfnShared = state.isTfnShared,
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
