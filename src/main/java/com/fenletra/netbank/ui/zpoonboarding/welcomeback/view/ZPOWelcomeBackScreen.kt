/*
 * Renders the welcome-back page from view model state and turns that state into error and
 * navigation callbacks. ZPOWelcomeBackMainScreen collects viewState, shows the content screen once
 * content is non-null and keeps a loading spinner in the composition at all times. Clicks on the
 * content screen reach the view model as OnContinueClicked. Errors and navigation states are
 * handled in LaunchedEffect blocks, and each navigation pass ends by sending ResetToIdleState back
 * to the view model.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.Logo
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZPOWelcomeBackContract
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel.ZPOWelcomeBackViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

/**
 *
 * Main composable screen for ZPO Welcome Back flow
 * Hosts the welcome screen, the loading spinner and the navigation handling
 *
 */

@Composable
fun ZPOWelcomeBackMainScreen(
    viewModel: ZPOWelcomeBackViewModel,
    navigateToIdvFlow: (String) -> Unit = {},
    navigateToNetbankLogon: () -> Unit = {},
    navigateToError: (Boolean, Boolean, Boolean) -> Unit,
    navigateBack: () -> Unit,
    shouldRetry: ErrorRetryStatus = ErrorRetryStatus.NONE,
) {
    // Collection pauses while the lifecycle is below STARTED, and every emission recomposes this
    // screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null only the spinner is drawn, so the error effect below cannot run before
    // content exists.
    state.content?.let { content ->
        Surface {
            // The lambda receives the primary button's analytics tag, despite the parameter name,
            // and forwards it to the view model inside OnContinueClicked.
            ZPOWelcomeBackScreen(content) { clickEvent ->
                viewModel.onUiEvent(
                    ZPOWelcomeBackUiEvent.OnContinueClicked(clickEvent),
                )
            }

            // Seeded from shouldRetry on first composition only, so a later change to the
            // parameter is ignored until this screen leaves composition.
            val shouldRefreshOnRetry = remember { mutableStateOf(shouldRetry) }
            if (state.zpoError != null) {
                // Keyed on the retry status: after RETRY is reset to NONE the effect relaunches,
                // and if zpoError is still set it then takes the else branch and calls
                // navigateToError.
                LaunchedEffect(shouldRefreshOnRetry.value) {
                    // With NONE, the default, navigateToError gets isPostIdv, whether the error is
                    // retryable and whether it is a visit-branch error, each false when zpoError
                    // is null.
                    when (shouldRefreshOnRetry.value) {
                        ErrorRetryStatus.RETRY -> {
                            shouldRefreshOnRetry.value = ErrorRetryStatus.NONE
                            viewModel.onUiEvent(ZPOWelcomeBackUiEvent.RetryLoading)
                        }
                        // DISMISS leaves the screen without showing the error screen or retrying.
                        ErrorRetryStatus.DISMISS -> navigateBack()
                        else -> navigateToError(
                            state.isPostIdv, state.zpoError?.shouldRetry == true,
                            state.zpoError?.isVisitBranchError == true
                        )
                    }
                }
            }
        }
    }

    // Its visibility follows isLoading alone, so it can show whether or not content has arrived.
    ZpoLoadingSpinner(
        isVisible = state.isLoading,
    )
    // Captured as the effect key, so the effect restarts only when a different navigation state is
    // emitted.
    val navigationState = state.navigationState

    // Handle navigation state by invoking the navigation callbacks
    LaunchedEffect(navigationState) {
        // Reads the current state again rather than the captured key.
        when (val currentNavigationState = state.navigationState) {
            is ZPOWelcomeBackContract.NavigationState.NavigateToIdvFlow -> {
                val idpToken = currentNavigationState.idpToken
                // The IDP token from the navigation state is what the IDV flow receives.
                navigateToIdvFlow(idpToken)
            }
            is ZPOWelcomeBackContract.NavigationState.NavigateToNetbankLogon -> {
                // Any trailing ResetToIdleState, including the one sent when the key is Idle, is
                // still sent after this callback returns.
                navigateToNetbankLogon()
            }
            is ZPOWelcomeBackContract.NavigationState.Idle -> {}
        }
        // Reset navigation state after handling
        viewModel.onUiEvent(ZPOWelcomeBackUiEvent.ResetToIdleState)
    }
}

/**
 *
 * Content screen that displays the logo, heading, subheading and primary button.
 *
 */

@Composable
fun ZPOWelcomeBackScreen(
    content: ZPOPageContent,
    navigateToIdvFlow: (String) -> Unit = {},
) {
    // System bar insets are applied before the horizontal padding and scroll, so the scrolling
    // area stays inside the safe area.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .then(
                Modifier
                    .padding(horizontal = LumenTheme.dimensions.spacing2x)
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top spacing placed above the logo.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing5x))
        Logo()
        // A null heading renders as an empty string instead of hiding the text.
        TextHeadingPrimary(
            text = content.heading ?: "",
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Marks the text as a heading for screen readers without merging child
                    // semantics.
                    heading()
                }.padding(top = LumenTheme.dimensions.spacing3x),
        )
        TextBody(
            text = content.subHeading ?: "",
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing2x),
        )

        // The primary button may be null; it is read once here and used for both the label and the
        // click.
        val button = content.primaryButton

        // With no button content the label is empty and the click passes an empty tag.
        ButtonPrimary(
            button?.buttonText ?: "",
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing2x),
            onClick = {
                navigateToIdvFlow(button?.analyticsTag ?: "")
            },
        )
    }
}
