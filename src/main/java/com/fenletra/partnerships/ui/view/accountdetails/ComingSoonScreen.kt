/*
 * Renders an account-details screen from a view model. It collects the view model's state flow and
 * draws one composable for each state variant it handles, sending user actions back as intentions.
 * A separate effect collects one-off events and passes them to host callbacks for progress,
 * relinking, biometric step-up and bill PDFs. A bill download can be a round trip: a download
 * intention may come back as a BiometricStepUpEvent, whose continuation sends the same intention
 * again. Both coming-soon composables show the same account header, followed by either a tile or a
 * spinner.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.ui.view.accountdetails.modules.AccountHeader
import com.fenletra.partnerships.ui.view.accountdetails.modules.ComingSoonTile
import com.fenletra.partnerships.ui.view.shared.ErrorState
import com.fenletra.partnerships.ui.view.shared.LinkServiceScreen
import com.fenletra.partnerships.ui.view.shared.NavigationBar
import com.fenletra.partnerships.ui.viewmodel.accountdetails.AccountDetailsEvent
import com.fenletra.partnerships.ui.viewmodel.accountdetails.AccountDetailsIntention
import com.fenletra.partnerships.ui.viewmodel.accountdetails.AccountDetailsViewState
import com.fenletra.partnerships.ui.viewmodel.accountdetails.ExternalPartyAccountDetailsViewModel

import java.io.File

/**
 * Holds no state of its own; all navigation and feedback goes through the host-supplied lambdas.
 * billDownloadFolder is put into every DownloadBillIntention, so it is where the view model is
 * asked to place bills.
 */
@Composable
fun AccountDetailsScreen(
    viewModel: ExternalPartyAccountDetailsViewModel,
    onCloseClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    showProgress: () -> Unit,
    hideProgress: () -> Unit,
    billDownloadFolder: File,
    pdfHandler: (File) -> Unit,
    genericErrorHandler: () -> Unit,
    biometricStepUp: (() -> Unit) -> Unit,
    onManagingClick: (String) -> Unit,
) {
    // collectAsState recomposes this function each time the flow emits a new state.
    val state by viewModel.viewState.collectAsState()

    // The local val is needed because a delegated property cannot be smart cast inside the
    // branches. Any state not listed here draws nothing. In the token-expired branch, both buttons
    // record which button title was pressed and then close the screen, and only the primary button
    // opens relinkUrl. The managing click calls the host first and then sends
    // ManageAccountIntention.
    when (val loadedState = state) {
        is AccountDetailsViewState.ComingSoonLoadedState -> ComingSoonLoadedState(
            loadedState,
            onCloseClick,
            onManagingClick = {
                onManagingClick(it)
                viewModel.onIntention(AccountDetailsIntention.ManageAccountIntention)
            }
        )
        is AccountDetailsViewState.ComingSoonLoadingState -> ComingSoonLoadingState(loadedState, onCloseClick)
        is AccountDetailsViewState.ErrorState -> ErrorState(onCloseClick)
        is AccountDetailsViewState.AccountDetailsLoadingState -> AccountDetailsLoadingState(loadedState, onCloseClick)
        is AccountDetailsViewState.TokenExpiredViewState -> LinkServiceScreen(
            linkServiceCopy = loadedState.linkServiceCopy,
            onBackClick = onCloseClick,
            onPrimaryButtonClick = {
                onLinkClick(loadedState.relinkUrl)
                viewModel.onIntention(
                    AccountDetailsIntention.TrackRelinkInteractionIntention(
                        loadedState.linkServiceCopy.pageTitle,
                        loadedState.linkServiceCopy.primaryButton.title,
                    )
                )
                onCloseClick()
            },
            onSecondaryButtonClick = {
                viewModel.onIntention(
                    AccountDetailsIntention.TrackRelinkInteractionIntention(
                        loadedState.linkServiceCopy.pageTitle,
                        loadedState.linkServiceCopy.secondaryButton.title,
                    )
                )
                onCloseClick()
            }
        )
        is AccountDetailsViewState.AccountDetailsLoadedState -> ExternalPartyAccountDetailsLoadedState(
            loadedState.accountDetails,
            loadedState.shouldHideContextMessage,
            loadedState.displayTitle,
            onCloseClick,
            onLinkClick,
            isBillDownloadingEnabled = loadedState.isExternalPartyDocumentsEnabled,
            billDownloadHandler = { billInformation, billLabel ->
                viewModel.onIntention(
                    AccountDetailsIntention.DownloadBillIntention(
                        billInformation,
                        billLabel,
                        billDownloadFolder
                    )
                )
            },
            isServiceSummaryEnabled = loadedState.isServiceSummaryEnabled,
            serviceSummaryHandler = { linkParameters, template, enabled ->
                viewModel.onIntention(
                    AccountDetailsIntention.ServiceSummaryIntention(
                        enabled,
                        template,
                        linkParameters,
                        onLinkClick
                    )
                )
            },
            interactionTrackHandler = { interaction ->
                viewModel.onIntention(
                    AccountDetailsIntention.TrackInteractionIntention(
                        interaction
                    )
                )
            },
            contextMessageDismissHandler = {
                viewModel.onIntention(AccountDetailsIntention.DismissContextMessageIntention)
            }
        )
        else -> {
            // Do nothing
        }
    }

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves. It is not restarted if a different viewModel is passed in later.
    LaunchedEffect(Unit) {
        // collect suspends for the whole life of the effect, so events are handled one at a time,
        // in the order they are emitted.
        viewModel.events.collect { event ->
            when (event) {
                is AccountDetailsEvent.RefreshTokenEvent -> {
                    // The refresh URL is opened before the screen is closed, so the host receives
                    // the link while this screen is still active.
                    onLinkClick(event.actionUrl)
                    onCloseClick.invoke()
                }
                is AccountDetailsEvent.ShowProgressEvent -> showProgress()
                is AccountDetailsEvent.HideProgressEvent -> hideProgress()
                is AccountDetailsEvent.BiometricStepUpEvent -> biometricStepUp {
                    // When the host runs this continuation, the download is requested again with
                    // the bill data carried by the event and the same folder as the first attempt.
                    viewModel.onIntention(
                        AccountDetailsIntention.DownloadBillIntention(
                            event.billInformation,
                            event.billLabel,
                            billDownloadFolder
                        )
                    )
                }
                is AccountDetailsEvent.BillDownloadSuccessEvent -> pdfHandler(event.billFile)
                is AccountDetailsEvent.BillDownloadFailedEvent -> genericErrorHandler()
            }
        }
    }
}

/**
 * A column lays out the top bar and header on the primary background. Below them, a box on the
 * secondary background holds the coming-soon tile, centred at the top.
 */
@Composable
fun ComingSoonLoadedState(
    loadedState: AccountDetailsViewState.ComingSoonLoadedState,
    onCloseClick: () -> Unit,
    onManagingClick: (String) -> Unit,
) {
    // Column gives later children only the height that is left, so the Box's fillMaxSize covers
    // just the area under the header.
    Column(
        modifier = Modifier.background(colorResource(R.color.background)).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // apply brings displayTitle, logoUrl and displayText into scope from externalPartyAccount.
        // Its return value is ignored.
        loadedState.externalPartyAccount.apply {
            DefaultTopAppBar(
                displayTitle,
                onCloseClick
            )

            AccountHeader(
                logoUrl = logoUrl,
                title = displayTitle,
                description = displayText
            )
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.backgroundSecondary)),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The tile's click handler is the wrapped lambda from AccountDetailsScreen, so
            // pressing it both notifies the host and sends ManageAccountIntention.
            loadedState.comingSoonCopy.apply {
                ComingSoonTile(title, description, buttonLabel, buttonUrl, imageUrl, onManagingClick)
            }
        }
    }
}

/**
 * Loading counterpart of the coming-soon layout: it shows a NavigationBar instead of
 * DefaultTopAppBar, the same account header, and a spinner in place of the tile.
 */
@Composable
fun ComingSoonLoadingState(comingSoonLoadingState: AccountDetailsViewState.ComingSoonLoadingState, onCloseClick: () -> Unit,) {
    Column(
        modifier = Modifier.background(colorResource(R.color.background)).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        comingSoonLoadingState.externalPartyAccount.apply {
            NavigationBar(
                title = displayTitle,
                onBackClick = onCloseClick
            )
            // Positional arguments follow the same order as the named call in the loaded layout:
            // logo URL, title, then description.
            AccountHeader(logoUrl, displayTitle, displayText)
        }
        // The top padding of spacing8x keeps the spinner clear of the header.
        SpinnerSecondary(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing8x)
        )
    }
}
