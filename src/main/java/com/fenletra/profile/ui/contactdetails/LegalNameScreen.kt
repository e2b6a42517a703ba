/*
 * Shows a legal-name screen driven by a view model's state and sends user actions back to it as
 * events. It collects viewState, builds remembered click callbacks that log an analytics event
 * before calling the host's navigation callbacks, and runs a step-up check when the state asks for
 * one. The scaffold body picks a loading, error, connection-error or loaded view from the display
 * state. The loaded view lists the legal name, then any entry points.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.collections.immutable.persistentListOf

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.profile.business.EntryPointContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

@Composable
fun LegalNameScreen(
    viewModel: LegalNameViewModel,
    onBackClicked: () -> Unit,
    onEntryPointClicked: (title: String, link: String) -> Unit,
    biometricStepUp: (onStepUpAuthenticated: () -> Unit) -> Unit,
) {
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // Each remember has no key, so the lambdas keep the viewModel captured in the first
    // composition and stay the same instances across recompositions.
    val steppedUp = remember { { viewModel.onUiEvent(LegalNameUiEvent.SteppedUp) } }
    val refreshClick = remember { { viewModel.onUiEvent(LegalNameUiEvent.RefreshClick) } }
    // The BACK analytics event is sent before onBackClicked, so it is recorded before the host
    // navigates away.
    val backClick = remember {
        {
            viewModel.onUiEvent(
                LegalNameUiEvent.AnalyticsInteractionClick(
                    ContactDetailsAnalyticsInteraction.BACK
                )
            )
            onBackClicked()
        }
    }
    // A null analytics tag is sent as an empty string, and the title and link go to the host
    // unchanged.
    val entryPointClick = remember<(String, String, String?) -> Unit> {
        { title, link, analyticInteraction ->
            viewModel.onUiEvent(
                LegalNameUiEvent.EntryPointsClick(
                    analyticInteraction ?: ""
                )
            )
            onEntryPointClicked(title, link)
        }
    }

    // Keyed only on isBiometricLogin, this effect runs on first composition and again only when
    // that flag changes. If displayState becomes StepUpRequired while the flag keeps its value,
    // the effect does not run again.
    LaunchedEffect(uiState.isBiometricLogin) {

        if (uiState.displayState is LegalNameDisplayState.StepUpRequired) {
            // With biometric login, SteppedUp is sent only from the callback passed to
            // biometricStepUp. Otherwise it is sent at once.
            if (uiState.isBiometricLogin) {
                biometricStepUp { steppedUp() }
            } else {
                steppedUp()
            }
        }
    }

    // An empty action list leaves the top bar with no action buttons.
    LargeTopAppBarScaffold(
        title = stringResource(R.string.contact_details_name_section),
        onBackClicked = backClick,
        actions = persistentListOf(),
        ) { scaffoldPaddingValues ->
            when (uiState.displayState) {
                is LegalNameDisplayState.LoadingState -> {
                    LoadingSpinnerUI(scaffoldPaddingValues)
                }

                is LegalNameDisplayState.ErrorState ->
                    ErrorStateUI(scaffoldPaddingValues)

                is LegalNameDisplayState.ConnectionErrorState -> {
                    ConnectionErrorStateUI(
                        scaffoldPaddingValues,
                        refreshAction = refreshClick,
                    )
                }

                is LegalNameDisplayState.LoadedState -> {
                    LegalNameContent(
                        paddingValues = scaffoldPaddingValues,
                        legalName = uiState.legalName,
                        entryPoints = uiState.entryPoints,
                        entryPointClick = entryPointClick
                    )
                }

                else -> {
                }
            }
        }
}

@Composable
private fun LegalNameContent(
    paddingValues: PaddingValues,
    legalName: String?,
    entryPoints: List<EntryPointContent>?,
    entryPointClick: (String, String, String?) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The legal name always gets its own row, and a null name shows as an empty description.
        item {
            val title = stringResource(R.string.contact_details_legal_name_title)
            ListItem(
                leadingIcon = null,
                label = title,
                description = legalName.orEmpty()
            )

            Divider(type = DividerType.LARGE_PRIMARY)
        }

        // When the entry point list is null or empty, nothing follows the legal name and its large
        // divider.
        if (!entryPoints.isNullOrEmpty()) {
            // All entry points sit in one lazy item, so they are composed together and not one by
            // one.
            item {
                entryPoints.forEachIndexed { index, item ->
                    val title = item.title.orEmpty()
                    ListItem(leadingIcon = null,
                        label = title,
                        description = null,
                        onClick = {
                            entryPointClick(
                                item.title,
                                item.link,
                                item.analyticsInteractionTag
                            )
                        },
                        trailingContent = { Chevron() })

                    // Dividers go only between entries, never after the last. With three entries,
                    // dividers follow indexes 0 and 1.
                    if (index != entryPoints.size - 1) {
                        Divider()
                    }
                }
            }
        }
    }
}
