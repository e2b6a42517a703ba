/*
 * Shows the interceptor screen from the view model's state: a shimmer placeholder while loading,
 * then the content with its three actions. Each user action first reports its matching UiEvent to
 * the view model and then calls the caller's navigation callback, so the view model always
 * receives the event before navigation starts. System back follows the same Back path as the
 * on-screen back buttons.
 */
package com.fenletra.netbank.feature.tokenisation.ui.interceptor.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.feature.tokenisation.contract.RemoveWakeAndTapInterceptorContract
import com.fenletra.netbank.feature.tokenisation.ui.interceptor.component.RemoveWakeAndTapInterceptorContent
import com.fenletra.netbank.feature.tokenisation.ui.interceptor.component.RemoveWakeAndTapInterceptorShimmer
import com.fenletra.netbank.feature.tokenisation.viewmodel.RemoveWakeAndTapInterceptorViewModel

@Composable
fun RemoveWakeAndTapInterceptorScreen(
    viewModel: RemoveWakeAndTapInterceptorViewModel,
    onBackClicked: () -> Unit,
    onNavigateToChangeCvm: () -> Unit,
    onContinueToWallet: () -> Unit,
) {

    // Collects the state only while the lifecycle is at least STARTED.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the state to a local val lets the Content branch smart-cast it, which a delegated
    // property does not allow.
    when (val currentState = state) {
        is RemoveWakeAndTapInterceptorContract.UiState.Loading -> {
            RemoveWakeAndTapInterceptorShimmer(
                modifier = Modifier.fillMaxSize(),
                onBackClicked = {
                    viewModel.onUiEvent(RemoveWakeAndTapInterceptorContract.UiEvent.Back)
                    onBackClicked.invoke()
                }
            )
        }

        is RemoveWakeAndTapInterceptorContract.UiState.Content -> {
            val viewItem = currentState.viewItem

            RemoveWakeAndTapInterceptorContent(
                modifier = Modifier.fillMaxSize(),
                viewItem = viewItem,
                onBackClicked = {
                    viewModel.onUiEvent(RemoveWakeAndTapInterceptorContract.UiEvent.Back)
                    onBackClicked.invoke()
                },
                onNavigateToChangeCvm = {
                    viewModel.onUiEvent(RemoveWakeAndTapInterceptorContract.UiEvent.ChooseCvm)
                    onNavigateToChangeCvm.invoke()
                },
                onContinueToWallet = {
                    viewModel.onUiEvent(RemoveWakeAndTapInterceptorContract.UiEvent.RemindLater)
                    onContinueToWallet.invoke()
                }
            )
        }
    }

    // Intercepts system back for as long as this screen is composed, in both loading and content
    // states, so it never skips the Back event.
    BackHandler {
        viewModel.onUiEvent(RemoveWakeAndTapInterceptorContract.UiEvent.Back)
        onBackClicked.invoke()
    }
}
