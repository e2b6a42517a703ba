/*
 * Renders the spend-details part of a transaction details screen from the container's UI state and
 * sends user actions back to the container as events. Clicking the category tile sends
 * ClickChangeCategory. Whenever the state carries launch params, an effect builds an intent
 * through nav, starts it for a result and sends a reset event. A successful result carrying a
 * category id comes back as ChangeCategorySuccess. The exclusion switch sends toggle events, and
 * an error flag in the state shows a dialog whose dismissal sends DismissError.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.businesscashflow.ui.transactiondetails.BusinessTransactionDetailsContainer
import com.fenletra.businesscashflow.ui.transactiondetails.model.BusinessTransactionDetailsUiEvent
import com.fenletra.businesscashflow.ui.transactiondetails.model.BusinessTransactionDetailsUiState
import com.fenletra.businesscashflow.ui.transactiondetails.view.widgets.ChangeCategoryTile
import com.fenletra.deck.compose.DeckComposeContainerUi
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.SwitchListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.sectionheader.SectionHeader

import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.ui.res.stringResource
import javax.inject.Inject

/**
 * Injected tile built on the deck container UI, whose container supplies both the state and the
 * event sink; nav is used here only to build the category picker intent.
 */
class BusinessSpendDetailsTile @Inject constructor(
    private val nav: BusinessCashFlowInboundNavigation,
) : DeckComposeContainerUi<BusinessTransactionDetailsUiState, BusinessTransactionDetailsContainer>() {

    override val id: String = "BusinessTransactionCashflowTile"

    @Composable
    override fun Content(modifier: Modifier) {
        // Collection pauses while the lifecycle is below STARTED, and each new state emitted
        // triggers recomposition.
        val state by container.uiStateFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // The launcher is registered on every composition so the effect below can always use it; a
        // result that is not RESULT_OK, has no data, or lacks the extra is dropped without sending
        // any event.
        val changeCategoryLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val categoryId = data.getStringExtra("ResultKey.CATEGORY_IDENTIFIER")
                    if (categoryId != null) container.onEvent(
                        BusinessTransactionDetailsUiEvent.ChangeCategorySuccess(categoryId),
                    )
                }
            }
        }

        // Opens the category picker when launch params are set, then clears them.
        LaunchedEffect(state.launchParams) {
            // Clearing the params after launching matters because the effect is keyed on them: if
            // they stayed set, a later request with equal params would not change the key and
            // would not reopen the picker.
            state.launchParams?.let {
                val intent = nav.createChangeBusinessCategoryIntent(
                    launchParams = it,
                    context = context,
                )
                changeCategoryLauncher.launch(intent)
                container.onEvent(BusinessTransactionDetailsUiEvent.ResetChangeCategoryLaunchParams)
            }
        }

        // When showSpendDetails is false, nothing renders, including the divider and header.
        if (state.showSpendDetails) {
            SpendDetailsSection(uiState = state) {
                container.onEvent(BusinessTransactionDetailsUiEvent.ClickChangeCategory)
            }
        }
    }

    @Composable
    private fun SpendDetailsSection(
        uiState: BusinessTransactionDetailsUiState,
        onChangeCategory: () -> Unit,
    ) {
        Column {
            Divider(type = DividerType.LARGE_PRIMARY)
            SectionHeader(
                heading = stringResource(
                    R.string.business_transaction_details_spend_details_heading,
                ),
            )
            uiState.category?.let {
                ChangeCategoryTile(
                    category = it,
                    onClick = onChangeCategory,
                )
            }
            // A null eligibility hides the switch, and the plain divider appears only when both
            // the tile and the switch are shown. For example, with category null and eligibility
            // false, the output is the header followed by an unchecked switch, with no divider
            // between them.
            uiState.isBusinessCashFlowExclusionEligible?.let {
                if (uiState.category != null) Divider()
                BusinessCashflowExcludeItem(isExcluded = it, hasError = uiState.exclusionToggleError)
            }
        }
    }

    @Composable
    private fun BusinessCashflowExcludeItem(isExcluded: Boolean, hasError: Boolean) {
        // The checked value is read from state rather than kept here, and the event carries the
        // requested value for the container to apply.
        SwitchListItem(
            label = stringResource(
                R.string.business_transaction_details_exclude_business_cashflow,
            ),
            checked = isExcluded,
            enabled = true,
            onCheckedChanged = {
                container.onEvent(BusinessTransactionDetailsUiEvent.ToggleBusinessCashFlowExclusion(it))
            },
        )
        // The dialog stays up for as long as exclusionToggleError is true; the OK button and an
        // outside dismissal both send the same DismissError event.
        if (hasError) {
            AlertDialog(
                heading = stringResource(
                    R.string.business_transaction_details_exclude_business_cashflow_error_title,
                ),
                description = stringResource(
                    R.string.business_transaction_details_exclude_business_cashflow_error_description,
                ),
                affirmativeAction = AlertDialogAction(
                    label = stringResource(
                        R.string.business_transaction_details_exclude_business_cashflow_error_ok_button,
                    ),
                    action = { container.onEvent(BusinessTransactionDetailsUiEvent.DismissError) },
                ),
                onDismissRequest = {
                    container.onEvent(BusinessTransactionDetailsUiEvent.DismissError)
                },
            )
        }
    }
}
