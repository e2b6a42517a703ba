/*
 * Renders a purchase-details tile in Compose from the container's UI state, and turns user actions
 * and pending navigation into events sent back to the container. Content collects uiStateFlow and
 * draws the spinner modal, the collections dialog, a screen chosen by displayState and, when
 * flagged, the instalment bottom sheet. It then hands the state to NavigationHandler, which
 * launches an activity for each pending navigation and asks the container to clear it. The
 * container owns the state; the tile only reads it and emits events.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.DisplayState
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.PendingNavigation
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.PurchaseDetailsContract.PurchaseDetailsUiState
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract.RepaymentSummaryUiEvent
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di.PurchaseTabDependencyProvider
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.dialog.CollectionsDialog
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen.ErrorScreen
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen.LoadingScreen
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.screen.PurchaseDetailsScreen
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel.BuyNowPayLaterTransactionDetailsContainer
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.deck.compose.DeckComposeContainerUi
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import timber.log.Timber
import javax.inject.Inject

@Suppress("LongMethod")
class BuyNowPayLaterTransactionDetailsTile @Inject constructor() : DeckComposeContainerUi<PurchaseDetailsUiState, BuyNowPayLaterTransactionDetailsContainer>() {

    /**
     * Fixed identifier this tile supplies to DeckComposeContainerUi.
     */
    override val id: String = "buyNowPayLaterPurchaseDetails"

    @Composable
    override fun Content(modifier: Modifier) {
        val context = LocalContext.current
        // remember keeps one provider across recompositions, and using applicationContext keeps it
        // from holding the Activity.
        val dependencyProvider = remember {
            PurchaseTabDependencyProvider(context.applicationContext)
        }

        // Collection pauses while the lifecycle is below STARTED. Reading value here means every
        // new state recomposes the whole of Content.
        val currentState = container.uiStateFlow.collectAsStateWithLifecycle().value

        // The dismiss callback is empty, so the user cannot close the spinner; it hides only when
        // showProgressDialog turns false.
        SpinnerFullScreenModal(isVisible = currentState.showProgressDialog, onDismissRequest = { })

        // The trailing lambda sends HideCollectionsDialog so the container can clear
        // showCollectionsDialog.
        CollectionsDialog(showDialog = currentState.showCollectionsDialog) {
            container.onEvent(RepaymentSummaryUiEvent.HideCollectionsDialog)
        }

        // Hidden draws nothing here, but the dialogs above and the sheet and navigation handling
        // below still run in every display state.
        when (currentState.displayState) {
            is DisplayState.Loading -> LoadingScreen()
            is DisplayState.Error -> ErrorScreen()
            is DisplayState.Loaded -> {
                PurchaseDetailsScreen(
                    viewState = currentState,
                    onBottomSheetExpanded = { tag ->
                        container.onEvent(RepaymentSummaryUiEvent.BottomSheetExpanded(tag))
                    }
                )
            }

            is DisplayState.Hidden -> {}
        }

        // A missing amountLabel or instalmentId falls back to an empty string, so the instalment
        // events are still sent, carrying "" as the id.
        if (currentState.showActionBottomSheet) {
            InstalmentBottomSheet(
                amountLabel = currentState.amountLabel ?: "",
                payInstalment = {
                    container.onEvent(RepaymentSummaryUiEvent.PayInstalment(currentState.instalmentId?:""))
                },
                navigateToRepaymentSelector = {
                    container.onEvent(RepaymentSummaryUiEvent.NavigateToRepaymentSelector(currentState.instalmentId?:""))
                },
                onDismiss = {
                    container.onEvent(RepaymentSummaryUiEvent.HideBottomSheet)
                }
            )
        }

        // This is called on every recomposition, but its effect reruns only when pendingNavigation
        // changes.
        NavigationHandler(
            uiState = currentState,
            buyNowPayLaterNav = dependencyProvider.getBuyNowPayLaterNav(),
            clearNavigation = {
                container.onEvent(RepaymentSummaryUiEvent.ClearPendingNavigation)
            },
            refreshTile = {
                container.onEvent(RepaymentSummaryUiEvent.RefreshTile)
            }
        )
    }

    @Composable
    internal fun NavigationHandler(
        uiState: PurchaseDetailsUiState,
        buyNowPayLaterNav: BuyNowPayLaterNav,
        clearNavigation: () -> Unit,
        refreshTile: () -> Unit
    ) {
        // All three navigation branches share this launcher, so a RESULT_OK from any launched
        // activity triggers RefreshTile. Other result codes are ignored.
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    Timber.tag("BuyNowPayLater PTU").d("RESULT CODE refreshed")
                    refreshTile()
                }
            }

        // Keying on pendingNavigation restarts the effect when the value changes. A state that
        // repeats the same navigation value does not relaunch.
        LaunchedEffect(uiState.pendingNavigation) {
            // Copying the property into a local lets each when branch smart-cast it to its
            // subtype.
            val pendingNavigation = uiState.pendingNavigation
            when (pendingNavigation) {
                is PendingNavigation.PayInstalment -> {
                    launcher.launch(
                        buyNowPayLaterNav.createPayNowReceiptIntent(
                            arguments = pendingNavigation.payNowResultArgs
                        )
                    )
                }

                is PendingNavigation.PayNowError -> {
                    // Packs the error details into a Bundle under these string keys for
                    // createPayNowErrorIntent.
                    val args = bundleOf(
                        "accountNumber" to pendingNavigation.accountNumber,
                        "errorCause" to pendingNavigation.errorCause,
                        "salesProductId" to pendingNavigation.salesProductId,
                        "refreshAccount" to pendingNavigation.refreshAccount,
                    )
                    launcher.launch(
                        buyNowPayLaterNav.createPayNowErrorIntent(
                            args = args
                        )
                    )
                }

                is PendingNavigation.NavigateToRepaymentSelector -> {
                    launcher.launch(
                        buyNowPayLaterNav.createRepaymentBuilderIntent(
                            pendingNavigation.accountNumberHash,
                            pendingNavigation.instalmentIds
                        )
                    )
                }

                else -> Unit
            }

            // Clearing runs after any launch, and also for subtypes the when ignores. The null
            // check avoids sending ClearPendingNavigation when nothing is pending, for example on
            // first composition.
            if (pendingNavigation != null) {
                clearNavigation()
            }
        }
    }
}
