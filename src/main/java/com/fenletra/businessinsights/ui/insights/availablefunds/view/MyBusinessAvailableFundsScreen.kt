/*
 * Shows the available-funds insight by reading the view model's state and picking one of four
 * outcomes: an error screen whose click calls onBack, a progress dialog, a list of sections, or
 * nothing when the state is empty. The list turns each UI item into either an available-credit
 * section or a current-balance section, with dividers between neighbours.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsContract.MyBusinessAvailableFundsViewState
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsUiItem
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsViewModel
import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.CashFlowInsightDetailsErrorScreen
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog

@Composable
internal fun MyBusinessAvailableFundsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: MyBusinessAvailableFundsViewModel = viewModel(),
) {
    // The state is collected only while the lifecycle is at least started, so each new emission
    // recomposes the when below.
    val viewState = model.viewState.collectAsStateWithLifecycle()
    // Binding the value to a local lets the Success branch smart-cast and read uiItems.
    when (val state = viewState.value) {
        MyBusinessAvailableFundsViewState.Error -> {
            CashFlowInsightDetailsErrorScreen(
                onClick = onBack,
                modifier = modifier
            )
        }

        MyBusinessAvailableFundsViewState.Loading -> {
            ProgressDialog()
        }

        is MyBusinessAvailableFundsViewState.Success -> {
            MyBusinessAvailableFundsSuccessScreen(
                uiItems = state.uiItems,
                modifier = modifier
            )
        }

        // Empty draws nothing, so the screen stays blank rather than showing the error or loading
        // UI.
        MyBusinessAvailableFundsViewState.Empty -> {}
    }
}

@Composable
internal fun MyBusinessAvailableFundsSuccessScreen(
    uiItems: List<MyBusinessAvailableFundsUiItem>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
    ) {
        itemsIndexed(uiItems) { index, item ->
            when (item) {
                is MyBusinessAvailableFundsUiItem.AvailableCreditUiItem -> {
                    MyBusinessAvailableCreditSection(
                        availableCredit = item.availableCredit,
                        creditCards = item.creditCards,
                    )
                }

                is MyBusinessAvailableFundsUiItem.CurrentBalanceUiItem -> {
                    // Only the balance section is given fillMaxWidth; the credit section uses its
                    // own default modifier.
                    MyBusinessCurrentBalanceSection(
                        item = item,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // A divider goes after every item but the last: with three items, indices 0 and 1 get
            // one and index 2 does not.
            if (index < uiItems.size - 1) {
                Divider()
            }
        }
    }
}
