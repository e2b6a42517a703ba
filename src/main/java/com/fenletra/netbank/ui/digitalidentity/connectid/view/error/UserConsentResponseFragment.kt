/*
 * Shows the outcome of a consent request by following the view model's state: an error page drawn
 * from the template contents, a jump to the dashboard, or a move to the generic error screen.
 * ComposableContent collects viewState and picks the branch. The error page's close actions send
 * OpenCbaDashboard to the view model instead of navigating directly. System back skips the view
 * model and goes straight to the dashboard. Dashboard navigation starts a new activity and then
 * finishes the host.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectResultTemplateLumen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import javax.inject.Inject

@AndroidEntryPoint
class UserConsentResponseFragment : Hilt_UserConsentResponseFragment(), Deeplinking {

    override val sessionName: String = "UserConsentResponseFragment"

    /**
     * Hilt injects this field when the fragment attaches, so it is set before the back-press
     * listener or a navigation effect can use it.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav

    /**
     * The view model is scoped to this fragment, so its state survives configuration changes and
     * is collected again after recreation.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()

    @Composable
    override fun ComposableContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state causes
        // recomposition.
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Any other UiState falls to the else branch and draws nothing.
        when (uiState) {
            is ErrorConsentCommunication.UiState.Error -> ShowErrorPage(uiState.errorPagesContent)
            // Navigation runs in an effect keyed on the state, so a recomposition while this state
            // is still current does not launch the dashboard again.
            ErrorConsentCommunication.UiState.NavigateToDashboard -> LaunchedEffect(uiState) { navigateToDashboard() }
            ErrorConsentCommunication.UiState.ShowGenericError -> LaunchedEffect(uiState) { showGenericErrorScreen() }
            else -> Unit
        }
    }

    /**
     * Display the error page UI
     */
    @Composable
    private fun ShowErrorPage(contents: Contents) {
        // If contents has no template, nothing is drawn and the screen stays blank.
        val template = contents.template ?: return

        FenletraTheme {
            ErrorPage(
                template = template,
                onClickClose = {
                    viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.OpenCbaDashboard)
                }
            )
        }
    }

    /**
     * Composable to show an error page and handle the close button click
     */
    @Composable
    internal fun ErrorPage(template: Template, onClickClose: () -> Unit) {
        // The title is empty, and the navigation icon and the single button share onClickClose, so
        // both send the same event.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onClickClose,
            navigationIcon = LumenIcon.Close,
            navigationIconContentDescription = stringResource(R.string.close_button_accessibility),
            showDividerOnScroll = false
        ) { scaffoldPadding ->
            ResultTemplate(
                status = selectResultTemplateLumen(template.page?.style),
                heading = template.heading.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaffoldPadding)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                body = template.body?.text.orEmpty(),
                buttons = persistentListOf(
                    ButtonData(
                        label = template.primaryButton?.title.orEmpty(),
                        type = ButtonData.ButtonType.Secondary,
                        onClick = onClickClose
                    )
                )
            )
        }
    }

    /**
     * Navigates to the Dashboard and finishes the host activity.
     */
    private fun navigateToDashboard() {
        // The dashboard is started before the host is finished; finishActivity closes the whole
        // flow, not just this fragment.
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    /**
     * show generic error page
     */
    private fun showGenericErrorScreen() {
        // The generated Directions action must match the navigation graph edge to the generic
        // error destination.
        navigate(UserConsentResponseFragmentDirections.actionUserConsentResponseFragmentToGenericErrorFragment())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back goes straight to the dashboard without sending an event to the view model,
        // unlike the close button.
        setOnBackPressListener {
            navigateToDashboard()
        }
    }
}
