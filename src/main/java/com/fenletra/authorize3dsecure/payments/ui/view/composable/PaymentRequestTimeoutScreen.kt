/*
 * Shows the payment-request timeout screen: a scaffold with a back toolbar wraps content chosen by
 * the view model's current state. A template state renders through ShowTemplate, loading shows a
 * spinner screen, and a failure state only logs. Navigation requests from the template reach the
 * caller's callback, and item clicks are ignored here.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.PaymentRequestTimeoutContract
import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.LoadingScreen
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.ShowTemplate
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.Toolbar
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.PaymentRequestTimeoutViewModel
import timber.log.Timber

@Composable
internal fun PaymentRequestTimeoutScreen(
    viewModel: PaymentRequestTimeoutViewModel,
    navigateUp: () -> Unit,
    navigateToDestination: (String, Boolean) -> Unit
) {

    Scaffold(
        topBar = {
            Toolbar(navigateUp = navigateUp)
        }

    ) { paddingValues ->
        Surface(Modifier.padding(paddingValues)) {
            // The state is collected only while the lifecycle is at least started, and each new
            // value recomposes this branch choice.
            when (val screenState =
                viewModel.viewState.collectAsStateWithLifecycle().value) {
                is PaymentRequestTimeoutContract.PaymentRequestTimeoutViewState.PaymentRequestTimeoutScreenState -> {
                    // Keying remember on navigateToDestination keeps one lambda across
                    // recompositions. Example: ("x", true, 1) calls navigateToDestination("x",
                    // true), while ("x", true, 2) does nothing.
                    ShowPaymentRequestTimeoutScreen(
                        screenState.template,
                        // Only event code 1 triggers navigation
                        onNavigate = remember(navigateToDestination) { { destination: String, useDialog: Boolean, event: Int -> if(event == 1) navigateToDestination(destination, useDialog) } }
                    )
                }

                is PaymentRequestTimeoutContract.PaymentRequestTimeoutViewState.Loading -> {
                    LoadingScreen()
                }
                is PaymentRequestTimeoutContract.PaymentRequestTimeoutViewState.AEMFailureState -> {
                    // Nothing is drawn for this state, so the surface stays empty below the
                    // toolbar.
                    Timber.e("PaymentRequestTimeoutScreen::AEMFailureState")
                }
            }
        }
    }
}

/**
 * Both callbacks default to no-ops, so a caller may pass only the template.
 */
@Composable
internal fun ShowPaymentRequestTimeoutScreen(
    template: Template,
    onItemClick: (item: ChildItem, event: Int) -> Unit = { _, _ -> },
    onNavigate: (String, Boolean, Int) -> Unit = { _, _, _ -> }
) {
    ShowTemplate(template, onItemClick, onNavigate)
}
