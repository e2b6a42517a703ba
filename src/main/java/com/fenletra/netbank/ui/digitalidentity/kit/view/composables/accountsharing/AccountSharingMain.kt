/*
 * Collects the kit view model's state and shows AccountSharing only while that state is the
 * account review state, passing on its accounts, page content and dialog flag along with the
 * navigation callbacks.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.accountsharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

@Composable
fun AccountSharingMain(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateToAdditionalInfo: (String) -> Unit,
    viewModel: KitViewModel
) {
    // Collection pauses while the lifecycle is below started, so the latest state appears once the
    // screen is visible again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The delegated state is copied into a local so the smart cast to ShowAccountReviewScreen
    // holds, and any other state draws nothing.
    when (val viewStateValue = viewState) {
        is KitContract.KitViewState.ShowAccountReviewScreen -> AccountSharing(
            modifier = modifier,
            kitAccounts = viewStateValue.kitAccounts,
            onNavigateToAdditionalInfo = onNavigateToAdditionalInfo,
            onNavigationBack = onBack,
            viewModel = viewModel,
            kitPageContent = viewStateValue.kitPageContent,
            showDialog = viewStateValue.showDialog
        )
        else -> {}
    }
}
