/*
 * Renders the merchant transactions screen inside a scaffold with a title and back action, and
 * picks its content from the view model's current state. The view model owns that state, and this
 * composable only reads it.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.merchants.merchanttransactions.ui.R
import com.fenletra.merchants.merchanttransactions.ui.screens.transactions.contract.MerchantTransactionsContract.MerchantTransactionsViewState
import com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel.MerchantTransactionsViewModel

@Composable
fun MerchantTransactionsScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    viewModel: MerchantTransactionsViewModel,
) {
    // Collection pauses while the lifecycle is below started, and each new value recomposes the
    // when block below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    DefaultTopAppBarScaffold(
        title = stringResource(R.string.transactions),
        onBackClicked = onBackClicked

    ) { scaffoldPadding ->
        when (viewState) {
            is MerchantTransactionsViewState.Success -> {
                // Nothing is shown for this state
            }
            is MerchantTransactionsViewState.Loading -> {
                // Passing the scaffold padding keeps the loading content from drawing under the
                // top app bar.
                MerchantTransactionsLoadingScreen(scaffoldPadding = scaffoldPadding)
            }
            is MerchantTransactionsViewState.Error -> {
                // Nothing is shown for this state
            }
        }
    }
}
