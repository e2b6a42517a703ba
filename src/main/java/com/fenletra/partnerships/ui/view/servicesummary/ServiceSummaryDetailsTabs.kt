/*
 * Shows a row of tabs and, under it, the content of the selected tab, and passes the tracking and
 * link callbacks down unchanged. The selected index is the only state kept at the top level. A tab
 * click updates it and reports the tab's title. When the selected tab has the usage style,
 * UsageTab remembers a modal bottom sheet's state, a coroutine scope, a shown flag and a
 * destination holder. It gives the scope, the sheet state and the destination holder to both the
 * sheet content and the section content, so both work on the same sheet and the same destination.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.ServiceSummaryTabStyle
import com.fenletra.partnerships.business.servicesummary.Tab
import kotlin.jvm.internal.Ref

/**
 * The tabs of the detailed service summary: a tab row with each tab's title, and under it the
 * selected tab's content, laid out by its style (usage, or the data bank's details).
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Suppress("LongParameterList")
@Composable
internal fun ServiceSummaryDetailsTabs(
    tabs: List<Tab>,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackTabHandler: (String) -> Unit,
    interactionTrackManagePlanHandler: (String) -> Unit,
    interactionTrackManageExtrasHandler: (String) -> Unit,
    interactionTrackManageFaqHandler: () -> Unit,
    linkHandler: (String) -> Unit,
) {
    // Starts on the first tab. rememberSaveable keeps the index across configuration changes, so
    // after the list shrinks the index can point past its end, and the lookup below handles that.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize()) {
        // The row appears only with two or more tabs. One tab shows only its content, and an empty
        // list shows nothing.
        if (tabs.size > 1) {
            TabRow(
                selectedTabIndex = selectedTab,
                modifier = Modifier.testTag("serviceSummary.tabs"),
            ) {
                // Each click sets the index before reporting the title text to the tab tracking
                // handler. The next recomposition then marks the clicked tab as selected and swaps
                // the content below.
                tabs.forEachIndexed { index, tab ->
                    androidx.compose.material3.Tab(
                        selected = index == selectedTab,
                        onClick = {
                            selectedTab = index
                            interactionTrackTabHandler(tab.title.text)
                        },
                    ) {
                        ServiceSummaryDetailsTabTitle(index, selectedTab, tabs)
                    }
                }
            }
        }
        // If the saved index is out of range, for example index 2 when only two tabs remain,
        // getOrNull gives null and the column ends there. Any tab row above stays on screen.
        val tab = tabs.getOrNull(selectedTab) ?: return@Column
        // Only usage tabs receive the plan and extras tracking handlers, and only data bank tabs
        // receive the FAQ handler.
        when (tab.tabContentStyle) {
            ServiceSummaryTabStyle.USAGE -> UsageTab(
                tab = tab,
                interactionTrackHandler = interactionTrackHandler,
                interactionTrackManagePlanHandler = interactionTrackManagePlanHandler,
                interactionTrackManageExtrasHandler = interactionTrackManageExtrasHandler,
                linkHandler = linkHandler,
            )
            // The data bank content gets the tab's sections as its single section, with
            // linkHandler used as its link callback.
            ServiceSummaryTabStyle.DATABANK -> DataBankTabContent(
                section = tab.sections,
                onLinkClick = linkHandler,
                interactionTrackHandler = interactionTrackHandler,
                interactionTrackManageFaqHandler = interactionTrackManageFaqHandler,
            )
        }
    }
}

/**
 * The usage tab's details in a modal bottom sheet that shows the destination a button opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UsageTab(
    tab: Tab,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackManagePlanHandler: (String) -> Unit,
    interactionTrackManageExtrasHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
) {
    // The sheet state's show and hide are suspend calls, so both the sheet content and the section
    // content receive this scope, together with the state.
    val coroutineScope = rememberCoroutineScope()
    // This is a plain Ref rather than Compose state, so writing it never triggers a recomposition.
    // It only carries the flag to the key event handler.
    val isBottomSheetShown = remember { Ref.BooleanRef() }
    // confirmValueChange runs for each proposed move. It records whether the target is anything
    // other than Hidden and returns true, so every move is accepted. Because half-expanded is
    // skipped, the sheet moves only between hidden and expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            isBottomSheetShown.element = it != ModalBottomSheetValue.Hidden
            true
        },
        skipHalfExpanded = true,
    )
    // Starts with the footer button's destination, or with an empty destination when the footer or
    // its button is missing. Because remember has no key, the held value survives recompositions
    // until something writes to it.
    val bottomSheetDataSource = remember {
        mutableStateOf(tab.sections.footer?.button?.buttonDestination ?: HeroButtonDestination(emptyList()))
    }
    // The key handler reads the shown flag, which confirmValueChange keeps up to date whenever the
    // sheet moves.
    ModalBottomSheet(
        modifier = Modifier.onKeyEvent(UsageTabKeyEventHandler(isBottomSheetShown)),
        sheetContent = {
            UsageTabSheetContent(
                bottomSheetDataSource = bottomSheetDataSource,
                onLinkClick = linkHandler,
                interactionTrackHandler = interactionTrackHandler,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
            )
        },
        state = sheetState,
    ) {
        // The section content gets the same scope, sheet state and destination holder that the
        // sheet content gets.
        UsageTabSectionContent(
            section = tab.sections,
            onLinkClick = linkHandler,
            interactionTrackHandler = interactionTrackHandler,
            interactionTrackManageExtrasHandler = interactionTrackManageExtrasHandler,
            interactionTrackManagePlanHandler = interactionTrackManagePlanHandler,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            bottomSheetDataSource = bottomSheetDataSource,
        )
    }
}
