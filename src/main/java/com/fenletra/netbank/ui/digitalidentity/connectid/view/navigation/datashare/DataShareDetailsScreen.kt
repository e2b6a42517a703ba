/*
 * Chooses what the data-share step shows from the view state. Loaded content goes to
 * DataShareScreen with the callbacks passed straight through, an error shows a generic error page,
 * and any other state draws nothing.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.datashare

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.DataShareScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication

@Composable
fun DataShareDetailsScreen(
    viewState: UserConsentCommunication.UiState,
    onNextClicked: (String, String, String) -> Unit,
    onPrivacyPolicyClick: (String) -> Unit,
    onNavigateBack: () -> Unit
) {
    // The composition must be hosted in a BaseMvpActivity, because the as cast throws for any
    // other context.
    val baseActivity: BaseMvpActivity<*, *> = LocalContext.current as BaseMvpActivity<*, *>

    when (viewState) {
        is UserConsentCommunication.UiState.Loaded -> {
            DataShareScreen(
                mappedData = viewState.content,
                onClickNext = onNextClicked,
                onPrivacyPolicyClicked = onPrivacyPolicyClick,
                navigateUp = onNavigateBack
            )
        }
        UserConsentCommunication.UiState.Error -> {
            // Confirming the error finishes the whole host activity rather than popping this
            // destination off the stack.
            GenericErrorPage(
                okClick = {
                    baseActivity.finish()
                }
            )
        }
        else -> Unit
    }
}
