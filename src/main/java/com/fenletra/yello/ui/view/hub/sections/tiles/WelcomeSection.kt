/*
 * Adds a hub section with no visible content. It tells its view model when its tab gains or loses
 * selection, and while selected it listens for one-shot navigation events that open the welcome
 * screen. Events are collected only while the lifecycle is at least STARTED.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToWelcome
import com.fenletra.yello.ui.viewmodel.NavigationEvent
import com.fenletra.yello.ui.viewmodel.WelcomeSectionViewModel
import com.fenletra.yello.ui.viewmodel.WelcomeUiEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class WelcomeSection : YelloHubSection {
    override var enabled = true
    override var tabKey = "overview"
    override var sectionKey = "pixel-proxy-welcome"

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        index: Int,
        tabSelected: Boolean
    ) {
        val viewModel: WelcomeSectionViewModel = viewModel()

        val context = LocalContext.current
        val activity = context.findActivity()

        // Runs on first composition and again each time tabSelected changes, so the view model
        // receives the initial value and every later change.
        LaunchedEffect(tabSelected) { viewModel.onUiEvent(WelcomeUiEvent.TabSelectionChanged(tabSelected)) }

        // The observer stays in composition only while the tab is selected. Deselecting removes
        // its LaunchedEffect, which cancels collection.
        if (tabSelected) {
            ObserveAsEvents(viewModel.navigationEventsChannelFlow) { navEvent ->
                when (navEvent) {
                    NavigationEvent.ShowWelcome -> navigateToWelcome(activity)
                }
            }
        }

        // No content to display for this section
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .alpha(.0f))
    }
}

/**
 * Collects a flow of one-shot events with onEvent, tied to the lifecycle. Collection restarts if
 * either the flow or the lifecycle object changes.
 */
@Composable
private fun <T> ObserveAsEvents(
    flow: Flow<T>,
    onEvent: (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(
        key1 = flow,
        key2 = lifecycleOwner.lifecycle,
    ) {
        // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
        // returns, so no events are handled while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Main.immediate runs onEvent on the main thread without re-dispatching when
            // collection is already there, so navigation starts from the UI thread.
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}
