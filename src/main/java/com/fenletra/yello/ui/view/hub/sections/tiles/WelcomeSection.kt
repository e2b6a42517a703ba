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
import com.fenletra.netbank.extensions.ContextUtil
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToWelcome
import com.fenletra.yello.ui.viewmodel.NavigationEvent
import com.fenletra.yello.ui.viewmodel.WelcomeSectionViewModel
import com.fenletra.yello.ui.viewmodel.WelcomeUiEvent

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
        val activity = ContextUtil.findActivity(context)

        // Reports every change of tab selection, including the first composition, so the view
        // model knows whether this section is visible.
        LaunchedEffect(tabSelected) { viewModel.onUiEvent(WelcomeUiEvent.TabSelectionChanged(tabSelected)) }

        // Navigation events are only collected while the tab is selected, so the welcome screen is
        // never opened from a hidden tab.
        if (tabSelected) {
            ObserveAsEvents(viewModel.navigationEventsChannelFlow) { navEvent ->
                when (navEvent) {
                    NavigationEvent.ShowWelcome -> activity.navigateToWelcome()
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
