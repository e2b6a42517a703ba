package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.common.view.CommonScreen
import com.fenletra.overseaspayments.ui.common.view.PickerFieldList
import com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel

fun NavGraphBuilder.recipientIdDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.RecipientIdDetails>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) {
        // Scoped to the host activity when one is found, so the details and picker screens share
        // one instance and the picked item survives navigation; otherwise it falls back to this
        // entry's own scope.
        val model1: OverseasPaymentsSharedViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel()

        CommonScreen(
            PageType.IdDetailsAdditionalInfo,
            hiltViewModel<CommonViewModel>(),
            model1,
            {
                // Clears any picked ID type before leaving, so a later visit starts with no
                // selection.
                model1.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdTypePickerFieldListItem(null))
                onBackClicked()
            },
            { commonInput, _ ->
                model1.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdState(commonInput))
                // Stores the entered details in the shared model before moving on, so the next
                // screen can read them.
                navController.navigate(OverseasPaymentsNavigation.Destination.ReasonForTransfer)
            },
            { title, recipientIdTypeOptions ->
                // The picker screen reads these options back from its previous back stack entry
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "keyRecipientIdTypePickerFieldList",
                    recipientIdTypeOptions
                )
                navController.navigate(OverseasPaymentsNavigation.Destination.RecipientIdTypePickerFieldList(title = title))
            }
        )
    }
}

fun NavGraphBuilder.recipientIdTypePickerFieldListComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.RecipientIdTypePickerFieldList>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) {
        // Reads the title carried in the route arguments.
        val destination = it.toRoute<OverseasPaymentsNavigation.Destination.RecipientIdTypePickerFieldList>()
        // Set by the details screen under the same key just before navigating here; null when this
        // entry was reached another way or the value is absent, and the list receives that null.
        val recipientIdTypeOptions: List<CommonContract.PickerFieldData>? =
            navController.previousBackStackEntry?.savedStateHandle?.get("keyRecipientIdTypePickerFieldList")
        val model: OverseasPaymentsSharedViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel()
        val uiState by model.viewState.collectAsStateWithLifecycle()
        PickerFieldList(
            destination.title,
            recipientIdTypeOptions,
            uiState.recipientIdTypePickerFieldData,
            onBackClicked
        ) {
            // Records the choice in the shared model and pops back; the details screen sees it
            // through that model, not through a navigation result.
            model.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdTypePickerFieldListItem(it))
            onBackClicked()
        }
    }
}
