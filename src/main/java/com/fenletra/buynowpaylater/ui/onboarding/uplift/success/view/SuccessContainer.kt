/*
 * Binds SuccessViewModel's state to the UI, collecting it only while the lifecycle is at least
 * started. It shows a loading screen until isLoading clears, then the success screen with the same
 * done callback.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.onboarding.uplift.success.SuccessViewModel

@Composable
fun SuccessContainer(viewModel: SuccessViewModel, onDoneClicked: () -> Unit = {}) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    when {
        viewState.isLoading -> LoadingScreen()
        else -> SuccessScreen(viewState, onDoneClicked)
    }
}
