package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.res.stringResource

/**
 * Renders contact details from the view model state and routes each row click to both analytics
 * and the caller's navigation callback.
 */
@Composable
fun ContactDetailsScreen(
    viewModel: ContactDetailsViewModel,
    onBackClicked: () -> Unit,
    onHomeAddressClicked: () -> Unit,
    onPostalAddressClicked: () -> Unit,
    onAccountAddressClicked: () -> Unit,
    onLegalNameClicked: () -> Unit,
    onMobileNumberClicked: () -> Unit,
    onOtherNumberClicked: () -> Unit,
    onEmailAddressClicked: () -> Unit,
    onBpayEmailClicked: () -> Unit,
    biometricStepUp: (biometricOnSuccess: () -> Unit) -> Unit,
) {
    // Collection pauses while the lifecycle is below started, so no state is gathered in the
    // background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Wrapped in remember so the same lambda instance survives recomposition and can be passed on
    // without being rebuilt.
    val steppedUp = remember { { viewModel.onUiEvent(ContactDetailsUiEvent.SteppedUp) } }

    val onRefreshClick = remember { { viewModel.onUiEvent(ContactDetailsUiEvent.RefreshClick) } }

    // Each click handler sends its analytics event before invoking the navigation callback, so the
    // interaction is recorded even if navigation leaves this screen.
    val onLegalNameClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.LEGAL_NAME))
            onLegalNameClicked()
        }
    }
    val onHomeAddressClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.HOME_ADDRESS))
            onHomeAddressClicked()
        }
    }
    val onPostalAddressClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.POSTAL_ADDRESS))
            onPostalAddressClicked()
        }
    }
    val onAccountAddressClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.ACCOUNT_ADDRESS))
            onAccountAddressClicked()
        }
    }
    val onMobileNumberClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.MOBILE))
            onMobileNumberClicked()
        }
    }
    val onOtherNumberClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.OTHER_NUMBERS))
            onOtherNumberClicked()
        }
    }
    val onEmailAddressClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.CONTACT_EMAIL))
            onEmailAddressClicked()
        }
    }
    val onBpayEmailClick = remember {
        {
            viewModel.onUiEvent(ContactDetailsUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.BPAY_VIEW))
            onBpayEmailClicked()
        }
    }
    // When a step-up is required, biometric users confirm first; others are stepped up directly
    LaunchedEffect(uiState.isBiometricLogin()) {
        // The effect is keyed only on the biometric flag, so it re-runs when that flag changes,
        // not on every state update; a later switch into StepUpRequired with the same flag does
        // not trigger it again.
        if (uiState.displayState is DisplayState.StepUpRequired) {
            when {
                // The biometric prompt calls steppedUp only on success; if the user cancels or
                // fails, no SteppedUp event is sent.
                uiState.isBiometricLogin() -> biometricStepUp {
                    steppedUp()
                }

                else -> steppedUp()
            }
        }
    }

    LargeTopAppBarScaffold(
        title = stringResource(R.string.contact_details_uplift_title),
        onNavigateUp = onBackClicked,
        actions = persistentListOf(),
    ) { scaffoldPaddingValues ->
        when (uiState.displayState) {
            is DisplayState.ErrorState -> ErrorStateUI(scaffoldPaddingValues)
            is DisplayState.ConnectionErrorState -> ConnectionErrorStateUI(
                scaffoldPaddingValues,
                refreshAction = onRefreshClick,
            )
            is DisplayState.LoadingState, is DisplayState.LoadedState -> {
                // Loading and loaded share one layout; the landing reads uiState itself to tell
                // them apart.
                ContactDetailsLanding(
                    paddingValues = scaffoldPaddingValues,
                    uiState = uiState,
                    legalNameClick = onLegalNameClick,
                    homeAddressClick = onHomeAddressClick,
                    postalAddressClick = onPostalAddressClick,
                    accountAddressClick = onAccountAddressClick,
                    mobileNumberClick = onMobileNumberClick,
                    otherNumberClick = onOtherNumberClick,
                    emailAddressClick = onEmailAddressClick,
                    bpayEmailClick = onBpayEmailClick
                )
            }
            else -> Unit
        }
    }
}
