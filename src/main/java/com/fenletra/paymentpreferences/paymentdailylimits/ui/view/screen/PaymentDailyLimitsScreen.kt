/*
 * Renders the payment daily limits screen from the view model's state flow, choosing among a
 * loading, content or failure rendering. The loading and content views both use the same top-bar
 * scaffold with a title and back action, and only the content view fills the body with the limits
 * list. The back, view-card and limit-click callbacks are passed through unchanged from the
 * caller. Two previews render the loading and content views with fixed test data.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.paymentpreferences.paymentdailylimits.ui.contract.PaymentDailyLimitsContract
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.PaymentDailyLimitsListView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel.PaymentDailyLimitsViewModel
import timber.log.Timber

/**
 * Payment daily limits screen.
 */
@Composable
internal fun PaymentDailyLimitsScreen(
    viewModel: PaymentDailyLimitsViewModel,
    onBackClicked: () -> Unit,
    onViewCardClicked: () -> Unit,
    onPaymentLimitClicked: (paymentLimitsViewItem: PaymentDailyLimitsTypeItem) -> Unit
) {
    // The delegated state is collected with lifecycle awareness, and each new emitted state
    // triggers recomposition of the branch below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding the state to a local val lets the branches smart-cast it to each UiState subtype,
    // which the delegated property itself does not allow.
    when (val uiState = state) {
        is PaymentDailyLimitsContract.UiState.Loading -> PaymentDailyLimitShimmerContentView(
            item = uiState.viewItem,
            onBackClicked = onBackClicked
        )
        is PaymentDailyLimitsContract.UiState.Content -> PaymentDailyLimitsContentView(
            viewItem = uiState.viewItem,
            onBackClicked = onBackClicked,
            onViewCardClicked = onViewCardClicked,
            onPaymentLimitClicked = onPaymentLimitClicked
        )
        is PaymentDailyLimitsContract.UiState.Failure -> {
            // This branch only writes a debug log and emits no composable, so nothing is drawn for
            // the failure state.
            Timber.d("PaymentLimitsFailureState")
        }
    }
}

@Composable
private fun PaymentDailyLimitShimmerContentView(
    item: PaymentDailyLimitsShimmerViewItem,
    onBackClicked: () -> Unit
) {
    // The trailing content lambda is empty, so the loading state shows only the top bar with the
    // shimmer item's title and back action.
    DefaultTopAppBarScaffold(
        title = item.title,
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxSize()
    ) {
    }
}

@Composable
fun PaymentDailyLimitsContentView(
    viewItem: PaymentDailyLimitsViewItem,
    onBackClicked: () -> Unit,
    onViewCardClicked: () -> Unit,
    onPaymentLimitClicked: (paymentLimitsViewItem: PaymentDailyLimitsTypeItem) -> Unit
) {
    // The padding values the scaffold hands to its content are applied to the list as a padding
    // modifier.
    DefaultTopAppBarScaffold(
        title = viewItem.title,
        onBackClicked = onBackClicked,
        modifier = Modifier.fillMaxSize()
    ) { paddingValues ->
        PaymentDailyLimitsListView(
            modifier = Modifier.padding(paddingValues),
            viewItems = viewItem.listViewItems,
            onPaymentLimitClicked = onPaymentLimitClicked,
            onViewCardClicked = onViewCardClicked
        )
    }
}

/**
 * Renders the loading view with shimmer test data and a no-op back action.
 */
@Composable
@Preview(name = "Payment Limits Content Loading State")
fun PaymentDailyLimitShimmerContentPreview() {
    FenletraTheme {
        PaymentDailyLimitShimmerContentView(
            item = PaymentDailyLimitsStateTestData.paymentDailyLimitsShimmerViewItem,
            onBackClicked = {}
        )
    }
}

/**
 * Renders the content view with list test data, with every callback a no-op.
 */
@Composable
@Preview(name = "Payment Limits Content State")
fun PaymentDailyLimitsContentViewPreview() {
    FenletraTheme {
        PaymentDailyLimitsContentView(
            viewItem = PaymentDailyLimitsStateTestData.paymentDailyLimitsViewItem,
            onBackClicked = {},
            onViewCardClicked = {},
            onPaymentLimitClicked = {}
        )
    }
}
