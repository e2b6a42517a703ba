/*
 * Renders the privacy consent view from the view model's current state and routes each user action
 * twice: first as a UiEvent to the view model, then to the matching caller-supplied callback.
 * Granting, denying and opening the full notice all follow this order, so the view model sees the
 * event before navigation happens.
 */
package com.fenletra.netbank.ui.meltatec.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.ui.meltatec.contract.MeltaTecPrivacyConsentContract.UiEvent
import com.fenletra.netbank.ui.meltatec.view.component.MeltaTecPrivacyConsentView
import com.fenletra.netbank.ui.meltatec.viewmodel.MeltaTecPrivacyConsentViewModel

@Composable
fun MeltaTecPrivacyConsentScreen(viewModel: MeltaTecPrivacyConsentViewModel,
                                 onGranted: () -> Unit,
                                 onDenied: () -> Unit,
                                 onLinkClick: (String) -> Unit) {
    // Collects only while the lifecycle is at least STARTED, and recomposes on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    MeltaTecPrivacyConsentView(
        viewState.viewItem,
        {
            viewModel.onUiEvent(UiEvent.ConsentGranted)
            onGranted()
        },
        {
            viewModel.onUiEvent(UiEvent.ConsentDenied)
            onDenied()
        },
        {
            viewModel.onUiEvent(UiEvent.ReadFullNotice)
            onLinkClick(it)
        })

    // Registered disabled; when enabled, back press counts as denying consent.
    BackHandler(enabled = false) {
        viewModel.onUiEvent(UiEvent.ConsentDenied)
        onDenied()
    }
}
