/*
 * Shows the app library as a loading spinner, an error result page or a tabbed, sectioned list of
 * apps, chosen from the view model's display state. AppLibraryUpliftScreen collects the view state
 * and wraps each user action. Each wrapper first reports a UI event to the view model and then
 * runs the navigation or link callback. It passes these wrappers to ErrorStateUI or LoadApps.
 * LoadApps keeps the selected tab locally and owns one scroll state, which AppsList and AppsGrid
 * share. AppsGrid gets its row layout from getDynamicRowSetting, which picks four apps per row or
 * one from the screen width and font scale.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.applibrary.business.Section
import com.fenletra.applibrary.ui.R as AppLibraryResources
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.lumen.buttons.ButtonIconSecondary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.NavIcon
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Font scales at or above this value force the grid to one app per row, whatever the screen width.
 */
private const val FontScaleThreshold = 1.2

/**
 * getDynamicRowSetting's gap formula assumes four apps and three gaps on its own, so this value
 * and that formula must be changed together.
 */
const val NumOfAppsPerRowInNormalScale = 4

/**
 * Used when width or font scale rules out the four-column grid; these rows get no gap between
 * apps.
 */
const val NumOfAppsPerRowInAccessibilityScale = 1

@Composable
fun AppLibraryUpliftScreen(
    viewModel: AppLibraryUpliftViewModel,
    onBackClicked: () -> Unit,
    openLink: (String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen recomposes from the latest state once it is visible.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Each handler is remembered with no keys, so it keeps the viewModel and callbacks captured in
    // the first composition; the event is always sent before the navigation callback runs.
    val onCloseClick = remember {
        {
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.CloseClick)
            onBackClicked()
        }
    }
    val onOkCloseClick = remember {
        {
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.OkCloseClick)
            onBackClicked()
        }
    }
    // The error page's close icon and OK button report different events but both leave through
    // onBackClicked.
    val onErrorCloseClick = remember {
        {
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.ErrorCloseClick)
            onBackClicked()
        }
    }
    // Reports which app was opened, then hands its link to openLink.
    val onAppClick = remember {
        { app: App ->
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.OpenApp(app))
            openLink(app.link)
        }
    }
    val onSelectedTabChange = remember {
        { index: Int ->
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.SelectedTabChange(index))
        }
    }
    // Only reports the event; the new mode comes back as viewState.isListViewEnabled and reaches
    // LoadApps on recomposition.
    val onSwitchViewModeClick = remember {
        {
            viewModel.onUiEvent(AppLibraryUpliftUiEvent.ViewModeClick)
        }
    }

    // Each display state maps to one composable, and only Loaded reads the sections, tab and
    // view-mode fields.
    when (viewState.displayState) {
        is DisplayState.LoadingState -> LoadingState()

        is DisplayState.Error -> ErrorStateUI(
            onBackClicked = onErrorCloseClick,
            onOkCloseClicked = onOkCloseClick,
        )

        is DisplayState.Loaded -> LoadApps(
            sections = viewState.resultsItems,
            onBackClicked = onCloseClick,
            onAppClick = onAppClick,
            onSwitchViewModeClick = onSwitchViewModeClick,
            onSelectedTabChange = onSelectedTabChange,
            selectedTab = viewState.selectedTab,
            isListViewEnabled = viewState.isListViewEnabled,
        )
    }
}

@Composable
fun ErrorStateUI(
    onBackClicked: () -> Unit,
    onOkCloseClicked: () -> Unit,
) {
    // The close icon maps to the error-close handler and the single primary button to the OK
    // handler; the trailing content lambda is empty.
    TemplateResultPageCenterAligned(
        templateData = TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = stringResource(AppLibraryResources.string.app_library_error_title),
            body = stringResource(AppLibraryResources.string.app_library_error_description),
            onCloseClickedAction = onBackClicked,
            onCloseActionContentDescription = stringResource(BaseResources.string.navigate_up),
            templateActions = TemplateActionsDataCenter(
                primaryActionText = stringResource(AppLibraryResources.string.app_library_error_button),
                onClickPrimaryAction = onOkCloseClicked,
                primaryActionContentDescription = stringResource(AppLibraryResources.string.close_button),
            ),
        ),
    ) { }
}

/**
 * Renders the loaded screen: a top bar with close and view-mode buttons, a tab bar, and a list or
 * grid body that shares one scroll state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadApps(
    sections: ImmutableList<Section>,
    onBackClicked: () -> Unit,
    onAppClick: (App) -> Unit,
    onSwitchViewModeClick: () -> Unit,
    onSelectedTabChange: (Int) -> Unit,
    selectedTab: Int,
    isListViewEnabled: Boolean,
    tabs: List<String> = listOf("Products", "Features"),
) {
    // Seeded from selectedTab only once; later values of selectedTab are not read, so the tab bar
    // follows local taps.
    val (selectedTabState, setSelectedTab) = remember { mutableStateOf(selectedTab) }
    // Stays false until the view-mode button is first tapped, so the effect below does nothing on
    // the first composition.
    var isSwitchedManually by remember { mutableStateOf(false) }
    // Set on each tab tap to whether the tapped tab differs from the current one.
    var switchedTabs by remember { mutableStateOf(false) }
    val localView = LocalView.current
    val announcement =
        stringResource(AppLibraryResources.string.app_library_accessibility_change)
    // AppsList and AppsGrid share this one state, so a mode switch keeps the scroll offset unless
    // the effect below resets it.
    val listState = rememberLazyListState()

    // Runs on first composition and on each change of isListViewEnabled; after a manual switch, it
    // announces the change and jumps to the top.
    LaunchedEffect(isListViewEnabled) {
        if (isSwitchedManually) {
            localView.announceForAccessibility(announcement)
            listState.scrollToItem(0)
        }
    }

    // Tapping the already selected tab leaves selectedTabState unchanged, so no new run starts; a
    // different tab restarts this effect and scrolls to the top.
    LaunchedEffect(selectedTabState) {
        if (switchedTabs) {
            listState.scrollToItem(0)
        }
    }

    Scaffold(
        modifier = Modifier.testTag("toolbar"),
        containerColor = LumenTheme.colors.surfaceDefault,
        topBar = {
            Column {
                LargeTopAppBar(
                    title = { },
                    navigationIcon = {
                        NavIcon(
                            navIconImage = painterResource(LumenIcon.Close.size24),
                            highlighted = false,
                            onClickAction = onBackClicked,
                            contentDescription = "Back"
                        )
                    },
                    actions = {
                        ButtonIconSecondary(
                            icon = if (isListViewEnabled) {
                                // The icon shows the mode the button switches to: grid while in
                                // list view, list otherwise.
                                LumenIcon.Grid.size24
                            } else {
                                LumenIcon.List.size24
                            },
                            contentDescription = "Switch view mode",
                            onClickAction = {
                                onSwitchViewModeClick()
                                isSwitchedManually = true
                            },
                        )
                    },
                )
                // switchedTabs is set before setSelectedTab, so the effect keyed on the new index
                // sees the right flag.
                TabBar(
                    selectedTabIndex = selectedTabState,
                    titles = tabs.toImmutableList(),
                    onClick = { index ->
                        switchedTabs = index != selectedTabState
                        setSelectedTab(index)
                        onSelectedTabChange(index)
                    }
                )
            }
        },
        content = { scaffoldPaddingValues ->
            if (isListViewEnabled) {
                AppsList(
                    scaffoldPaddingValues = scaffoldPaddingValues,
                    sections = sections,
                    listState = listState,
                    onAppClick = onAppClick,
                )
            } else {
                AppsGrid(
                    scaffoldPaddingValues = scaffoldPaddingValues,
                    sections = sections,
                    listState = listState,
                    onAppClick = onAppClick,
                )
            }
        },
    )
}

@Composable
fun AppsList(
    scaffoldPaddingValues: PaddingValues,
    sections: ImmutableList<Section>,
    listState: LazyListState,
    onAppClick: (App) -> Unit,
) {
    // Emits one lazy item per section header and one per app. A large divider goes above every
    // header except the first, and a thin divider between consecutive apps within a section.
    LazyColumn(
        modifier = Modifier.testTag("appList"),
        state = listState,
        contentPadding = scaffoldPaddingValues,
    ) {
        sections.forEachIndexed { index, section ->
            item {
                if (index > 0) {
                    Divider(type = DividerType.LARGE_PRIMARY)
                }

                SectionHeader(
                    modifier = Modifier
                        .semantics {
                        heading()
                    }
                        .testTag("position=$index"),
                        heading = section.title,
                )
            }
            // This index counts apps within the section and shadows the section index above.
            itemsIndexed(section.apps) { index, app ->
                if (index > 0) {
                    Divider()
                }
                AppListItem(
                    app = app,
                    onAppClick = onAppClick,
                )
            }
        }
    }
}

@Composable
fun AppsGrid(
    scaffoldPaddingValues: PaddingValues,
    sections: ImmutableList<Section>,
    listState: LazyListState,
    onAppClick: (App) -> Unit,
) {
    // Calculate how many apps to show per row
    val configuration = LocalConfiguration.current
    // Width is the configuration's screen width, in whole dp.
    val fontScale = configuration.fontScale
    val screenWidth = configuration.screenWidthDp
    // Takes the width, theme spacings, an app size of sizing600 plus spacing1_5x on each side, and
    // the font scale.
    val dynamicRowSetting = getDynamicRowSetting(
        FixedRowProperty(
            screenWidth,
            LumenTheme.dimensions.spacing2x,
            LumenTheme.dimensions.spacing1x,
            LumenTheme.dimensions.sizing600 +
                    LumenTheme.dimensions.spacing1_5x * 2,
            LumenTheme.dimensions.spacingHalf,
            fontScale,
        ),
    )
    LazyColumn(
        modifier = Modifier.testTag("appList"),
        state = listState,
        contentPadding = scaffoldPaddingValues,
    ) {
        // Running position used for the test tags of headers and rows
        var indexForTestTag = 0
        // Header and first-row tags are copied into vals before the item blocks, because those
        // blocks run lazily after the loop has moved the counter on. Example: sections of 5 and 3
        // apps at four per row are tagged header 0, rows 1–2, header 3, row 4.
        sections.forEach { section ->
            val headerTag = indexForTestTag++
            item {
                SectionHeader(
                    modifier = Modifier
                        .semantics {
                        heading()
                    }
                        .testTag("position=$headerTag"),
                        heading = section.title
                )
            }
            // chunked leaves a shorter last row, for example 5 apps at four per row give rows of 4
            // and 1; at one per row, each app gets its own row.
            val rows = section.apps.chunked(dynamicRowSetting.appsPerRow)
            val firstRowTag = indexForTestTag
            indexForTestTag += rows.size
            itemsIndexed(rows) { index, row ->
                AppsRow(row, dynamicRowSetting, onAppClick, firstRowTag + index)
            }
        }
    }
}

@Composable
fun LoadingState() {
    // Fills the screen with the theme surface colour so nothing shows behind the centred spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        SpinnerSecondary(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Chooses the four-column layout only when both the width and the font scale allow it, otherwise
 * one app per row; both branches keep the same row paddings.
 */
private fun getDynamicRowSetting(
    fixedRowProperty: FixedRowProperty,
): RowSetting {
    // Width left for the three gaps between four apps once both side paddings and the four app
    // sizes are removed. Example: width 360, padding 16 each side and app size 72 give (360 − 16 −
    // 16 − 288) / 3 ≈ 13.3.
    val dynamicPadding = (
            fixedRowProperty.screenWidth
                    - fixedRowProperty.rowPaddingHorizontal.value
                    - fixedRowProperty.rowPaddingHorizontal.value
                    - (fixedRowProperty.appSize.value * 4)
                    ) / 3

    // The gap must be strictly larger than the minimum, and the font scale below 1.2. On a narrow
    // screen the gap can go negative, which falls through to one app per row.
    return if (dynamicPadding > fixedRowProperty.minimumPadding.value &&
        fixedRowProperty.fontScale < FontScaleThreshold
    ) {
        RowSetting(
            appsPerRow = NumOfAppsPerRowInNormalScale,
            paddingBetweenApps = dynamicPadding.dp,
            rowPaddingHorizontal = fixedRowProperty.rowPaddingHorizontal.value.dp,
            rowPaddingVertical = fixedRowProperty.rowPaddingVertical.value.dp,
        )
    } else {
        // A single app per row needs no gap between apps, so the gap is zero.
        RowSetting(
            appsPerRow = NumOfAppsPerRowInAccessibilityScale,
            paddingBetweenApps = 0.dp,
            rowPaddingHorizontal = fixedRowProperty.rowPaddingHorizontal.value.dp,
            rowPaddingVertical = fixedRowProperty.rowPaddingVertical.value.dp,
        )
    }
}
