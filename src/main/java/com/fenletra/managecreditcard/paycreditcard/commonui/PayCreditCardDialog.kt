/*
 * Shows a bottom sheet of payment options from a Hilt view model and starts a transfer activity
 * once the view model reports a pending navigation. On first composition it sends LoadPaymentInfo,
 * and the collected view state then supplies the sheet content and the loading flag. Picking an
 * option sends SelectPaymentOption. Dismissing calls onDismissed and then sends Clear.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.managecreditcard.paycreditcard.commonui.di.PayCreditCardDialogDependenciesProvider

@Composable
fun PayCreditCardDialog(
    accountNumber: String,
    accountId: Int,
    productId: String,
    pageName: String,
    onDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // The provider is built once per composition and uses the application context, not the
    // activity context.
    val dependenciesProvider = remember { PayCreditCardDialogDependenciesProvider(context.applicationContext) }
    val viewModel = hiltViewModel<PayCreditCardViewModel>()

    // Remembered once; later changes to productId or pageName are not picked up
    val clickPayCreditCardOption = remember {
        { transferConfig: TransferConfig, tag: String ->
            viewModel.onUiEvent(
                PayCreditCardUiEvent.SelectPaymentOption(
                    transferConfig = transferConfig,
                    tag = tag,
                    productId = productId,
                    pageName = pageName,
                ),
            )
            Unit
        }
    }

    // As with the option lambda, the onDismissed captured at first composition is the one that is
    // always called.
    val dismissDialog = remember {
        {
            onDismissed()
            viewModel.onUiEvent(PayCreditCardUiEvent.Clear)
            Unit
        }
    }

    // Keyed on Unit, so payment info is requested once each time this enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.onUiEvent(
            PayCreditCardUiEvent.LoadPaymentInfo(
                accountNumber = accountNumber,
                accountId = accountId,
            ),
        )
    }

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Runs again whenever pendingNavigation changes, and a null value starts nothing.
    LaunchedEffect(key1 = viewState.pendingNavigation) {
        val pendingNavigation = viewState.pendingNavigation
        if (pendingNavigation != null) {
            context.startActivity(
                dependenciesProvider.transferNav.createTransferIntent(
                    pendingNavigation.accountId,
                    pendingNavigation.amount,
                    pendingNavigation.dueDate,
                ),
            )
            // Closes the sheet right after launching the transfer and sends Clear to the view
            // model.
            dismissDialog()
        }
    }

    // The sheet is drawn only while the state carries dialog content, but the spinner below is
    // shown independently of it.
    viewState.dialogContent?.let { dialogContent ->
        val title = stringResource(id = dialogContent.title)
        val description = dialogContent.description?.let { stringResource(id = it) }
        BottomActionSheet(onDismissRequest = dismissDialog, heading = title, description = description) {
            dialogContent.options.forEach { option ->
                val optionText = if (option.textArg != null) {
                    stringResource(id = option.textResource, option.textArg)
                } else {
                    stringResource(id = option.textResource)
                }
                BottomSheetItem(
                    label = optionText,
                    onClick = { clickPayCreditCardOption(option.transferConfig, option.tag) },
                )
            }
        }
    }

    SpinnerFullScreenModal(viewState.isLoading, null)
}
