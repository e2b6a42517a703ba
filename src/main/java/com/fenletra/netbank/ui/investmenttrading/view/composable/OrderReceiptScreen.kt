/*
 * Shows the receipt page after a trade order and turns its buttons and the back press into
 * intentions sent to a view model. OrderReceiptScreen draws content only while the collected state
 * is a success state carrying data. Navigation comes back separately, as one-off events that the
 * screen maps onto the three callbacks it is given. OrderReceiptScreenContent is stateless, so the
 * preview can drive it with fixed data and no-op handlers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.ProvidedByTemplate
import com.fenletra.netbank.ui.investmenttrading.model.orderreceipt.OrderReceiptSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.orderreceipt.PoweredBy
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderReceiptContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptViewModel

/**
 * The caller's navigation callbacks fire only in response to view model events, never directly
 * from a click.
 */
@Composable
fun OrderReceiptScreen(
    viewModel: OrderReceiptViewModel,
    onNavigateToEntrypoint: (String) -> Unit,
    onNavigateToTransactions: (String) -> Unit,
    onNavigateToError: () -> Unit,
) {
    // Intercepts the system back press, so the view model decides what back means here instead of
    // the back stack popping the screen itself.
    BackHandler {
        viewModel.onIntention(OrderReceiptContract.OrderReceiptIntention.OnBackPressedIntention)
    }

    // Collection pauses while the lifecycle is below started; any other state, or a success state
    // with null data, leaves the screen empty.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    (state as? OrderReceiptContract.OrderReceiptViewState.SuccessState)?.data?.let { viewState ->
        OrderReceiptScreenContent(
            viewState = viewState,
            onPrimaryClick = {
                viewModel.onIntention(
                    OrderReceiptContract.OrderReceiptIntention.OnOkClickIntention,
                )
            },
            onSecondaryClick = {
                viewModel.onIntention(
                    OrderReceiptContract.OrderReceiptIntention.OnOrderHistoryClickIntention,
                )
            },
            onCloseClick = {
                viewModel.onIntention(
                    OrderReceiptContract.OrderReceiptIntention.OnCloseClickIntention,
                )
            },
        )
    }
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on
    // leaving; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is OrderReceiptContract.OrderReceiptViewEvent.NavigateToHoldingList ->
                    onNavigateToEntrypoint(event.accountNumber)
                is OrderReceiptContract.OrderReceiptViewEvent.NavigateToTransactionList ->
                    onNavigateToTransactions(event.accountNumber)
                // This event carries no data, so the error route takes no arguments.
                OrderReceiptContract.OrderReceiptViewEvent.ShowGenericError -> onNavigateToError()
            }
        }
    }
}

/**
 * Fills the left-aligned result template with the success state fixed, heading from title and body
 * from description, and adds the provided-by row only when poweredBy is non-null.
 */
@Composable
private fun OrderReceiptScreenContent(
    viewState: OrderReceiptSuccessStateData,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // With secondaryAction "Orders", the primary button sends OnOkClickIntention and the second
    // button the order-history intention; with null, the primary button also sends the
    // order-history intention and no second label is passed.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = viewState.title,
            body = viewState.description,
            onCloseClickedAction = onCloseClick,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = viewState.primaryAction,
                // Without a secondary action, the primary button takes over the secondary click
                onClickPrimaryAction = onSecondaryClick.takeIf { viewState.secondaryAction == null }
                    ?: onPrimaryClick,
                secondaryActionText = viewState.secondaryAction,
                onClickSecondaryAction = onSecondaryClick,
            ),
        ),
        content = {
            viewState.poweredBy?.let { poweredBy ->
                ProvidedByTemplate(
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
                    providedByTitle = poweredBy.poweredByTitle,
                    providedByIcon = poweredBy.poweredByPictogram,
                )
            }
        },
    )
}

/**
 * Renders the content with sample text and empty handlers, bypassing the view model.
 */
@Composable
fun ReceiptScreenPreview() {
    val model = OrderReceiptSuccessStateData(
        title = "Your buy order is complete",
        description =
        "We’ll place your trade immediately, you’ll get a notification once it’s done. \n\n" +
            "We’ll debit the money from your account 2 ASX trading days after the trade.  \n\n" +
            "When you buy or sell ETFs or shares, settlement of stock and cash happens 2 ASX" +
            " trading days after your order trades. This is known as T+2 settlement.",
        primaryAction = "Got it",
        secondaryAction = "Orders",
        poweredBy = PoweredBy(
            poweredByTitle = "Provided by Sample Securities",
            poweredByPictogram = "pictogram_commsec_pocket_app",
        ),
    )

    OrderReceiptScreenContent(
        viewState = model,
        onPrimaryClick = {},
        onSecondaryClick = {},
        onCloseClick = {},
    )
}
