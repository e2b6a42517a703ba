package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.common.view.CommonScreen
import com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.view.PaymentSubmissionSuccessScreen
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.PaymentSubmissionSuccessViewModel
import com.fenletra.overseaspayments.ui.utils.CustomNavType
import kotlin.reflect.typeOf

fun NavGraphBuilder.paymentSubmissionSuccessComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The typeMap lets the route carry PaymentSubmissionData, which is not a primitive type, by
    // serialising it through CustomNavType.
    cbaComposable<OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        typeMap = mapOf(
            typeOf<PaymentSubmissionData>() to CustomNavType(
                PaymentSubmissionData::class.java,
                PaymentSubmissionData.serializer()
            )
        )
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess>()
        // Nullable, so the success screen must cope with arriving without submission data.
        val paymentSubmissionData: PaymentSubmissionData? = args.paymentSubmissionData
        val viewModel: PaymentSubmissionSuccessViewModel = viewModel()

        // Remembered per navController so the lambda passed to the screen stays stable across
        // recompositions.
        val onBackAction: () -> Unit = remember(navController) {
            {
                val activity = navController.getNavHostActivity()
                activity?.finish() // Ensure the hosting activity is finished
            }
        }

        // The screen's back button runs the caller's onBackClicked, while dismissing finishes the
        // whole hosting activity.
        PaymentSubmissionSuccessScreen(
            paymentSubmissionSuccessViewModel = viewModel,
            paymentSubmissionData = paymentSubmissionData,
            onBackAction = onBackClicked,
            onDismissAction = onBackAction
        )
    }
}

fun NavGraphBuilder.reasonForTransferComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.ReasonForTransfer>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        val activity: ComposeNavigationHostActivity? = navController.getNavHostActivity()
        // Prefer the activity-scoped shared view model, falling back to the local owner
        val sharedViewModel: OverseasPaymentsSharedViewModel = activity?.let {
            viewModel(it)
        } ?: viewModel()

        val pageType = PageType.TransferReason
        val viewModel: CommonViewModel = viewModel()

        val onBackAction: () -> Unit = remember(sharedViewModel, onBackClicked) {
            {
                // Clearing the picker selection before leaving means a later visit to this screen
                // starts with no reason chosen.
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectReasonForTransferPickerFieldListItem(null))
                onBackClicked()
            }
        }

        val onContinueAction: (CommonContract.CommonInput, String?) -> Unit =
            remember(sharedViewModel, navController) {
                { commonInput, firmUuid ->
                    val reasonForTransfer =
                        (commonInput.inputs["Description"]
                                as? CommonContract.Input.InputField)?.value
                    sharedViewModel.onUiEvent(
                        SharedViewModelUiEvent.SelectReasonForTransferDescription(
                            reasonForTransfer
                        )
                    )
                    // An empty firmUuid is passed when none was supplied, since the destination
                    // takes a non-null value.
                    navController.navigate(OverseasPaymentsNavigation.Destination.TransferReviewDetails(firmUuid = firmUuid.orEmpty()))
                }
            }

        // The option list travels through the current entry's savedStateHandle rather than the
        // route, so the picker screen reads it from its previous entry under this exact key; both
        // sides must use the same key string.
        val onNavigatePickerField: (String, List<String>) -> Unit = remember(navController) {
            { title, reasonForTransferOptions ->
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "keyReasonForTransferPickerFieldList",
                    reasonForTransferOptions
                )
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.ReasonForTransferPickerFieldList(
                        pageTitle = title
                    )
                )
            }
        }

        CommonScreen(
            pageType = pageType,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel,
            onBackAction = onBackAction,
            onContinueAction = onContinueAction,
            navigatePickerField = onNavigatePickerField
        )
    }
}
