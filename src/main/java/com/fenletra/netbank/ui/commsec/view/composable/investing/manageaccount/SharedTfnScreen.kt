/*
 * Collects the view model's state in a lifecycle-aware way and draws the success template only
 * while that state is SuccessState; for any other state nothing is rendered. Pressing the primary
 * action first sends PrimaryActionClick to the view model and then calls the caller's
 * onActionClicked.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoUiEvent.PrimaryActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState.SuccessState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAlreadySharedTfnViewModel

@Composable
fun SharedTfnScreen(
    model: InvestingAlreadySharedTfnViewModel = viewModel(),
    onCloseActionClicked: () -> Unit,
    onActionClicked: () -> Unit,
) {
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Copying the delegated state into a local val lets the is check smart-cast it, which a
    // by-delegated property does not allow.
    val infoState = viewState
    if (infoState is SuccessState) {
        InvestingTemplateResultScreen(
            state = TemplateState.SUCCESS,
            heading = infoState.header,
            body = infoState.body,
            primaryActionText = infoState.primaryActionText,
            onPrimaryActionClicked = {
                model.onUiEvent(uiEvent = PrimaryActionClick)
                onActionClicked()
            },
            onCloseActionClicked = onCloseActionClicked,
        )
    }
}
