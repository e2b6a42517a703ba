/*
 * Shows the confirmation page after a terminal's refund limit is updated, but only while the view
 * model reports a Success state; any other state draws nothing. The public entry reads the view
 * model's state only to decide whether to show content. All displayed values come from its
 * parameters and pass unchanged to the private content composable. That composable builds a
 * scaffold whose close button calls back with the account number. It also builds a left-aligned
 * success template that holds a tile with the terminal name, terminal id and formatted new limit.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.MerchantsRefundLimitUpdateSuccessContract
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel.MerchantsRefundLimitUpdateSuccessViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.formatAmountToNoDecimal

/**
 * Plain composable that needs parameters to take all needed data.
 */
@Composable
fun MerchantsRefundLimitUpdateSuccessScreen(
    modifier: Modifier = Modifier,
    viewModel: MerchantsRefundLimitUpdateSuccessViewModel,
    terminalName: String,
    terminalId: String,
    updatedRefundLimitAmount: String,
    accountNumber: String,
    navigateToRefundLimitScreen: (String) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition, so the screen can switch between blank and content as the state changes.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Only Success renders anything; every other state leaves the screen empty rather than showing
    // a loader or error.
    when (viewState) {
        is MerchantsRefundLimitUpdateSuccessContract.MerchantsRefundLimitUpdateSuccessViewState.Success -> {
            // The view state carries no data here; terminal details and the amount come from the
            // caller's parameters.
            MerchantsRefundLimitUpdateSuccessScreenContent(
                modifier = modifier,
                terminalName = terminalName,
                terminalId = terminalId,
                updatedRefundLimitAmount = updatedRefundLimitAmount,
                accountNumber = accountNumber,
                navigateToRefundLimitScreen = navigateToRefundLimitScreen
            )
        }
        else -> {
            // no action
        }
    }
}

/**
 * Receives everything as plain parameters, so it can be previewed or tested without a view model.
 */
@Composable
private fun MerchantsRefundLimitUpdateSuccessScreenContent(
    modifier: Modifier = Modifier,
    terminalName: String,
    terminalId: String,
    updatedRefundLimitAmount: String,
    accountNumber: String,
    navigateToRefundLimitScreen: (String) -> Unit
) {
    // The close action is the only exit shown, and it hands accountNumber back so the caller can
    // return to the refund limit screen for that account; the title is left empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(
                    onClose = {
                        navigateToRefundLimitScreen(accountNumber)
                    }
                ),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        }
    ) { innerPadding ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The template is given the SUCCESS state, the updated-limit heading and a default
            // actions object, and its trailing lambda supplies the body content.
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = TemplateState.SUCCESS,
                    heading = stringResource(id = R.string.updated_limit_per_refund),
                    templateActions = TemplateActionsDataLeft(),
                )
            ) {
                // The tile gets a fresh full-width modifier instead of the screen modifier, so
                // caller modifiers don't reach it.
                TerminalInfoTile(
                    modifier = Modifier.fillMaxWidth(),
                    terminalName = terminalName,
                    terminalId = terminalId,
                    updatedRefundLimitAmount = updatedRefundLimitAmount
                )
            }
        }
    }
}

/**
 * Internal rather than private, so other code in the module can render the same terminal summary.
 */
@Composable
internal fun TerminalInfoTile(
    modifier: Modifier = Modifier,
    terminalName: String,
    terminalId: String,
    updatedRefundLimitAmount: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adds the theme's four-step spacing above the terminal name to separate it from the
        // template heading.
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // Test tags on each text let UI tests find the name, id and limit rows.
        Text16EmphasisLeft(
            value = terminalName,
            modifier = Modifier.testTag("TERMINAL_NAME")
        )
        // The terminal id is inserted as the single format argument of the resource string.
        Text16SecondaryLeft(
            value = stringResource(
                R.string.terminal_id_and_id_number,
                terminalId,
            ),
            modifier = Modifier.testTag("TERMINAL_ID")
        )
        Text16SecondaryLeft(
            value = stringResource(
                R.string.limit_per_refund_and_amount,
                formatAmountToNoDecimal(updatedRefundLimitAmount.toDouble())
            ),
            modifier = Modifier.testTag("UPDATED_LIMIT_PER_REFUND")
        )
    }
}
