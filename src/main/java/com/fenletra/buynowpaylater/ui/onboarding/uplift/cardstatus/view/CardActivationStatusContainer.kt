/*
 * Picks what the card activation status flow shows from the view model's state, which is collected
 * only while the lifecycle is at least started. A loading state shows the loading screen, and an
 * active card shows the already-active screen. A not-activated state, or any other state, draws
 * nothing and fires a one-shot navigation callback instead.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.CardActivationStatusViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusViewState

@Composable
internal fun CardActivationStatusContainer(
    viewModel: CardActivationStatusViewModel,
    navigateToActivationFlow: () -> Unit = { },
    navigateToError: () -> Unit = { },
    onFinish: () -> Unit = { },
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    when (viewState) {
        is CardActivationStatusViewState.Loading -> {
            LoadingScreen()
        }
        is CardActivationStatusViewState.CardActive -> {
            val content = viewState.content
            CardActivationAlreadyActiveScreen(
                content = content,
                onFinish = onFinish,
            )
        }
        is CardActivationStatusViewState.NotActivated -> {
            // Running the navigation in a LaunchedEffect keyed on Unit makes it fire once when
            // this branch enters composition, not again on every recomposition.
            LaunchedEffect(Unit) {
                navigateToActivationFlow()
            }
        }
        else -> {
            LaunchedEffect(Unit) {
                navigateToError()
            }
        }
    }
}
