package com.fenletra.overseaspayments.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.view.TransferReviewDetailsScreen
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.TransferReviewDetailsViewModel

fun NavGraphBuilder.transferReviewDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit
) = cbaComposable<OverseasPaymentsNavigation.Destination.TransferReviewDetails>(
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) { backStackEntry ->
    // Scope the shared view model to the host activity when there is one,
    // otherwise to the current LocalViewModelStoreOwner.
    val hostActivity = navController.getNavHostActivity()
    // Keying the shared view model to the activity lets every destination that asks the same owner
    // get one instance, so state survives moving between screens; falling back to the
    // composition's owner limits that sharing to the current entry.
    val viewModel = hostActivity?.let {
        hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = it)
    } ?: hiltViewModel<OverseasPaymentsSharedViewModel>()

    val destination = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.TransferReviewDetails>()

    // No owner is passed here, so this view model belongs to this back stack entry and is cleared
    // when the entry is popped.
    val transferReviewDetailsViewModel = hiltViewModel<TransferReviewDetailsViewModel>()
    val dryRunPayload = destination.dryRunPayload

    TransferReviewDetailsScreen(
        viewModel = transferReviewDetailsViewModel,
        overseasPaymentsSharedViewModel = viewModel,
        dryRunPayload = dryRunPayload,
        onBackClicked = { onBackClicked() },
        onTransferDetailsConfirmed = { transferDetailsItem, recipientDetailsItem, transactionInfoItem ->
            navController.navigate(
                OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess(
                    PaymentSubmissionData(transactionInfoItem, recipientDetailsItem, transferDetailsItem)
                )
            )
        },
        onTermsAndConditionsClicked = onTermsAndConditionsClicked
    )
}
