/*
 * Shows a Compose error page for a KYC refresh failure and reacts to the state that
 * ErrorConsentViewModel publishes. Each new view state either renders the page or triggers a
 * single action: opening an external app, moving to the generic error screen, or starting the
 * dashboard. Button clicks and onResume only send events to the view model, and any navigation
 * follows from the states it emits back. A back press skips all of this and opens the dashboard
 * directly.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectPrimaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectTemplate
import javax.inject.Inject

class KycRefreshErrorFragment :
    Hilt_KycRefreshErrorFragment(),
    Deeplinking {

    override val sessionName: String = "KycRefreshErrorFragment"

    private val viewModel by viewModels<ErrorConsentViewModel>()

    @Composable
    override fun ComposableContent() {

        // Collection pauses while the lifecycle is below STARTED, and each emitted value
        // recomposes this function.
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value

        // Action states are wrapped in LaunchedEffect keyed on the state, so each action runs once
        // per state value instead of on every recomposition. Unlisted states render nothing.
        when (uiState) {
            is ErrorConsentCommunication.UiState.Error -> ShowErrorPage(
                uiState.errorPagesContent,
                uiState.isWebToApp
            )

            is ErrorConsentCommunication.UiState.GoToExternalBrowser -> LaunchedEffect(uiState) {
                openExternalApp(
                    this@KycRefreshErrorFragment,
                    Intent(
                        Intent.ACTION_VIEW,
                        uiState.deepLink.toUri()
                    )
                )
            }

            // These are singleton states, so the effect relaunches only if the state leaves
            // composition and returns.
            ErrorConsentCommunication.UiState.ShowGenericError -> LaunchedEffect(uiState) { showGenericErrorScreen() }
            ErrorConsentCommunication.UiState.NavigateToDashboard -> LaunchedEffect(uiState) { navigateToDashboard() }
            else -> Unit
        }
    }

    /**
     * onResume also fires when the user comes back from an external app opened above, so the
     * dashboard check runs again after each return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard)
    }

    /**
     * Shows the error page described by the given contents;
     * nothing is shown when the contents have no template
     */
    @Composable
    private fun ShowErrorPage(errorPageContent: Contents, isWebToAppHandoff: Boolean) {
        val template = errorPageContent.template ?: return
        val style = template.page?.style

        val templateState = selectTemplate(style)
        val heading = template.heading
        // A template with no body text shows an empty body.
        val body = template.body?.text?.toString().orEmpty()

        // During a web-to-app handoff, the template's button title is replaced by a local string.
        // Otherwise the title may be null when the template has no primary button.
        val buttonLabel = if (isWebToAppHandoff) {
            getString(R.string.generic_consent_button_label)
        } else {
            template.primaryButton?.title
        }

        val buttonActions = template.primaryButton
        val primaryButtonStyle = selectPrimaryButtonTemplate(buttonActions?.style)

        val templateActionsDataLeft = TemplateActionsDataLeft(
            primaryActionText = buttonLabel,
            onClickPrimaryAction = {
                if (isWebToAppHandoff) {
                    viewModel.onUiEvent(
                        ErrorConsentCommunication.ErrorConsentEvent
                            .OpenCbaDashboard
                    )
                } else {
                    openDeepLinkExternally()
                }
            },
            primaryActionStyle = primaryButtonStyle
        )

        TemplateResultPageLeftAligned(
            templateData = TemplateResultPageDataLeft(
                state = templateState,
                heading = heading.orEmpty(),
                body = body,
                templateActions = templateActionsDataLeft,
                hideCloseButton = false
            )
        )
    }

    /**
     * Finishing the host activity after starting the dashboard keeps this error flow out of the
     * back stack.
     */
    private fun navigateToDashboard() {
        val intent = dashboardNav.createDashboardIntent()
        startActivity(intent)
        finishActivity()
    }

    /**
     * Sends fixed arguments. The view model decides whether a GoToExternalBrowser state follows.
     */
    private fun openDeepLinkExternally() {

        viewModel.onUiEvent(
            ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                "error",
                "back-to-business",
                true
            )
        )
    }

    private fun showGenericErrorScreen() {
        // The action comes from UserConsentKycErrorFragmentDirections. The Navigation component
        // throws if the current destination does not define that action.
        navigate(
            UserConsentKycErrorFragmentDirections
                .actionUserConsentKycErrorFragmentToGenericErrorFragment()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses open the dashboard instead of popping to the previous screen.
        setOnBackPressListener {
            navigateToDashboard()
        }
    }

    /**
     * Hilt injects this field when the fragment attaches, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav
}
