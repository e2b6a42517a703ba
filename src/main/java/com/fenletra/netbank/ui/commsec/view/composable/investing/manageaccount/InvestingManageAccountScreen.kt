/*
 * Shows the investing "manage account" screen, picking the content or error layout from the view
 * model's current state. Each user action is wrapped in a local lambda that first reports a
 * matching UI event to the model and then, for most actions, calls the caller's navigation
 * callback. Content states go to one of two content composables, and the two error states go to a
 * shared error screen. Data flows one way: the model gives state, the lambdas give events back,
 * and navigation stays with the caller.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState.ERROR
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount.lumen.InvestingManageAccountContentLumen
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent.CantManageAccountErrorClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent.ChangeLinkedAccountClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent.NoEligibleAccountLinkClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent.PrimaryErrorActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountUiEvent.ViewStatementsHistoryClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.CantManageAccountErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccount.ManageAccountViewState.ManageAccountContentState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingManageAccountViewModel
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

@Composable
fun InvestingManageAccountScreen(model: InvestingManageAccountViewModel = hiltViewModel(),
                                 onNavigationClicked: () -> Unit,
                                 onLinkAccountClicked: (String, String, String, String, String) -> Unit,
                                 onViewStatementsHistoryClicked: (String) -> Unit,
                                 onTfnClicked: () -> Unit = {}) {

    // The event is sent to the model before navigation, so the model sees the click even if
    // navigation leaves this screen.
    val onTfnClick = {
        model.onUiEvent(ManageAccountUiEvent.TfnClick)
        onTfnClicked()
    }

    // Closing the account only reports the event; no navigation callback is passed in for it, so
    // any follow-up comes from the model.
    val onCloseAccount = {
        model.onUiEvent(ManageAccountUiEvent.CloseAccountClick)
    }

    // An empty errorCode means a normal link change, and any other value means no eligible
    // account. For example, "" sends ChangeLinkedAccountClick. All five arguments are passed on
    // unchanged either way.
    val onLinkAccount =
        { offeringCode: String, accountNumber: String, accountId: String, bsb: String, errorCode: String ->
            model.onUiEvent(
                if (errorCode.isEmpty()) ChangeLinkedAccountClick
                else NoEligibleAccountLinkClick
            )
            onLinkAccountClicked(
                offeringCode, accountNumber, accountId, bsb, errorCode
            )
        }

    val onViewStatementsHistory = { accountId: String ->
        model.onUiEvent(ViewStatementsHistoryClick)
        onViewStatementsHistoryClicked(accountId)
    }

    // Both error handlers send their own event and then leave through the same onNavigationClicked
    // callback.
    val onPrimaryErrorActionClick: () -> Unit = {
        model.onUiEvent(PrimaryErrorActionClick)
        onNavigationClicked()
    }

    val onCantManageAccountClick: () -> Unit = {
        model.onUiEvent(CantManageAccountErrorClick)
        onNavigationClicked()
    }

    // collectAsStateWithLifecycle recomposes this when the state changes and stops collecting
    // while the lifecycle is below its active state. A state that matches none of these branches
    // draws nothing.
    when (val state = model.viewState.collectAsStateWithLifecycle().value) {
        is ManageAccountContentState -> {
            // Only the Lumen layout gets the statements-history handler. When showStatementsOption
            // is false, that action is not offered at all.
            if (state.showStatementsOption) {
                InvestingManageAccountContentLumen(
                    state, onNavigationClicked, onTfnClick, onCloseAccount, onLinkAccount, onViewStatementsHistory
                )
            } else {
                InvestingManageAccountContent(
                    state, onNavigationClicked, onTfnClick, onCloseAccount, onLinkAccount
                )
            }
        }
        is ErrorState -> InvestingManageAccountError(
            onNavigationClicked = onNavigationClicked,
            onPrimaryActionClicked = onPrimaryErrorActionClick
        )
        is CantManageAccountErrorState -> CantManageAccountError(
            section = state.cantManageAccountContent,
            onButtonClick = onCantManageAccountClick
        )
    }
}

@Composable
private fun CantManageAccountError(
    section: InvestingManageAccountSection,
    onButtonClick: () -> Unit
) {
    // All text comes from the section supplied by the state. Close and primary both run the same
    // handler, so either one sends CantManageAccountErrorClick and then navigates.
    ErrorScreen(
        state = ERROR,
        title = section.header,
        primaryActionText = section.primaryActionText,
        errorMessages = listOf(null to section.body),
        contact = null,
        onClickCloseAction = onButtonClick,
        onClickPrimaryAction = onButtonClick
    )
}

@Composable
private fun InvestingManageAccountError(
    onNavigationClicked: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
) {
    // Close calls onNavigationClicked directly without sending any event. Only the primary button
    // reports PrimaryErrorActionClick first.
    ErrorScreen(
        state = ERROR,
        title = stringResource(R.string.generic_error_title),
        primaryActionText = stringResource(R.string.generic_error_action_button),
        errorMessages = listOf(null to stringResource(R.string.generic_try_again_later)),
        contact = null,
        onClickCloseAction = onNavigationClicked,
        onClickPrimaryAction = onPrimaryActionClicked
    )
}
