/*
 * Shows a KYC eligibility error page in Compose and turns the view model's states into navigation.
 * ComposableContent collects ErrorConsentViewModel's viewState. The Error state renders
 * ShowErrorPage. The other handled states each run once inside a LaunchedEffect to open a browser
 * or a deep link, go to the dashboard, or move to the generic error fragment. The primary button
 * and the 30-second timer do not open links themselves: they send OpenDeepLinkExternally to the
 * view model. Resuming the fragment always sends CheckNavigateToDashboard, and back press always
 * leads to the dashboard.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.business.digitalidentity.model.CustomContent
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.R as DigitalIdentityResources
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.ErrorConsentEvent
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectBodyTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectPrimaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectTemplate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class UserConsentKycErrorFragment : Hilt_UserConsentKycErrorFragment(), Deeplinking {

    override val sessionName: String = "UserConsentKycErrorFragment"

    /**
     * Hilt injects this when the fragment attaches. It is read only by navigateToDashboard to
     * build the dashboard intent.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav

    /**
     * Scoped to this fragment by viewModels(), so the composables and lifecycle callbacks here all
     * talk to the same instance, and it outlives configuration changes.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        // Collected with the lifecycle, so state changes are not observed while the fragment is
        // below STARTED. Navigation states are handled in effects keyed on the state, so a
        // recomposition does not repeat them.
        val kycErrorState = viewModel.viewState.collectAsStateWithLifecycle().value

        // Any state not matched below, such as an initial state, falls into else and draws
        // nothing.
        when (kycErrorState) {
            is ErrorConsentCommunication.UiState.Error -> {
                ShowErrorPage(kycErrorState.errorPagesContent, kycErrorState.isWebToApp) }

            is ErrorConsentCommunication.UiState.GoToExternalBrowser -> {
                LaunchedEffect(kycErrorState) {
                // Uri.parse does not validate, so whatever deepLink holds goes into an ACTION_VIEW
                // intent for openExternalApp.
                openExternalApp(this@UserConsentKycErrorFragment, Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            kycErrorState.deepLink
                        )
                    )
                ) } }

            // NavigateToDashboard and ShowGenericError are single objects, matched by equality
            // rather than by type.
            ErrorConsentCommunication.UiState.NavigateToDashboard -> {
                LaunchedEffect(kycErrorState) { navigateToDashboard() } }

            is ErrorConsentCommunication.UiState.OpenDeepLink -> {
                LaunchedEffect(kycErrorState) { openLink(this@UserConsentKycErrorFragment, kycErrorState.deepLink) } }

            ErrorConsentCommunication.UiState.ShowGenericError -> {
                LaunchedEffect(kycErrorState) { showGenericErrorScreen() } }

            else -> {}
        }
    }

    /**
     * Draws the area under the template: a link button and a redirect note. A tap opens a fixed
     * support page and also reports OpenDeepLinkTrackAction for tracking. Both happen even when
     * customContent is null, in which case the button label is empty.
     */
    @Composable
    fun ProvideCustomContent(
        customContent: CustomContent?,
        isWebToApp: Boolean
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ButtonActionSubtleLeft(
                text = customContent?.text ?: "",
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x),
                onClickAction = {
                    openLink(this@UserConsentKycErrorFragment, "https://www.bank.example/support.banking.id-check-documents.html")
                    viewModel.onUiEvent(
                        ErrorConsentEvent.OpenDeepLinkTrackAction(
                            page = "eligibility-failure",
                            action = "check-id-documents"
                        )
                    )
                }
            )

            Text14Left(
                value = if (isWebToApp) {
                    getString(DigitalIdentityResources.string.no_kyc_webtoapp_redirect_text)
                } else {
                    customContent?.reDirectText
                } ?: "",
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x)
            )
        }
    }

    /**
     * Renders the server-driven result page and starts the automatic redirect timer. The
     * isWebToApp flag switches both the primary button's label and its action.
     */
    @Composable
    fun ShowErrorPage(
        errorPagesContent: Contents,
        isWebToApp: Boolean
    ) {
        // Keyed on Unit, so recomposition neither restarts the timer nor re-reads isWebToApp. The
        // flag's value on first composition decides whether the timer runs at all.
        LaunchedEffect(key1 = Unit) {
            // Outside the web-to-app flow, redirect externally after 30 seconds
            if (!isWebToApp) {
                launch {
                    // Thirty seconds after the page first composes, outside web-to-app, the user
                    // is sent on exactly as if they had tapped the primary button. The job lives
                    // in the effect's own scope, so it is cancelled when this page leaves
                    // composition or the view is destroyed.
                    delay(30000)
                    openDeepLinkExternally()
                }
            }
        }

        // With a null template nothing is drawn, but the timer above still fires.
        errorPagesContent.template?.let { kycErrorTemplate ->
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = selectTemplate(kycErrorTemplate.page?.style),
                    heading = kycErrorTemplate.heading ?: "",
                    body = kycErrorTemplate.body?.text,
                    bodyStyle = selectBodyTemplate(kycErrorTemplate.body?.style),
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = if (isWebToApp) {
                            // Web-to-app uses a local label. Otherwise the title comes from the
                            // content and may be null.
                            getString(DigitalIdentityResources.string.generic_consent_button_label)
                        } else {
                            kycErrorTemplate.primaryButton?.title
                        },
                        onClickPrimaryAction = {
                            if (isWebToApp) {
                                // The choice matches the label: web-to-app goes straight home, and
                                // otherwise the same event the timer sends is raised.
                                navigateToDashboard()
                            } else {
                                openDeepLinkExternally()
                            }
                        },
                        primaryActionStyle = selectPrimaryButtonTemplate(kycErrorTemplate.primaryButton?.style)
                    )
                ),
                content = {
                    ProvideCustomContent(
                        customContent = kycErrorTemplate.customContent,
                        isWebToApp
                    )
                }
            )
        }
    }

    /**
     * Starts the dashboard, then finishes the host activity, so back navigation cannot return to
     * this error page.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    /**
     * Called by the primary button and by the timer. It passes navigateToDashboard = true along
     * with fixed tracking names. Any link opening follows from the state the view model emits.
     */
    fun openDeepLinkExternally() {
        viewModel.onUiEvent(
            ErrorConsentEvent.OpenDeepLinkExternally(
                page = "eligibility-failure",
                action = "back-to-business",
                navigateToDashboard = true
            )
        )
    }

    private fun showGenericErrorScreen() {
        // Uses the generated direction from this fragment to the generic error fragment.
        navigate(
            UserConsentKycErrorFragmentDirections.actionUserConsentKycErrorFragmentToGenericErrorFragment())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an external browser or app. This lets
        // the view model decide whether the user now belongs on the dashboard.
        viewModel.onUiEvent(ErrorConsentEvent.CheckNavigateToDashboard)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back press goes to the dashboard and finishes the activity instead of popping the back
        // stack.
        setOnBackPressListener { navigateToDashboard() }
    }
}
