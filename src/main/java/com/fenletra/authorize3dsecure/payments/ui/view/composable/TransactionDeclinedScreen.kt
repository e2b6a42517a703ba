/*
 * Shows the transaction-declined flow inside a scaffold whose toolbar handles back navigation, and
 * picks the body from the view model's current view state. A loaded state draws its template
 * through the shared template renderer, the loading state shows a centred spinner, and the failure
 * state only logs. Template events reach navigation only through a filtered callback built here.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.TransactionDeclinedContract
import com.fenletra.authorize3dsecure.payments.ui.model.template.Template
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.ShowTemplate
import com.fenletra.authorize3dsecure.payments.ui.view.composable.shared.Toolbar
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDeclinedViewModel
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import timber.log.Timber

@Composable
private fun LoadingScreen() {
    // Fills the whole area with the theme's default surface colour so that no content shows behind
    // the spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        Spinner(Modifier.align(Alignment.Center))
    }
}

@Composable
fun ShowTransactionDeclinedScreen(
    template: Template,
    onItemSelected: (ChildItem, Int) -> Unit = { _, _ -> },
    onEvent: (String, Boolean, Int) -> Unit = { _, _, _ -> },
) {
    // Both callbacks default to lambdas that do nothing, so callers may pass only the one they
    // need.
    ShowTemplate(template, onItemSelected, onEvent)
}

@Composable
internal fun TransactionDeclinedScreen(
    viewModel: TransactionDeclinedViewModel,
    navigateUp: () -> Unit,
    navigateToDestination: (String, Boolean) -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(navigateUp = navigateUp)
        },
    ) { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues),
        ) {
            // The state is collected with lifecycle awareness, so collection pauses when the
            // lifecycle falls below started and each new state recomposes this branch.
            when (val viewState =
                viewModel.viewState.collectAsStateWithLifecycle().value) {
                is TransactionDeclinedContract.TransactionDeclinedViewState.TransactionDeclinedScreenState -> {

                    // Remembered with navigateToDestination as its key, so the same lambda is
                    // reused across recompositions until the navigation callback changes.
                    val onEvent =
                        remember(
                            navigateToDestination
                        ) {
                            { destination: String, finishCurrent: Boolean, eventName: Int ->
                                if (eventName == 1) {
                                    // Only events whose eventName is 1 navigate; a call with
                                    // eventName 2 is ignored.
                                    navigateToDestination(
                                        destination,
                                        finishCurrent
                                    )
                                }
                            }
                        }

                    // onItemSelected keeps its default, so item selections have no effect on this
                    // screen.
                    ShowTransactionDeclinedScreen(
                        template = viewState.template,
                        onEvent = onEvent,
                    )
                }

                is TransactionDeclinedContract.TransactionDeclinedViewState.Loading -> {
                    LoadingScreen()
                }

                is TransactionDeclinedContract.TransactionDeclinedViewState.AEMFailureState -> {
                    // Nothing is drawn in the surface for this state, so only the toolbar stays
                    // visible.
                    Timber.e("TransactionDeclinedScreen::AEMFailureState")
                }
            }
        }
    }
}
