/*
 * Renders the review-and-confirm step from a UiState and turns one-shot states into side effects.
 * On every resume it asks the view model whether to leave for the dashboard. Loaded content shows
 * the review form, and an error shows an error page whose only action is close. The browser and
 * response states launch an intent or a navigation once for each state value.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.reviewconfirm

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.ReviewAndConfirm
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UiState

@Composable
fun ReviewConfirmScreen(
    viewState: UiState,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onNavigateBack: () -> Unit,
    navigateToDashboard: () -> Unit,
    onCloseClick: () -> Unit,
    checkNavigateToDashboard: () -> Unit,
    onConsentResponseScreenForWebToApp: (String, String) -> Unit
) {
    // The cast throws if any other activity type hosts the screen; the activity is needed to open
    // the deep link.
    val context = LocalContext.current as BaseMvpActivity<*, *>
    // Fires on every ON_RESUME, including when the user comes back after the deep link has opened
    // another app.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { checkNavigateToDashboard() }
    when (viewState) {
        UiState.Error -> GenericErrorPage({ onCloseClick() })
        // Navigation runs in an effect keyed on the state, so it does not repeat on recomposition
        // while this state holds.
        UiState.NavigateToDashboard -> LaunchedEffect(viewState) { navigateToDashboard() }
        is UiState.Loaded -> {
            ReviewAndConfirm(
                mappedData = viewState.content,
                onClickConfirm = onConfirmClicked,
                onClickCancel = onCancelClicked,
                navigateUp = onNavigateBack
            )
        }

        is UiState.GoToExternalBrowser -> {
            LaunchedEffect(viewState) {
                // The deep link string is parsed as it is and launched as an ACTION_VIEW intent
                // through the host activity.
                val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(viewState.deepLink))
                context.openExternalApp(deeplinkIntent)
            }
        }

        is UiState.ShowConsentResponseScreenWebToApp -> {
            // Navigation runs in an effect keyed on the state here too, with the reason code and
            // merchant name passed as route parameters.
            LaunchedEffect(viewState) {
                onConsentResponseScreenForWebToApp(viewState.reasonCode, viewState.merchantName)
            }
        }

        else -> Unit
    }
}
