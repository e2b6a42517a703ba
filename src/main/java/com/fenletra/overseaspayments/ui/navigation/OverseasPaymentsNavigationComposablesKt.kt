/*
 * Registers four destinations for an overseas payment recipient flow: a recipient ID details
 * screen and a recipient relationship screen, each paired with a picker list screen. A details
 * screen stores its picker options in its own back stack entry's saved state and then navigates to
 * the picker. The picker reads those options back from the previous entry. A chosen item goes back
 * through OverseasPaymentsSharedViewModel, which is taken from the host activity when
 * getNavHostActivity() returns one, so both screens reach the same instance. Every destination
 * finishes the activity on session timeout.
 */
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
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

fun NavGraphBuilder.recipientIdDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.RecipientIdDetails>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) {
        // If there is no host activity, hiltViewModel() falls back to this destination's back
        // stack entry as the owner, and the picker would then get a separate instance.
        val model1: OverseasPaymentsSharedViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel()

        CommonScreen(
            PageType.IdDetailsAdditionalInfo,
            hiltViewModel<CommonViewModel>(),
            model1,
            {
                // Sets the ID type selection to null before going back, because the
                // activity-scoped model keeps it after this screen leaves.
                model1.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdTypePickerFieldListItem(null))
                onBackClicked()
            },
            { commonInput, _ ->
                model1.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdState(commonInput))
                // The input is stored in the shared model before navigating, so ReasonForTransfer
                // can read it; the second callback argument is ignored.
                navController.navigate(OverseasPaymentsNavigation.Destination.ReasonForTransfer)
            },
            { title, recipientIdTypeOptions ->
                // The picker screen reads these options back from its previous back stack entry
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "keyRecipientIdTypePickerFieldList",
                    recipientIdTypeOptions
                )
                // The route carries only the title; the option list travels through saved state,
                // under a key that must match the picker's read.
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
        val destination = it.toRoute<OverseasPaymentsNavigation.Destination.RecipientIdTypePickerFieldList>()
        // This is null if the previous entry is missing or never set the key, and PickerFieldList
        // then gets a null list.
        val recipientIdTypeOptions: List<CommonContract.PickerFieldData>? =
            navController.previousBackStackEntry?.savedStateHandle?.get("keyRecipientIdTypePickerFieldList")
        val model: OverseasPaymentsSharedViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel()
        // Supplies the current selection from shared state; with the default lifecycle setting,
        // collection pauses while below STARTED.
        val uiState by model.viewState.collectAsStateWithLifecycle()
        PickerFieldList(
            destination.title,
            recipientIdTypeOptions,
            uiState.recipientIdTypePickerFieldData,
            onBackClicked
        ) {
            // Stores the picked item in the shared model and pops back, so the details screen sees
            // it when it resumes.
            model.onUiEvent(SharedViewModelUiEvent.SelectRecipientIdTypePickerFieldListItem(it))
            onBackClicked()
        }
    }
}

fun NavGraphBuilder.recipientRelationshipComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit,
) {
    // Unlike the ID details screen, Next here sends nothing to the shared model and only navigates
    // to ReasonForTransfer.
    cbaComposable<OverseasPaymentsNavigation.Destination.RecipientRelationship>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // Scoped to the host activity when there is one, otherwise to the local view model store owner.
        val sharedViewModel = navController.getNavHostActivity()?.let { viewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = it) }
            ?: viewModel<OverseasPaymentsSharedViewModel>()
        // This instance belongs to this destination's default owner and is not shared with the
        // picker.
        val viewModel = viewModel<CommonViewModel>()

        CommonScreen(
            pageType = PageType.RelationshipAdditionalInfo,
            commonViewModel = viewModel,
            sharedViewModel = sharedViewModel,
            onBackClicked = remember(sharedViewModel, onBackClicked) {
                {
                    // remember keeps this lambda until sharedViewModel or onBackClicked changes,
                    // so CommonScreen gets a stable callback across recompositions.
                    sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectRecipientRelationshipPickerFieldListItem(null))
                    onBackClicked()
                }
            },
            onNextClicked = remember(navController) { { _, _ -> navController.navigate(OverseasPaymentsNavigation.Destination.ReasonForTransfer) } },
            onComponentClicked = remember(navController) {
                { title, options ->
                    // The picker reads the options back from this entry's saved state.
                    navController.currentBackStackEntry?.savedStateHandle?.set(KEY_RECIPIENT_RELATIONSHIP_LIST, options)
                    // The options are written to the current entry just before navigating, so they
                    // are in place when the picker reads previousBackStackEntry.
                    navController.navigate(OverseasPaymentsNavigation.Destination.RecipientRelationshipPickerFieldList(title = title))
                }
            },
        )
    }
}

fun NavGraphBuilder.recipientRelationshipPickerFieldListComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit,
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.RecipientRelationshipPickerFieldList>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.RecipientRelationshipPickerFieldList>()
        // Reads with the same constant the relationship screen writes with; a null result reaches
        // PickerFieldList unchanged.
        val options = navController.previousBackStackEntry?.savedStateHandle?.get<List<CommonContract.PickerFieldData>>(
            key = KEY_RECIPIENT_RELATIONSHIP_LIST
        )

        val sharedViewModel = navController.getNavHostActivity()?.let { viewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = it) }
            ?: viewModel<OverseasPaymentsSharedViewModel>()

        PickerFieldList(
            title = args.title,
            list = options,
            data = sharedViewModel.viewState.collectAsStateWithLifecycle().value.recipientRelationshipPickerFieldData,
            onBackClicked = onBackClicked,
            onItemSelected = remember(sharedViewModel, onBackClicked) {
                {
                    // Records the selection in the shared model and then goes back, so the
                    // relationship screen sees it on return.
                    sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectRecipientRelationshipPickerFieldListItem(it))
                    onBackClicked()
                }
            },
        )
    }
}

/**
 * Saved state key that both relationship screens use; the ID type screens use their own inline key
 * instead.
 */
private const val KEY_RECIPIENT_RELATIONSHIP_LIST = "keyRecipientRelationshipPickerFieldList"
