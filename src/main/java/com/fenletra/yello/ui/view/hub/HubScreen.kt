/*
 * Renders the Yello hub from the view model's state: a top app bar with an optional settings
 * action, then either a tabbed pager or a single list of sections, with loading, error and
 * feedback overlays stacked on top. Every click and tracking action goes to the view model through
 * onUiEvent. In tab mode, sections are grouped by tabKey into pages. The pager follows both tab
 * bar clicks and tabEvent values pushed from state, and a pushed tab event sends ResetTab back to
 * the view model before scrolling.
 */
package com.fenletra.yello.ui.view.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.spinner.SpinnerWithLabel
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.yello.ui.view.common.YelloErrorScreen
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.profile.commonui.widgets.ProfileTopAppBarScaffold
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.api.yellohub.YelloHubTab
import com.fenletra.yello.ui.flag.YelloSwitchManager
import com.fenletra.yello.ui.nav.navigateToSettings
import com.fenletra.yello.ui.view.contract.HubContract
import com.fenletra.yello.ui.viewmodel.YelloHubViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun HubScreen(
    viewModel: YelloHubViewModel = viewModel(),
    switchManager: YelloSwitchManager,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops reacting to
    // state in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val activity = LocalContext.current.findActivity()

    // Remembered without keys, so the lambda keeps the activity and switchManager from the first
    // composition. The settings-uplift flag is still read on every click, because the call sits
    // inside the lambda.
    val onSettingsClick = remember {
        {
            viewModel.onUiEvent(HubContract.UiEvent.TrackHubInteraction("settings"))
            navigateToSettings(activity, switchManager.isYelloSettingsUpliftEnabled())
        }
    }
    val reload = remember { { viewModel.onUiEvent(HubContract.UiEvent.Reload) } }
    // uiState is a State delegate, so reading it inside derivedStateOf makes the title recompute
    // only when showBusinessTitle changes.
    val titleRes by remember {
        derivedStateOf {
            if (uiState.showBusinessTitle) R.string.fenletra_yello_for_business
            else R.string.fenletra_yello
        }
    }

    ProfileTopAppBarScaffold(
        modifier = Modifier.testTag("hubScreen"),
        title = stringResource(titleRes),
        subtitle = null,
        actions = getActions(uiState.showSettings, onSettingsClick),
        onProfileClick = { viewModel.onUiEvent(HubContract.UiEvent.TrackHubInteraction("profile-header-click")) },
        onHelpClick = { viewModel.onUiEvent(HubContract.UiEvent.TrackHubInteraction("help-header-click")) },
        onProfileSwitchClick = { viewModel.onUiEvent(HubContract.UiEvent.TrackProfileSwitchClick) },
        showNavigationIcon = false,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(innerPadding)
        ) {
            Column {
                // showTabs alone decides between the pager layout and one flat list of all
                // sections.
                if (uiState.showTabs) {
                    YelloHubTabs(
                        modifier = Modifier.testTag("hubTabs"),
                        viewModel = viewModel,
                        uiState = uiState,
                    )
                } else {
                    val listState = rememberLazyListState()
                    LazyColumn(
                        modifier = Modifier.testTag(HUB_LIST),
                        state = listState
                    ) {
                        // A disabled section still takes a list slot and an index but draws
                        // nothing, so the index passed on counts disabled sections too.
                        itemsIndexed(uiState.sections) { index, section ->
                            if (section.enabled) {
                                section.SectionContent(modifier = Modifier, index = index)
                            }
                        }
                    }

                    // Keyed on the sections list, so any new, unequal list jumps the list back to
                    // its first item.
                    LaunchedEffect(uiState.sections) {
                        listState.scrollToItem(0, 0)
                    }
                }
            }
            // The overlays are declared after the Column inside the Box, so they draw above the
            // content rather than replacing it.
            if (uiState.isLoading) {
                LoadingSpinner()
            }
            if (uiState.hasError) {
                YelloErrorScreen(reload = reload)
            }
            if (uiState.showFeedback) {
                ManagedFeedbackBar(
                    config = FeedbackType.YELLO,
                    showAfter = 2.seconds
                )
            }
        }
    }
}

/**
 * Fills the available space and centres a spinner with the loading label.
 */
@Composable
fun LoadingSpinner() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SpinnerWithLabel(stringResource(id = R.string.loading_text))
    }
}

@Composable
private fun YelloHubTabs(
    modifier: Modifier = Modifier,
    viewModel: YelloHubViewModel,
    uiState: HubContract.UiState
) {
    // Scrolls triggered by clicks run outside composition, so they need a scope tied to this
    // composable.
    val coroutineScope = rememberCoroutineScope()
    // A new pager state is created whenever the number of tabs changes
    val pagerState = key(uiState.tabs.size) {
        // The pageCount lambda reads the current tab count on each use.
        rememberPagerState(pageCount = { uiState.tabs.size })
    }
    // Maps each tab position to the sections whose tabKey equals that tab's key. For tabs A, B and
    // sections keyed A, A, C, this gives page 0 two sections, gives page 1 none, and puts the C
    // section on no page.
    val sectionsByTab = remember(uiState.sections, uiState.tabs) {
        uiState.tabs.mapIndexed { tabIndex, tab ->
            tabIndex to uiState.sections.filter { it.tabKey == tab.key }
        }.toMap()
    }
    // Runs only when tabEvent changes. A Tab event for a page other than the current one triggers
    // ResetTab and then an animated scroll. If the pager is already on that page, neither step
    // happens.
    LaunchedEffect(uiState.tabEvent) {
        val event = uiState.tabEvent
        if (event is HubContract.TabEvent.Tab && pagerState.currentPage != event.index) {
            viewModel.onUiEvent(HubContract.UiEvent.ResetTab)
            coroutineScope.launch { pagerState.animateScrollToPage(event.index) }
        }
    }

    val tabTitles = remember(uiState.tabs) { uiState.tabs.map { it.title }.toImmutableList() }
    TabBar(
        selectedTabIndex = pagerState.currentPage,
        titles = tabTitles,
        onClick = { index ->
            coroutineScope.launch {
                // Tracking is sent only after the animation finishes. If a newer scroll cancels
                // this coroutine, the click is not tracked.
                pagerState.animateScrollToPage(index)
                viewModel.onUiEvent(HubContract.UiEvent.TrackTabClick(uiState.tabs[index].key))
            }
        },
        modifier = modifier
    )

    // beyondViewportPageCount of 2 keeps up to two pages on each side of the visible page
    // composed, so their list states stay alive.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 2,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = true
    ) { page ->
        val tabSections = sectionsByTab[page]?.takeIf { it.isNotEmpty() }
        // A page whose tab has no sections falls back to the tab's own TabContent.
        if (tabSections != null) {
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.testTag(HUB_LIST),
                state = listState
            ) {
                itemsIndexed(tabSections) { index, section ->
                    if (section.enabled) {
                        section.SectionContent(
                            modifier = Modifier,
                            index = index
                        )
                    }
                }
            }

            // Scrolls this page's list to the top when the page becomes the settled page, or when
            // its sections change while it is settled.
            LaunchedEffect(pagerState.settledPage, tabSections) {
                if (pagerState.settledPage == page) {
                    listState.scrollToItem(0, 0)
                }
            }
        } else {
            Column(
                modifier = Modifier.testTag(HUB_LIST),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Indexing tabs by page depends on pageCount coming from the same tabs list.
                uiState.tabs[page].TabContent(
                    modifier = Modifier,
                    index = page
                )
            }
        }
    }
}

/**
 * Declared composable because stringResource needs a composition. It returns an empty list when
 * show is false.
 */
@Composable
private fun getActions(show: Boolean = false, onClick: () -> Unit): ImmutableList<NavBarActionItem> =
    if (show) persistentListOf(
        NavBarActionItem(
            icon = LumenR.drawable.icon_settings24,
            contentDescription = stringResource(R.string.yello_dashboard_settings_accessibility),
            onClickAction = onClick
        )
    ) else persistentListOf()

/**
 * The flat list, each pager list and the fallback column all share this test tag.
 */
private const val HUB_LIST = "hubList"
