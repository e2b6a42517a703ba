/*
 * Shows the transaction details screen by collecting the view model's state and mapping each state
 * to a composable; loading is the only state handled here.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.twowaypush.ui.view.contract.TransactionDetailsContract
import com.fenletra.netbank.twowaypush.ui.viewmodel.TransactionDetailsViewModel

@Composable
internal fun TransactionDetailsScreen(
  viewModel: TransactionDetailsViewModel,
) {

  val viewState by
  viewModel.viewState.collectAsStateWithLifecycle()

  when (viewState) {
    // TransactionDetailsLoadingScreen emits no UI, so in this state the screen draws nothing.
    TransactionDetailsContract.TransactionDetailsViewState.LoadingState -> TransactionDetailsLoadingScreen()
  }
}

/**
 * Placeholder screen shown while the transaction details are loading.
 */
@Composable
fun TransactionDetailsLoadingScreen() {
  /* no-op. */
}
