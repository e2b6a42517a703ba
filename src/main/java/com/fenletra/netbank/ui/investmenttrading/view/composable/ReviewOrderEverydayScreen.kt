/*
 * Shows the review step for an everyday investment order inside a Scaffold whose app bar calls
 * onBackClicked. A scrollable column lays out the asset header, name/value rows, the standard
 * disclaimer and an optional disclaimer box, then a trade button. Pressing the button sends
 * OnInvestEverydayIntention to the view model and opens a confirmation popup, whose confirm and
 * cancel choices close it and pass control to the caller's callbacks. A progress dialog and the
 * hand-off of the order receipt are both driven by fields of screenState, so the caller must
 * supply updated state for them to change.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.revieworder.DisclaimerBox
import com.fenletra.netbank.ui.investments.view.composable.revieworder.NameValues
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.OrderReceiptEverydayViewState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderEverydaySuccessStateData
import com.fenletra.netbank.ui.investmenttrading.view.contract.ReviewOrderContract
import com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderEverydayViewModel

/**
 * Apart from the popup flag, every value shown comes from screenState, and the screen's behaviour
 * after the button press depends on the view model or caller supplying new state.
 */
@Composable
fun ReviewOrderEverydayScreen(
    viewModel: ReviewOrderEverydayViewModel,
    screenState: ReviewOrderEverydaySuccessStateData,
    onBackClicked: () -> Unit,
    onStartPlaceOrder: ()-> Unit,
    onCanceled: ()-> Unit,
    onTradeConfirmed: (OrderReceiptEverydayViewState) -> Unit,
    ) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = screenState.title,
                onNavigationClicked = onBackClicked
            )
        },
        containerColor = HoneycombTheme.colors.background,
        content = { paddingValues ->

            val screenData = screenState
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {

                AssetHeader(screenData.assetDescription)
                NameValues(nameValues = screenData.nameValues)
                StandardDisclaimer(screenData.disclaimer)
                Spacer(
                    modifier = Modifier
                        .height(
                            HoneycombTheme.dimensions.spacing5x
                            )
                )
                // The box and its trailing spacer are drawn only when disclaimerInfo is non-null,
                // so without it the button sits one spacer closer to the standard disclaimer.
                screenData.disclaimerInfo?.let { disclaimerInfo ->
                        DisclaimerBox(
                            Modifier,
                            title = disclaimerInfo.title,
                            description = disclaimerInfo.message,
                        )
                        Spacer(
                            modifier = Modifier
                                .height(
                                    HoneycombTheme.dimensions.spacing5x
                                )
                        )
                }
                // rememberSaveable keeps the popup open across configuration changes such as
                // rotation, where plain remember would lose the flag.
                var showDialog by rememberSaveable {
                    mutableStateOf(false)
                }
                // The tracking tag joins the literal prefix with the tradeAction label, so a label
                // "Buy" gives "confirmationPrimaryActionBuy". The click sends the intention before
                // opening the popup, so the view model is told of the tap even if the user then
                // cancels.
                ButtonActionEmphasisCenter(
                    screenData.tradeAction,
                    Modifier
                        .behaviouralTrackerButton(
                            "confirmationPrimaryAction" + screenData.tradeAction,
                            screenData.tradeAction,
                        )
                        .testTag("actionButton"),
                    onClickAction = {
                        viewModel.onIntention(
                            ReviewOrderContract.ReviewOrderIntention.OnInvestEverydayIntention)
                        showDialog = true
                    },
                )

                if (showDialog) {
                    // The first lambda is the confirm path and the second the cancel path; both
                    // leave showDialog false.
                    PopupDialog(
                        screenData.tradeActionConfirmationBody,
                        {
                            // The popup is cleared before placement starts, so only the progress
                            // dialog remains once isPlaceOrderInProgress turns true.
                            showDialog = false
                            onStartPlaceOrder()
                        },
                        {
                            // Unlike confirm, cancel notifies the caller before clearing the flag.
                            onCanceled()
                            showDialog = false
                        }
                    )
                }

                // This dialog depends only on the state flag and is independent of showDialog.
                if (screenData.isPlaceOrderInProgress)
                    ProgressDialog()

                // Runs once for each distinct non-null orderReceiptArguments value, not on every
                // recomposition.
                LaunchedEffect(screenData.orderReceiptArguments) {
                    // The effect runs after composition, so any navigation that onTradeConfirmed
                    // triggers happens outside the composition itself.
                    screenData.orderReceiptArguments?.let { it1 -> onTradeConfirmed(it1) }
                }

            }
        }
    )
}

@Preview(name = "ReviewOrderFields", showBackground = true)
@Composable
fun ReviewOrderEverydayScreenPreview() {
    HoneycombTheme {
    }
}
