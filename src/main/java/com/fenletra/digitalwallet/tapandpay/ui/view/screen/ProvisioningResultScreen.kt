/*
 * Shows the result of provisioning. ProvisioningResultScreen collects the view model's view state
 * in a lifecycle-aware way, takes its viewItem and passes it to ProvisioningResultContentView,
 * which places ProvisioningResultView inside a top-app-bar scaffold. The close icon and the
 * confirm button both route to one callback. In the screen, that callback first sends GoToWallet
 * to the view model and then navigates. The preview renders the content view with preview data and
 * a no-op callback, so it needs no view model.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.digitalwallet.tapandpay.ui.contract.ProvisioningResultContract
import com.fenletra.digitalwallet.tapandpay.ui.view.component.ProvisioningResultView
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem
import com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProvisioningResultViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun ProvisioningResultContentView(
    viewItem: ProvisioningResultViewItem,
    onNavigateToWallet: () -> Unit
) {
    Surface {
        // The title is an empty string. onBackClicked (shown as a close icon) and onConfirmClick
        // both get the same onNavigateToWallet, so either control leaves the screen the same way.
        DefaultTopAppBarScaffold(
            "",
            modifier = Modifier.fillMaxSize(),
            onBackClicked = onNavigateToWallet,
            navigationIcon = LumenIcon.Close
        ) { innerPadding ->
            ProvisioningResultView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                item = viewItem,
                onConfirmClick = onNavigateToWallet
            )
        }
    }
}

@PreviewThemes
@Composable
fun ProvisioningResultPreview() {
    FenletraTheme {
        ProvisioningResultContentView(
            viewItem = ProvisioningResultViewItem.preview,
            onNavigateToWallet = {}
        )
    }
}

@Composable
fun ProvisioningResultScreen(
    viewModel: ProvisioningResultViewModel,
    onNavigateToWallet: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val viewItem = viewState.viewItem
    // Keyed on viewModel and onNavigateToWallet, so recompositions reuse one lambda until either
    // changes. Inside it, the view model receives GoToWallet before the navigation callback runs.
    val onCloseClick: () -> Unit = remember(viewModel, onNavigateToWallet) {
        {
            viewModel.onUiEvent(ProvisioningResultContract.UiEvent.GoToWallet)
            onNavigateToWallet.invoke()
        }
    }

    ProvisioningResultContentView(viewItem = viewItem, onNavigateToWallet = onCloseClick)
}
