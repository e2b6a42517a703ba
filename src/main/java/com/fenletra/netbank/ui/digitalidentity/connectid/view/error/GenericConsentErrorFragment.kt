/*
 * Shows a consent error page and turns the view model's other states into navigation: a generic
 * error screen, the dashboard, an in-app deep link or an external app. State flows one way, from
 * ErrorConsentViewModel.viewState into ComposableContent. Events flow back through onUiEvent, from
 * the primary button, a 30-second timer and every onResume. The view model answers each event with
 * a new state, which then drives the navigation. Pressing back skips the view model and goes
 * straight to the dashboard.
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
import androidx.lifecycle.lifecycleScope
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.ErrorConsentEvent
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectBodyTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectPrimaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectTemplate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenericConsentErrorFragment : Hilt_GenericConsentErrorFragment(), Deeplinking {

    @Inject
    lateinit var dashboardNav: DashboardNav

    override val sessionName = "GenericConsentErrorFragment"
    /**
     * Scoped to this fragment, so the same view model and its state outlive configuration changes.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        // Navigation side effects run in an effect keyed on the state, so they fire once each time
        // that state arrives, not again whenever it is recomposed while it stays current.
        when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is UiState.Error -> {
                // Only this state draws anything. Navigation states draw nothing and only run
                // their effect.
                ShowErrorPage(state.errorPagesContent)
            }
            UiState.ShowGenericError -> {
                LaunchedEffect(state) { showGenericErrorScreen() }
            }
            is UiState.NavigateToDashboard -> {
                LaunchedEffect(state) { navigateToDashboard() }
            }
            is UiState.OpenDeepLink -> {
                LaunchedEffect(state) { openLink(this@GenericConsentErrorFragment, state.deepLink) }
            }
            is UiState.GoToExternalBrowser -> {
                LaunchedEffect(state) {
                    // The system picks the app that handles the parsed URI with ACTION_VIEW.
                    openExternalApp(this@GenericConsentErrorFragment, Intent(Intent.ACTION_VIEW, Uri.parse(state.deepLink)))
                }
            }
            else -> Unit
        }
    }

    @Composable
    fun ShowErrorPage(errorPagesContent: Contents) {
        // With a null template nothing is composed, so the screen stays blank.
        errorPagesContent.template?.let {
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = selectTemplate(it.page?.style),
                    heading = it.heading.orEmpty(),
                    subHeading = it.subheading,
                    body = it.body?.text,
                    bodyStyle = selectBodyTemplate(it.body?.style),
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = it.primaryButton?.title,
                        onClickPrimaryAction = { openDeepLinkExternally() },
                        primaryActionStyle = selectPrimaryButtonTemplate(it.primaryButton?.style),
                    ),
                ),
            )
        }
    }

    /**
     * Finishing the host activity after starting the dashboard keeps back from returning to this
     * error screen.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    private fun openDeepLinkExternally() {
        // The arguments are fixed, so every call sends an identical event.
        viewModel.onUiEvent(
            ErrorConsentEvent.OpenDeepLinkExternally(
                "error",
                "back-to-business",
                true,
            ),
        )
    }

    private fun showGenericErrorScreen() {
        navigate(
            GenericConsentErrorFragmentDirections.genericConsentErrorFragmentToGenericErrorFragment(),
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the dashboard check repeats whenever the fragment
        // returns to the foreground, including after the user leaves an app this screen opened.
        viewModel.onUiEvent(ErrorConsentEvent.CheckNavigateToDashboard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the default back behaviour, so back always leaves for the dashboard and never
        // pops to an earlier screen.
        setOnBackPressListener { navigateToDashboard() }
        // Redirect externally on its own once the view has been shown for 30 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            delay(30000L)
            openDeepLinkExternally()
        }
    }
}
