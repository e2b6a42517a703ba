/*
 * Chooses which consent sub-screen to draw for the current UserConsentCommunication.UiState. An
 * Error state shows a generic error page whose action closes the flow. A Loaded state is split by
 * its accountType string into account selection, no eligible accounts or blocked accounts. Each of
 * these gets the loaded content and only the callbacks it uses.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.accountsharing

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.AccountType
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.AccountSelectionScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.BlockedAccountScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.NoEligibleAccount
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication

@Composable
fun AccountDetailsScreen(
    viewState: UserConsentCommunication.UiState,
    onNextClicked: (String, String, String) -> Unit,
    onUpdateClicked: () -> Unit,
    onNavigateBack: () -> Unit,
    onAccountSelectionClicked: (String, Boolean) -> Unit,
    onSkipSharingClicked: (String, String, String) -> Unit,
    onClose: () -> Unit,
    openLink: (String) -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // Any state other than Error and Loaded falls to the final else branch and draws nothing.
    when (viewState) {
        UserConsentCommunication.UiState.Error -> {
            GenericErrorPage {
                onClose()
            }
        }

        is UserConsentCommunication.UiState.Loaded -> {
            // accountType is compared with the value strings of AccountType, so a Loaded state
            // whose type matches none of the three branches renders an empty screen.
            when (viewState.accountType) {
                AccountType.ELIGIBLE.value -> {
                    // onUpdateClicked is handed over as the can't-find-account action.
                    AccountSelectionScreen(
                        mappedData = viewState.content,
                        onClickCantFindAccount = onUpdateClicked,
                        onClickSkipSharing = onSkipSharingClicked,
                        onClickNext = onNextClicked,
                        onNavigateBack = onNavigateBack,
                        onAccountSelectionClicked = onAccountSelectionClicked,
                    )
                }

                AccountType.NO_ELIGIBLE_ACCOUNTS.value -> {
                    // openLink serves as the deep-link action here and as the nearest-branch
                    // action on the blocked screen, so one caller lambda opens both.
                    NoEligibleAccount(
                        mappedData = viewState.content,
                        onClickDeepLink = openLink,
                        onClickNext = onNextClicked,
                        navigateUp = onNavigateBack,
                        navigateToDashboard = navigateToDashboard,
                    )
                }

                AccountType.ACCOUNTS_BLOCKED.value -> {
                    BlockedAccountScreen(
                        mappedData = viewState.content,
                        onClickNext = onNextClicked,
                        onClickNearestBranch = openLink,
                        navigateUp = onNavigateBack,
                    )
                }

                else -> {}
            }
        }

        else -> {}
    }
}
