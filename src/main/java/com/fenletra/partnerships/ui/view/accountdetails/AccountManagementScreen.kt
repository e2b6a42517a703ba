/*
 * Renders the account management screen in Compose from the state that
 * ExternalPartyAccountManagementViewModel exposes. AccountManagementScreen collects that state and
 * uses it to pick the background colour, the app bar title and the body: a spinner while loading,
 * a scrolling list of sections once loaded, an error screen on failure, and nothing when empty.
 * The loaded body, AccountManagemenList, passes each section and the shared icon map to
 * ManagementSection. Link clicks flow back up: the screen first hands the URL to its caller, then
 * reports the link title to the view model as an intention.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.business.AccountManagementSection
import com.fenletra.partnerships.ui.view.accountdetails.modules.ManagementSection
import com.fenletra.partnerships.ui.view.shared.ErrorScreen
import com.fenletra.partnerships.ui.viewmodel.accountmanagement.AccountManagementIntention
import com.fenletra.partnerships.ui.viewmodel.accountmanagement.AccountManagementViewState
import com.fenletra.partnerships.ui.viewmodel.accountmanagement.ExternalPartyAccountManagementViewModel

/**
 * Looks up drawable resources by icon name string, and the same map instance is passed to every
 * ManagementSection.
 */
private val aemIconMap = mutableMapOf<String, Int>(
    "iconManageBilling32" to R.drawable.icon_manage_billing32,
    "iconManageFeedback32" to R.drawable.icon_manage_feedback32,
    "iconManageFAQ32" to R.drawable.icon_manage_faq32,
    "iconManageContact32" to R.drawable.icon_manage_contatct32,
    "iconManageCloseAccount32" to R.drawable.icon_manage_close_account32,
    "iconManageDownload32" to R.drawable.icon_manage_download32
)

/**
 * Lays out the loaded sections in order and forwards each link click as a (title, url) pair to
 * onLinkClick.
 */
@Composable
@Suppress("MagicNumber")
fun AccountManagemenList(
    sections: List<AccountManagementSection>,
    onLinkClick: (String, String) -> Unit
) {
    // The whole list scrolls as one column, with spacing2x padding on both sides, and the test tag
    // lets UI tests find it.
    Column(
        modifier =
        Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing2x),
                end = dimensionResource(R.dimen.spacing2x)
            )
            .testTag("manageList"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section receives its zero-based position, so the first section gets 0 and the third
        // gets 2.
        sections.forEachIndexed { index, section ->
            ManagementSection(
                index = index,
                section = section,
                aemIconMap = aemIconMap,
                onLinkClick = onLinkClick
            )
        }
        // Adds sizing16 of space below the last section, and it is still drawn when sections is
        // empty.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.sizing16)))
    }
}

@Composable
internal fun AccountManagementScreen(
    viewModel: ExternalPartyAccountManagementViewModel,
    onCloseClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // Collecting the flow as state recomposes the screen each time the view model emits a new
    // state.
    val viewState by viewModel.viewState.collectAsState()
    // Only LoadedState uses backgroundSecondary, while loading, error and empty states all fall
    // back to the plain background colour.
    val customColor = if (viewState is AccountManagementViewState.LoadedState) R.color.backgroundSecondary else R.color.background
    val backgroundColour = colorResource(customColor)

    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            DefaultTopAppBar(
                title = if (viewState is AccountManagementViewState.LoadedState) {
                    (viewState as AccountManagementViewState.LoadedState).accountManageContent.title
                } else {
                    ""
                },
                onBackClicked = onCloseClick
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(backgroundColour)
                .padding(innerPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Because viewState is a delegated property, Kotlin cannot smart-cast it, which is why
            // the branches below cast it explicitly to LoadedState.
            when (viewState) {
                is AccountManagementViewState.LoadingState -> {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        SpinnerSecondary(
                            modifier = Modifier.align(
                                alignment = Alignment.Center
                            )
                        )
                    }
                }

                is AccountManagementViewState.LoadedState -> {
                    // The caller's callback receives only the URL, and the title is sent
                    // separately to the view model as a LinkClickIntention after the caller has
                    // handled the click.
                    AccountManagemenList(
                        sections = (viewState as AccountManagementViewState.LoadedState)
                            .accountManageContent.sections,
                        onLinkClick = { title, url ->
                            onLinkClick(url)
                            viewModel.onIntention(AccountManagementIntention.LinkClickIntention(title))
                        }
                    )
                }

                is AccountManagementViewState.ErrorState -> {
                    // The close callback is reused here, so leaving the error screen behaves the
                    // same as pressing back in the top bar.
                    ErrorScreen(onCloseClick)
                }

                is AccountManagementViewState.EmptyState -> { /* NO OP */
                }
            }
        }
    }
}
