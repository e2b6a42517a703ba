/*
 * Chooses what the optional-details destination renders from the consent flow's UiState. An Error
 * state shows an error page whose action finishes the host activity. A Loaded state shows the
 * sharing screen with its content and the caller's callbacks, and any other state renders nothing.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.optionaldetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.OptionalDetailsSharingScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication

/**
 * Optional Details Screen
 * shows the optional details sharing screen, or an error page that finishes the activity
 */
@Composable
fun OptionalDetailsScreen(
    viewState: UserConsentCommunication.UiState,
    onNextClicked: (stepNo: String, totalSteps: String, pageKey: String) -> Unit,
    onUpdateClicked: (url: String) -> Unit,
    onNavigateBack: () -> Unit,
    onCheckChange: (claimName: String, isChecked: Boolean) -> Unit
) {
    // The context must be a BaseMvpActivity, or this cast throws ClassCastException.
    val activity = LocalContext.current as BaseMvpActivity<*, *>
    when (viewState) {
        UserConsentCommunication.UiState.Error -> {
            // Closing the error page finishes the activity rather than calling onNavigateBack.
            GenericErrorPage {
                activity.finish()
            }
        }

        is UserConsentCommunication.UiState.Loaded -> {
            // Every callback is passed through unchanged, so navigation and check handling stay
            // with the caller.
            OptionalDetailsSharingScreen(
                mappedData = viewState.content,
                onClickUpdateDetails = onUpdateClicked,
                onClickNext = onNextClicked,
                onNavigateBack = onNavigateBack,
                onCheckChange = onCheckChange
            )
        }

        else -> Unit
    }
}
