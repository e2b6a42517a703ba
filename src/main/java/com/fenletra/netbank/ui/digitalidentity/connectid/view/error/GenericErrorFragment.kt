/*
 * Shows a left-aligned error result page and sends the user back to the dashboard activity. The
 * composable content collects the view model's state in a lifecycle-aware way. ShowGenericError
 * draws the page, while OnClickOk and NavigateToDashboard both start the dashboard intent and
 * finish the current activity. The page's button only reports a ClickOk event to the view model,
 * so any navigation after a click depends on the state the view model then emits. A back press
 * goes straight to the dashboard without involving the view model.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenericErrorFragment : Hilt_GenericErrorFragment(), Deeplinking {

    /**
     * Injected by Hilt and used only to build the dashboard intent.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav

    override val sessionName: String = "GenericErrorFragment"

    /**
     * Scoped to this fragment by viewModels(), so it and its state survive configuration changes.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Runs again whenever the collected state changes, and the two navigation states share one
        // exit path.
        when (viewState) {
            ErrorConsentCommunication.UiState.ShowGenericError -> ShowErrorPage()
            ErrorConsentCommunication.UiState.OnClickOk -> navigateToDashboard()
            ErrorConsentCommunication.UiState.NavigateToDashboard -> navigateToDashboard()
            // Any other state draws nothing.
            else -> Unit
        }
    }

    @Composable
    fun ShowErrorPage() {
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                state = TemplateState.ERROR,
                heading = getString(DigitalIdentityResources.string.generic_consent_error_title),
                body = getString(DigitalIdentityResources.string.generic_consent_error_description),
                bodyStyle = BodyStyle.DEFAULT,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = getString(DigitalIdentityResources.string.generic_consent_button_label),
                    onClickPrimaryAction = { viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.ClickOk) },
                    primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT
                ),
            )
        )
    }

    /**
     * Starts the dashboard first and then calls finishActivity. Both navigation states and the
     * back press all leave this screen through this method.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after super.onViewCreated, so a back press takes the same exit as the
        // dashboard states.
        setOnBackPressListener { navigateToDashboard() }
    }
}
