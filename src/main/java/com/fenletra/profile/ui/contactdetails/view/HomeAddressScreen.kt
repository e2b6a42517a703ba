/*
 * Renders the home address screen from the view model's state, sending user actions to the model
 * as UI events and passing navigation to caller-supplied callbacks. Each callback is remembered
 * once, so recompositions reuse the same lambda instances. When the display state asks for a
 * step-up, an effect either runs the biometric callback or reports the step-up directly. The
 * scaffold body picks a view from the display state, and any state outside the four handled ones
 * shows an empty body.
 */
package com.fenletra.profile.ui.contactdetails.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.ConnectionErrorStateUI
import com.fenletra.profile.ui.contactdetails.ErrorStateUI
import com.fenletra.profile.ui.contactdetails.LoadingSpinnerUI
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.viewmodel.HomeAddressDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.HomeAddressUiEvent
import com.fenletra.profile.ui.contactdetails.viewmodel.HomeAddressViewModel

@Composable
fun HomeAddressScreen(
    model: HomeAddressViewModel,
    onBackClicked: () -> Unit,
    onAddressSearchClicked: () -> Unit,
    onActionClicked: (String, String) -> Unit,
    biometricStepUp: (() -> Unit) -> Unit
) {
    // Collection happens only while the lifecycle is at least started, and each new state
    // recomposes this function.
    val uiState by model.viewState.collectAsStateWithLifecycle()
    // The remember call has no keys, so this lambda keeps the model and onBackClicked from the
    // first composition even if the caller later passes different ones.
    val onBackClick: () -> Unit = remember {
        {
            model.onUiEvent(HomeAddressUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.BACK))
            onBackClicked()
        }
    }

    val onSteppedUp: () -> Unit = remember {
        {
            model.onUiEvent(HomeAddressUiEvent.SteppedUp)
        }
    }

    val refreshClick: () -> Unit = remember {
        {
            model.onUiEvent(HomeAddressUiEvent.RefreshClick)
        }
    }

    val addressUpdateClick: () -> Unit = remember {
        {
            model.onUiEvent(HomeAddressUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.HOME_ADDRESS_UPDATE, true))
            onAddressSearchClicked()
        }
    }

    // A null entry point id is sent to the model as an empty string, while only the title and link
    // reach the caller.
    val actionClick: (String, String, String?) -> Unit = remember {
        { title: String, link: String, entryPointId: String? ->
            model.onUiEvent(HomeAddressUiEvent.EntryPointsClick(entryPointId ?: ""))
            onActionClicked(title, link)
        }
    }

    // When a step-up is required, use biometrics if available, otherwise continue directly
    LaunchedEffect(uiState.isBiometricLogin) {
        // The effect is keyed only on isBiometricLogin, so it reruns when that flag changes; this
        // check keeps it from acting in any state other than StepUpRequired.
        if (uiState.displayState is HomeAddressDisplayState.StepUpRequired) {
            if (uiState.isBiometricLogin) {
                // onSteppedUp is passed as the continuation, so SteppedUp is sent only if
                // biometricStepUp calls it.
                biometricStepUp { onSteppedUp() }
            } else {
                onSteppedUp()
            }
        }
    }

    LargeTopAppBarScaffold(
        title = stringResource(R.string.contact_details_home_address_title),
        onBackClicked = onBackClick,
        actions = persistentListOf(),
    ) { scaffoldPaddingValues ->
        when (uiState.displayState) {
            is HomeAddressDisplayState.LoadingState -> {
                LoadingSpinnerUI(scaffoldPaddingValues)
            }

            is HomeAddressDisplayState.ErrorState -> {
                ErrorStateUI(scaffoldPaddingValues)
            }

            is HomeAddressDisplayState.ConnectionErrorState -> {
                // Retrying sends RefreshClick to the model.
                ConnectionErrorStateUI(scaffoldPaddingValues, refreshAction = refreshClick)
            }

            is HomeAddressDisplayState.LoadedState -> {
                // The content gets the same string resource as the app bar title.
                val title = stringResource(R.string.contact_details_home_address_title)
                AddressScreenContent(
                    scaffoldPaddingValues,
                    title,
                    uiState.homeAddress,
                    uiState.jointAccountMessage,
                    uiState.isJointAccount,
                    uiState.entryPoints,
                    addressUpdateClick,
                    actionClick,
                )
            }

            else -> {}
        }
    }
}
