/*
 * Builds a two-tab screen whose tab bar and horizontal pager share one PagerState, so swiping and
 * tapping stay in sync. The screen hosts a bottom sheet that it controls itself and a dialog whose
 * type the caller supplies. The bottom sheet's type is saved locally, and each tab container
 * receives updateBottomSheet to open a sheet. Closing the screen, changing tabs and the
 * how-it-works shortcut all run in the composition's coroutine scope. They report analytics
 * through trackInteraction, and clearCache is handed on to both tab containers.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import kotlinx.collections.immutable.persistentListOf

import com.fenletra.lumen.tabs.TabBar
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.Scaffold
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.analytics.getTabBarInteractionData
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayModalContent
import com.fenletra.surepay.ui.onboardinguplift.content.TopBarContent
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract
import com.fenletra.surepay.ui.onboardinguplift.view.SurePayEligiblePurchasesComposeFragment.SurePayTab
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheet
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheetType
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayDialog
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayDialogType

import kotlinx.coroutines.launch

@Composable
fun SurePayEligiblePurchasesTabs(
    onBackClicked: () -> Unit,
    onButtonLinkClicked: (String) -> Unit,
    onButtonLinkWithTransactionClicked: (String, String, String) -> Unit,
    onShowAllPurchasesClicked: () -> Unit,
    pagerState: PagerState,
    eligiblePurchasesTabState: SurePayEligiblePurchasesContract.EligiblePurchasesTabState,
    howItWorksTabState: SurePayEligiblePurchasesContract.HowItWorksTabState,
    surePayDialogType: SurePayDialogType,
    onDialogDismissed: () -> Unit,
    modalContent: SurePayModalContent,
    topBarContent: TopBarContent,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    clearCache: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Held with rememberSaveable, so an open sheet survives configuration changes; it starts
    // HIDDEN and is reset to HIDDEN on dismiss.
    val bottomSheetState = rememberSaveable { mutableStateOf(SurePayBottomSheetType.HIDDEN) }
    // Passed to both tab containers, so either tab can open a sheet of any type; writing the state
    // recomposes SurePayBottomSheet.
    val updateBottomSheet: (SurePayBottomSheetType) -> Unit = { type ->
        bottomSheetState.value = type
    }
    SurePayBottomSheet(
        bottomSheetState.value,
        onDismiss = {
            coroutineScope.launch {
                updateBottomSheet(SurePayBottomSheetType.HIDDEN)
            }
        },
        trackInteraction = trackInteraction,
        content = modalContent.bottomSheetContent
    )
    // The dialog's visibility is owned by the caller: dismissing only forwards to
    // onDialogDismissed, and the dialog stays until a new surePayDialogType arrives.
    SurePayDialog(
        surePayDialogType,
        onDialogDismissed = {
            coroutineScope.launch {
                onDialogDismissed()
            }
        },
        content = modalContent.dialogContent
    )
    // The TabBar's click index goes straight to animateScrollToPage, so this order must match the
    // SurePayTab indices that the pager's when branches use.
    val tabList = persistentListOf(
        topBarContent.eligiblePurchasesTabTitle,
        topBarContent.howItWorksTabTitle
    )
    // Read once per composition, so inside the click handler below it still holds the page that
    // was shown before the tap.
    val selectedTabIndex = pagerState.currentPage
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.background(LumenTheme.colors.surfaceDefault)) {
                // The title is left empty, and the close icon serves as the back action.
                DefaultTopAppBar(
                    title = "",
                    onBackClicked = {
                        coroutineScope.launch {
                            // Navigation runs first; the close event then records whichever page
                            // is current at that moment.
                            onBackClicked()
                            trackInteraction(
                                getTabBarInteractionData(
                                    "close",
                                    pagerState.currentPage
                                )
                            )
                        }
                    },
                    navigationIcon = LumenIcon.Close
                )
                // The highlight follows pagerState.currentPage, so it also updates when the user
                // swipes the pager or the how-it-works shortcut scrolls it.
                TabBar(
                    selectedTabIndex = pagerState.currentPage,
                    titles = tabList,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends until the scroll settles, so the label
                            // below comes from the new page. For example, tapping tab two from tab
                            // one reports "how-it-works" with index 0, because selectedTabIndex
                            // holds the old page.
                            pagerState.animateScrollToPage(it)
                            trackInteraction(
                                getTabBarInteractionData(
                                    when (pagerState.currentPage) {
                                        SurePayTab.ELIGIBLE_PURCHASES.index -> "eligible-transactions"
                                        SurePayTab.HOW_IT_WORKS.index -> "how-it-works"
                                        else -> ""
                                    },
                                    selectedTabIndex
                                )
                            )
                        }
                    },
                    modifier = Modifier.testTag("tabBar")
                )
            }
        }
    ) { innerPadding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            userScrollEnabled = true
        ) { page ->
            when (page) {
                // Any page index matching neither SurePayTab entry renders nothing, and the page
                // count comes from pagerState, not tabList.
                SurePayTab.ELIGIBLE_PURCHASES.index -> {
                    // innerPadding is passed into the container rather than applied to the pager,
                    // so each tab places itself below the top bar.
                    SurePayEligiblePurchasesTabContainer(
                        eligiblePurchasesTabState,
                        onButtonLinkClicked,
                        onShowAllPurchasesClicked,
                        onButtonLinkWithTransactionClicked,
                        updateBottomSheet,
                        trackInteraction,
                        trackPage,
                        innerPadding,
                        clearCache
                    )
                }
                SurePayTab.HOW_IT_WORKS.index -> {
                    SurePayHowItWorksTabContainer(
                        onButtonLinkClicked,
                        updateBottomSheet,
                        howItWorksTabState,
                        trackInteraction,
                        trackPage,
                        innerPadding,
                        switchToEligiblePurchaseTab = {
                            coroutineScope.launch {
                                // Scrolling the shared pager also moves the TabBar selection, but
                                // unlike a tab tap this path sends no tab-bar analytics here.
                                pagerState.animateScrollToPage(
                                    SurePayTab.ELIGIBLE_PURCHASES.index
                                )
                            }
                        },
                        clearCache
                    )
                }
            }
        }
    }
}
