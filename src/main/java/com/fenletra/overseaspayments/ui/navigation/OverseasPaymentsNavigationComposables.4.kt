package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.common.view.PickerFieldList
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation.Destination
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails
import com.fenletra.overseaspayments.ui.recipientaddress.view.RecipientAddress
import com.fenletra.overseaspayments.ui.recipientaddress.viewmodel.RecipientAddressViewModel

fun NavGraphBuilder.reasonForTransferPickerFieldListComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // When the session times out, the whole activity is finished rather than only this destination
    // being popped.
    val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    // The route is decoded on every composition; the title comes from the typed destination, while
    // the items come from saved state and may be null if the previous entry never set them.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        val destination = navBackStackEntry.toRoute<Destination.ReasonForTransferPickerFieldList>()
        // The picker items are handed over through the saved state of the previous back stack entry.
        val pickerFieldListItems = navController.previousBackStackEntry
            ?.savedStateHandle?.get<List<CommonContract.PickerFieldData>>("keyReasonForTransferPickerFieldList")
        val overseasPaymentsActivity = navController.getNavHostActivity()
        // Scope the shared view model to the host activity when there is one.
        val sharedViewModel = if (overseasPaymentsActivity != null) {
            // Scoping to the activity gives every destination in the graph the same
            // OverseasPaymentsSharedViewModel instance, so a selection made here is visible to the
            // screen that opened the picker after this entry is popped.
            hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = overseasPaymentsActivity)
        } else {
            // Without a host activity the view model falls back to the nearest owner from the
            // composition, so selections made here are not shared with other destinations.
            hiltViewModel<OverseasPaymentsSharedViewModel>()
        }

        val sharedState = sharedViewModel.viewState.collectAsStateWithLifecycle()
        val reasonForTransferPickerFieldData = sharedState.value.reasonForTransferPickerFieldData

        fun onPickerFieldSelected(pickerFieldData: CommonContract.PickerFieldData) {
            // The chosen item is written to the shared view model rather than returned as a
            // navigation result; only the shared state carries it back.
            sharedViewModel.onUiEvent(
                event = SharedViewModelUiEvent.SelectReasonForTransferPickerFieldListItem(
                    reasonForTransferPickerFieldData = pickerFieldData
                )
            )
            // The selection event is sent before leaving, so the shared state already holds the
            // chosen item when the previous screen recomposes.
            onBackClicked()
        }

        PickerFieldList(
            title = destination.title,
            items = pickerFieldListItems,
            selectedPickerFieldData = reasonForTransferPickerFieldData,
            onBackClicked = onBackClicked,
            onPickerFieldSelected = { pickerFieldData -> onPickerFieldSelected(pickerFieldData = pickerFieldData) }
        )
    }

    // Registers the picker as a typed destination; the content lambda runs inside the navigation
    // host's animated content scope.
    cbaComposable<Destination.ReasonForTransferPickerFieldList>(
        navController = navController,
        sessionTimeoutAction = sessionTimeoutAction,
        content = content
    )
}

fun NavGraphBuilder.recipientAddressComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {

    val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        val overseasPaymentsActivity = navController.getNavHostActivity()
        // Scope the shared view model to the host activity when there is one.
        val sharedViewModel = if (overseasPaymentsActivity != null) {
            // The same activity scoping as the picker applies here, so the address entered on this
            // screen is kept alongside the other flow data.
            hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = overseasPaymentsActivity)
        } else {
            hiltViewModel<OverseasPaymentsSharedViewModel>()
        }

        val recipientAddressViewModel: RecipientAddressViewModel = hiltViewModel()

        fun onRecipientAddressDetailsSubmitted(
            recipientAddressDetails: RecipientAddressDetails,
            destination: Destination
        ) {
            sharedViewModel.onUiEvent(
                event = SharedViewModelUiEvent.SelectRecipientAddressDetails(
                    recipientAddressDetails = recipientAddressDetails
                )
            )
            // The address is pushed to the shared view model first, so the next destination can
            // read it as soon as it is composed.
            navController.navigate(destination)
        }

        RecipientAddress(
            recipientAddressViewModel = recipientAddressViewModel,
            sharedViewModel = sharedViewModel,
            onBackClicked = onBackClicked,
            onRecipientAddressDetailsSubmitted = { recipientAddressDetails, destination ->
                onRecipientAddressDetailsSubmitted(
                    recipientAddressDetails = recipientAddressDetails,
                    destination = destination
                )
            }
        )
    }

    cbaComposable<Destination.RecipientAddress>(
        navController = navController,
        sessionTimeoutAction = sessionTimeoutAction,
        content = content
    )
}
