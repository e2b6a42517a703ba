/*
 * Shows an eligibility-failure result page built from server-supplied Contents, and turns
 * view-model states into navigation, link opening or a generic error screen. ComposableContent
 * collects the ErrorConsentViewModel state and dispatches on it, and ShowErrorPage renders the
 * template. Button handlers send ErrorConsentEvents back to the view model, whose next state is
 * handled again in ComposableContent. onResume asks the view model whether to go to the dashboard.
 * Back press and the web-to-app primary button go to the dashboard directly.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.ErrorConsentEvent
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectBodyTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectPrimaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectSecondaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectTemplate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  Communicate eligibility failure to customer and provide options for further actions
 **/
internal class IneligibilityErrorFragment :
    Hilt_IneligibilityErrorFragment(), Deeplinking {

    /**
     * Injected by Hilt and used only by navigateToDashboard to build the dashboard intent.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav

    override val sessionName: String = "IneligibilityErrorFragment"

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state outlive
     * configuration changes.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()

    /**
     * Secondary-button handler: passes this fragment and the FAQ link resource to the two-argument
     * openLink, then reports the tap with page "eligibility-failure" and action "connectid-faqs".
     */
    private fun openLink() {
        openLink(this, getString(R.string.connect_id_faq_link))
        viewModel.onUiEvent(
            ErrorConsentEvent.OpenDeepLinkTrackAction(
                "eligibility-failure",
                "connectid-faqs"
            )
        )
    }

    @Composable
    override fun ComposableContent() {
        // Navigation and link opening run in an effect keyed on the state, so they run once each
        // time that state arrives, not whenever this content recomposes with it still current.
        val state = viewModel.viewState.collectAsStateWithLifecycle().value

        // Any state not matched here, the else branch, renders nothing.
        when (state) {
            is UiState.Error -> {
                // The web-to-app flag is passed positionally as webToApp.
                ShowErrorPage(
                    errorPagesContent = state.errorPagesContent,
                    state.isWebToApp
                )
            }

            is UiState.GoToExternalBrowser -> {
                LaunchedEffect(state) {
                    // The deep link string is parsed as-is into an ACTION_VIEW intent and handed
                    // to openExternalApp.
                    val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(state.deepLink))
                    openExternalApp(this@IneligibilityErrorFragment, deepLinkIntent)
                }
            }

            UiState.NavigateToDashboard -> {
                LaunchedEffect(state) { navigateToDashboard() }
            }

            is UiState.OpenDeepLink -> {
                LaunchedEffect(state) { openLink(this@IneligibilityErrorFragment, state.deepLink) }
            }
            UiState.ShowGenericError -> {
                LaunchedEffect(state) { showGenericErrorScreen() }
            }

            else -> Unit
        }
    }

    @Composable
    fun ShowErrorPage(errorPagesContent: Contents, webToApp: Boolean) {
        // 30 * 1000 = 30000 milliseconds, i.e. 30 seconds.
        val timeOut = 30 * 1000L

        // Outside of the web-to-app flow, go back to the business app automatically after the timeout
        LaunchedEffect(Unit) {
            // Read only once, because the effect is keyed on Unit: if webToApp changes while the
            // page stays composed, the timer is neither started nor cancelled.
            if (!webToApp) {
                // Launched in the effect's own scope, so the timer is cancelled when this page
                // leaves composition or the view is destroyed.
                launch {
                    delay(timeOut)
                    // On expiry, sends the same event as the non-web-to-app primary button.
                    openDeepLinkExternally()
                }
            }
        }

        // With no template, nothing is drawn, but the timeout above still runs.
        errorPagesContent.template?.run {
            TemplateResultPageLeftAligned(
                TemplateResultPageDataLeft(
                    selectTemplate(this.page?.style),
                    this.heading.orEmpty(),
                    body = if (webToApp) {
                        // In web-to-app mode the body comes from a local string resource instead
                        // of the server text. The heading and styles still come from the server.
                        getString(R.string.Ineligibility_error_webtoapp_body_text)
                    } else {
                        this.body?.text
                    },
                    bodyStyle = selectBodyTemplate(this.body?.style),
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = if (webToApp) {
                            // The button label also switches to a local resource in web-to-app
                            // mode.
                            getString(R.string.generic_consent_button_label)
                        } else {
                            this.primaryButton?.title
                        },
                        onClickPrimaryAction = if (webToApp) {
                            // Web-to-app goes straight to the dashboard without the view model.
                            // Otherwise the view model decides the next state.
                            this@IneligibilityErrorFragment::navigateToDashboard
                        } else {
                            this@IneligibilityErrorFragment::openDeepLinkExternally
                        },
                        primaryActionStyle = selectPrimaryButtonTemplate(this.primaryButton?.style),

                        secondaryActionText = this.secondaryButton?.title,
                        onClickSecondaryAction = this@IneligibilityErrorFragment::openLink,
                        secondaryActionStyle = selectSecondaryButtonTemplate(this.secondaryButton?.style)
                    )
                )
            )
        }
    }

    /**
     * Starts the dashboard, then finishes the hosting activity so back does not return to this
     * screen.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    /**
     * Sends navigateToDashboard = true along with the tracking page and action. The resulting
     * state is acted on in ComposableContent.
     */
    private fun openDeepLinkExternally() {
        viewModel.onUiEvent(
            ErrorConsentEvent.OpenDeepLinkExternally(
                page = "eligibility-failure",
                action = "back-to-business",
                navigateToDashboard = true,
            )
        )
    }

    private fun showGenericErrorScreen() {
        // Uses the generated navigation direction to leave for the generic error screen.
        navigate(
            IneligibilityErrorFragmentDirections.actionIneligibilityErrorFragmentToGenericErrorFragment()
        )
    }

    /**
     * Checks on resume whether to navigate to the dashboard
     **/
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an external app. A NavigateToDashboard
        // state it yields is handled by the effect in ComposableContent.
        viewModel.onUiEvent(ErrorConsentEvent.CheckNavigateToDashboard)
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press goes to the dashboard directly, bypassing the view model and any tracking.
        setOnBackPressListener { navigateToDashboard() }
   }
}
