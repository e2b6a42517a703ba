/*
 * Draws the account-details screen in Compose in two forms: a loading placeholder and the loaded
 * details. The loaded form wraps the details in a modal bottom sheet whose content is driven by
 * one remembered HeroButtonDestination state. The hero context-message button, the footer and the
 * sheet's own content can each write a new destination into that state and then open the sheet, so
 * one sheet is reused for every destination. AccountDetails lays out a top bar and a lazy list of
 * hero module, divider, tabs and footer, and passes the handlers through to them unchanged.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.ui.view.shared.Footer
import com.fenletra.partnerships.ui.view.shared.NavigationBar
import com.fenletra.partnerships.ui.viewmodel.accountdetails.AccountDetailsViewState
import com.fenletra.partnerships.ui.viewmodel.accountdetails.MergedExternalPartyAccountDetails
import kotlinx.coroutines.launch

/**
 * Placeholder shown while details load: an untitled navigation bar whose back action calls
 * onCloseClick, a divider, then a shimmer filling the rest of the background-coloured column.
 */
@Composable
fun AccountDetailsLoadingState(
    accountDetailsLoadingState: AccountDetailsViewState.AccountDetailsLoadingState,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(
                    id = R.color.background
                )
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        accountDetailsLoadingState.externalPartyAccount
        // The title is an empty string, so the bar shows only its back control while loading.
        NavigationBar(
            "",
            onBackClick = onCloseClick
        )

        Divider()
        AccountDetailsShimmer()
    }
}

/**
 * Loaded screen that owns the bottom-sheet state and coroutine scope, and hands AccountDetails a
 * callback that selects a destination and opens the sheet.
 */
@Composable
fun ExternalPartyAccountDetailsLoadedState(
    externalPartyAccountDetails: MergedExternalPartyAccountDetails,
    shouldHideContextMessage: Boolean,
    displayTitle: String,
    backHandler: () -> Unit,
    linkHandler: (link: String) -> Unit,
    isBillDownloadingEnabled: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    isServiceSummaryEnabled: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    contextMessageDismissHandler: () -> Unit
) {
    // Remembered Compose state, so it survives recomposition and always reflects the latest
    // sheet change recorded by confirmValueChange.
    var isBottomSheetShown by remember { mutableStateOf(false) }
    // Every requested change is accepted because confirmValueChange returns true. It is used only
    // to mirror visibility into isBottomSheetShown. With skipHalfExpanded set, the sheet moves
    // only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { modelBottomSheetValue ->
            isBottomSheetShown = modelBottomSheetValue != ModalBottomSheetValue.Hidden
            true
        },
        skipHalfExpanded = true
    )
    // show() and hide() are suspend functions, so they run in this scope. The scope belongs to the
    // composition and is cancelled when this composable leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Holds the destination the sheet currently shows. remember has no key, so it is seeded once,
    // on first composition, from the hero context-message button and is never reseeded from later
    // externalPartyAccountDetails values. Only the handlers below change it afterwards.
    val bottomSheetDataSource =
        remember {
            // If contextMessage, its button or buttonDestination is null, the safe-call chain
            // yields null and the state starts out null.
            externalPartyAccountDetails
                .heroModule
                .contextMessage
                ?.button
                ?.buttonDestination
                .run {
                    // Inside run, this is the possibly-null destination, so the state type is
                    // nullable.
                    mutableStateOf(this)
                }
        }

    HoneycombTheme {
        // onKeyEvent returns isBottomSheetShown, so key events are marked consumed while the sheet
        // is open and passed on when it is hidden.
        ModalBottomSheet(
            modifier = Modifier.onKeyEvent { isBottomSheetShown },
            sheetContent = {
                BottomSheetContent(
                    destination = bottomSheetDataSource.value,
                    linkHandler = linkHandler,
                    interactionTrackHandler = interactionTrackHandler,
                    bottomSheetHandler = { buttonDestination ->
                        coroutineScope.launch {
                            // The destination is written before show() so the sheet content
                            // recomposes with the new target as it opens. From inside the sheet
                            // this swaps the content in place.
                            bottomSheetDataSource.value = buttonDestination
                            sheetState.show()
                        }
                    },
                    sheetDismissHandle = {
                        coroutineScope.launch {
                            // Hiding leaves bottomSheetDataSource unchanged. The last destination
                            // stays in place until the next handler overwrites it.
                            sheetState.hide()
                        }
                    }
                )
            },
            state = sheetState
        ) {
            // Screen content behind the sheet. All inputs pass through unchanged except
            // bottomSheetHandler, which is built here.
            AccountDetails(
                externalPartyAccountDetails = externalPartyAccountDetails,
                displayTitle = displayTitle,
                shouldHideContextMessage = shouldHideContextMessage,
                backHandler = backHandler,
                linkHandler = linkHandler,
                isBillDownloadingEnabled = isBillDownloadingEnabled,
                billDownloadHandler = billDownloadHandler,
                isServiceSummaryEnabled = isServiceSummaryEnabled,
                serviceSummaryHandler = serviceSummaryHandler,
                interactionTrackHandler = interactionTrackHandler,
                contextMessageDismissHandler = contextMessageDismissHandler,
                bottomSheetHandler = { footerButtonDestination ->
                    coroutineScope.launch {
                        // Same order as the in-sheet handler: set the destination, then animate
                        // the sheet open.
                        bottomSheetDataSource.value = footerButtonDestination
                        sheetState.show()
                    }
                })
        }
    }
}

/**
 * Stateless layout: a Scaffold with a top app bar titled displayTitle whose back action is
 * backHandler, and a single lazy list. Bottom-sheet opening is left to the caller through
 * bottomSheetHandler.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AccountDetails(
    externalPartyAccountDetails: MergedExternalPartyAccountDetails,
    shouldHideContextMessage: Boolean,
    displayTitle: String,
    backHandler: () -> Unit,
    linkHandler: (link: String) -> Unit,
    isBillDownloadingEnabled: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    isServiceSummaryEnabled: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    contextMessageDismissHandler: () -> Unit,
    bottomSheetHandler: (HeroButtonDestination) -> Unit
) {
    // Padding for display-cutout insets is applied to the whole Scaffold. The content column then
    // consumes status-bar insets and applies the Scaffold's innerPadding so nothing sits under the
    // top bar.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(
                WindowInsets.displayCutout
            ),
        topBar = {
            DefaultTopAppBar(title = displayTitle, onBackClicked = backHandler)
        },
        containerColor = HoneycombTheme.colors.background,
        content = { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .consumeWindowInsets(
                        WindowInsets.statusBars
                    )
                    .padding(innerPadding)
                    .fillMaxSize()
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // The list has four fixed items in order: hero module, divider, tabs, footer. With
                // testTagsAsResourceId enabled on the parent, tags such as this one are exposed as
                // resource ids to UI tests.
                LazyColumn(modifier = Modifier.testTag("accountDetailsList")) {
                    item {
                        // contextMessageDetailHandler reads the destination at click time. If any
                        // link in the chain is null, the click does nothing and bottomSheetHandler
                        // is not called.
                        HeroModule(
                            heroModuleData = externalPartyAccountDetails.heroModule,
                            hideContextMessage = shouldHideContextMessage,
                            linkHandler = linkHandler,
                            interactionTrackHandler = interactionTrackHandler,
                            contextMessageDismissHandler = contextMessageDismissHandler,
                            contextMessageDetailHandler = {
                                externalPartyAccountDetails
                                    .heroModule
                                    .contextMessage
                                    ?.button
                                    ?.buttonDestination
                                    ?.let(bottomSheetHandler)
                            }
                        )
                    }

                    item {
                        Divider()
                    }
                    item {
                        // The bill-download and service-summary flags are passed as
                        // canDownloadBill and canUseService, together with their handlers.
                        AccountDetailsTabs(
                            tabs = externalPartyAccountDetails.tabs,
                            linkHandler = linkHandler,
                            canDownloadBill = isBillDownloadingEnabled,
                            billDownloadHandler = billDownloadHandler,
                            canUseService = isServiceSummaryEnabled,
                            serviceSummaryHandler = serviceSummaryHandler,
                            interactionTrackHandler = interactionTrackHandler
                        )
                    }
                    // The footer gets the secondary background, 2x top and 5x bottom spacing, and
                    // a "footer" test tag. Its bottomSheetHandler is the same callback the caller
                    // supplied for the hero module.
                    item {
                        Footer(
                            modifier = Modifier
                                .background(color = HoneycombTheme.colors.backgroundSecondary)
                                .padding(
                                    top = HoneycombTheme.dimensions.spacing2x,
                                    bottom = HoneycombTheme.dimensions.spacing5x
                                ).testTag("footer"),
                            externalPartyAccountDetails.footer,
                            false,
                            linkHandler = linkHandler,
                            interactionTrackHandler = interactionTrackHandler,
                            bottomSheetHandler = bottomSheetHandler
                        )
                    }
                }
            }
        })
}
