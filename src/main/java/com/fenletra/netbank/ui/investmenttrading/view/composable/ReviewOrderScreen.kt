/*
 * Renders the review step of an investment order: a scrolling column shows the asset, an optional
 * quantity, name/value rows, a rates-and-fees link and a disclaimer, followed by trade and cancel
 * buttons. All content comes from ReviewOrderSuccessStateData, and every user intent leaves
 * through a callback. Two saveable flags gate the confirmation dialogs. Trade always asks first
 * and then calls onStartPlaceOrder, while cancel asks only when a confirmation body exists. The
 * caller drives the rest of the flow by updating the state: isPlaceOrderInProgress shows a
 * progress dialog, and a non-null orderReceiptArguments is passed to onTradeConfirmed.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.StackActionButtons
import com.fenletra.netbank.ui.investments.view.composable.revieworder.AssetInfo
import com.fenletra.netbank.ui.investments.view.composable.revieworder.AssetPictogramUrl
import com.fenletra.netbank.ui.investments.view.composable.revieworder.BannerDisclaimer
import com.fenletra.netbank.ui.investments.view.composable.revieworder.NameValues
import com.fenletra.netbank.ui.investments.view.composable.revieworder.RatesAndFees
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderConfirmation
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderSuccessStateData

/**
 * Shows the order quantity as large emphasised text tagged "orderQuantity", with little space
 * above and a wider gap below before the name/value rows.
 */
@Composable
private fun Quantity(
    quantity: String
) {
    Text24EmphasisLeft(
        value = quantity,
        modifier = Modifier
            .padding(
                top = HoneycombTheme.dimensions.spacing0_5x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
            .testTag("orderQuantity")
    )
}

/**
 * Keeps only the two dialog-visibility flags itself, so after onStartPlaceOrder the caller must
 * supply new screenState values (progress flag, receipt arguments) for the flow to move on.
 */
@Suppress("MagicNumber")
@Composable
fun ReviewOrderScreen(
    screenState: ReviewOrderSuccessStateData,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onStartPlaceOrder: () -> Unit,
    onRatesAndFeesClicked: (String) -> Unit,
    onTradeConfirmed: (orderReceiptArguments: OrderReceiptArguments) -> Unit
){
    // The scaffold padding is applied before verticalScroll, keeping the scroll area clear of the
    // app bar, while the padding after it belongs to the scrolled content and moves with it.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = screenState.title,
                onNavigationClicked = onBackClicked
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(state = rememberScrollState())
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AssetInfo(
                primaryName = screenState.assetPrimaryName,
                secondaryName = screenState.assetSecondaryName,
                url = if (screenState.pictogramLightUrl == null ||
                    screenState.pictogramDarkUrl == null
                 ){
                    // If either pictogram URL is null, AssetInfo receives no URL at all, even when
                    // the other one is set.
                    null
                 } else {
                    AssetPictogramUrl(
                        lightUrl = screenState.pictogramLightUrl,
                        darkUrl = screenState.pictogramDarkUrl
                    )
                 }
             )

            // The quantity row is left out entirely when assetOrderQuantity is null.
            screenState.assetOrderQuantity?.let { Quantity(quantity = it) }

            NameValues(nameValues = screenState.nameValues)

            RatesAndFees(
                label = screenState.ratesAndFees,
                onRatesAndFeesClicked = onRatesAndFeesClicked
             )

            // Regular investments show the disclaimer as a banner, and other orders show it as
            // plain secondary text.
            if (screenState.isRegularInvestment) {
                BannerDisclaimer(disclaimer = screenState.disclaimer)
            } else {
                StandardDisclaimer(disclaimer = screenState.disclaimer)
            }

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing6x))

            // rememberSaveable keeps an open dialog open across configuration changes and
            // saved-state restoration.
            var showTradeConfirm by rememberSaveable { mutableStateOf(false) }
            var showCancelConfirm by rememberSaveable { mutableStateOf(false) }

            // Actions
            StackActionButtons(
                primaryActionText = screenState.tradeAction,
                secondaryActionText = screenState.cancelAction,
                onPrimaryActionClicked = { showTradeConfirm = true },
                onSecondaryActionClicked = {
                    if (screenState.cancelActionConfirmationBody == null) {
                        // With no confirmation body to show, cancelling happens at once.
                        onCancelClicked()
                    } else {
                        showCancelConfirm = true
                    }
                }
            )

            if (showTradeConfirm) {
                // Confirming clears the flag before starting the order, so the trade dialog is
                // gone when the progress dialog takes over.
                PopupDialog(
                    dialogState = screenState.tradeActionConfirmationBody,
                    confirmCallback = { showTradeConfirm = false; onStartPlaceOrder() },
                    dismissCallback = { showTradeConfirm = false }
                )
            }

            if (showCancelConfirm) {
                // The flag is only set when a cancel confirmation body exists; without one the
                // cancel button calls onCancelClicked directly.
                screenState.cancelActionConfirmationBody?.also { body ->
                PopupDialog(
                    dialogState = body,
                    confirmCallback = onCancelClicked,
                    dismissCallback = { showCancelConfirm = false }
                ) }
            }

            // Shown for as long as the caller keeps isPlaceOrderInProgress true; this screen never
            // clears it.
            if (screenState.isPlaceOrderInProgress) {
                ProgressDialog()
            }

            // Runs once for each distinct non-null orderReceiptArguments value, not on every
            // recomposition.
            LaunchedEffect(screenState.orderReceiptArguments) {
                screenState.orderReceiptArguments?. also {
                    onTradeConfirmed(it)
                }
            }
        }
    }
}

/**
 * The preview wraps nothing inside the theme, so it renders only an empty background.
 */
@Composable
@Preview(showBackground = true)
fun ReviewOrderScreenPreview(){
    HoneycombTheme {
    }
}

/**
 * Plain disclaimer text in secondary style, spaced from the content above and tagged "disclaimer"
 * for tests.
 */
@Composable
fun StandardDisclaimer(
    disclaimer: String
) {
    Text14SecondaryLeft(
        value = disclaimer,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing3x)
            .testTag("disclaimer")
    )
}

/**
 * Maps a confirmation Body onto DialogAlert: yesAction labels the affirmative button, which runs
 * confirmCallback, and noAction labels the dismissive button. dismissCallback runs both for that
 * button and for a dismiss request such as back or an outside tap, so callers only need one way to
 * close the dialog.
 */
@Composable
fun PopupDialog(
    dialogState: ReviewOrderConfirmation.Body,
    confirmCallback: () -> Unit,
    dismissCallback: () -> Unit
) {
    DialogAlert(
        title = dialogState.title,
        message = dialogState.message,
        affirmativeAction = DialogAlertAction(
            label = dialogState.yesAction,
            action = confirmCallback
        ),
        dismissiveAction = DialogAlertAction(
            label = dialogState.noAction,
            action = dismissCallback
        ),
        onDismissRequest = dismissCallback
    )
}
