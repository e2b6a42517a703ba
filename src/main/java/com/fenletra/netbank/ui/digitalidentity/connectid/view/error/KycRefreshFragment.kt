/*
 * Shows a KYC refresh error screen driven by the view state of ErrorConsentViewModel, turning each
 * state into either a Compose page or a one-off navigation. ComposableContent collects viewState
 * and branches on it. Loading shows a progress screen and Error renders a server-provided template
 * page. The other handled states move to another fragment, open a deep link, launch a browser
 * intent or go to the dashboard. Button taps on the error page send events back to the view model,
 * whose next state picks the next branch; onResume sends a dashboard check event on every resume,
 * and back presses get an empty listener.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.business.digitalidentity.model.Template
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ReasonCode
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.setOnBackPressListener
import com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.ProgressBarScreen
import com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event.ErrorConsentCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.ErrorConsentViewModel
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectPrimaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectSecondaryButtonTemplate
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.selectTemplate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.shape.RoundedCornerShape

@AndroidEntryPoint
class KycRefreshFragment : Hilt_KycRefreshFragment(), Deeplinking {
    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes while the fragment lives.
     */
    private val viewModel: ErrorConsentViewModel by viewModels()
    override val sessionName: String = "UserConsentKycErrorFragment"

    /**
     * Set by Hilt injection; reading it before injection throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject
    lateinit var dashboardNav: DashboardNav

    /**
     * Starts the dashboard before finishing the current activity. Reached both from the
     * NavigateToDashboard state and from the web-to-app secondary button.
     */
    private fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        finishActivity()
    }

    /**
     * A null merchantName is passed as an empty string, and the reason code is always
     * KYC_REFRESH_ERROR, whatever state triggered this.
     */
    private fun navigateToKycError(
        resumeUrl: String,
        merchantName: String?,
        isWebToApp: Boolean
    ) {
        navigate(
            KycRefreshFragmentDirections.actionKycRefreshFragmentToKycRefreshErrorFragment(
                resumeUrl,
                merchantName ?: "",
                ReasonCode.KYC_REFRESH_ERROR.value,
                isWebToApp
            )
        )
    }

    /**
     * Sends fixed arguments to the view model; any outcome reaches this fragment only through a
     * later viewState.
     */
    private fun openDeepLinkExternally() {
        viewModel.onUiEvent(
            ErrorConsentCommunication.ErrorConsentEvent.OpenDeepLinkExternally(
                "eligibility-failure",
                "back-to-business",
                true
            )
        )
    }

    /**
     * Passes this fragment and the URL to the Deeplinking openLink helper.
     */
    private fun openUrlLink(url: String) {
        openLink(this, url)
    }

    private fun showGenericErrorScreen() {
        navigate(
            KycRefreshFragmentDirections
                .actionUserConsentKycErrorFragmentToGenericErrorFragment()
        )
    }

    @Composable
    override fun ComposableContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the branch below.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        when (viewState) {
            is ErrorConsentCommunication.UiState.ShowKycError -> {
                // viewState is a delegated local, so Kotlin cannot smart-cast it after the is
                // check; each branch casts explicitly.
                val errorState = viewState as ErrorConsentCommunication.UiState.ShowKycError
                navigateToKycError(
                    errorState.resumeUrl,
                    errorState.merchantName,
                    errorState.isWebToApp
                )
            }

            is ErrorConsentCommunication.UiState.Loading -> {
                ShowProgressPage((viewState as ErrorConsentCommunication.UiState.Loading).message)
            }

            is ErrorConsentCommunication.UiState.Error -> {
                val errorState = viewState as ErrorConsentCommunication.UiState.Error
                ShowErrorPage(errorState.errorPagesContent, errorState.isWebToApp)
            }

            is ErrorConsentCommunication.UiState.OpenDeepLink -> {
                val errorState = viewState as ErrorConsentCommunication.UiState.OpenDeepLink
                // The activity is finished first, then the link is opened from this fragment.
                finishActivity()
                openUrlLink(errorState.deepLink)
            }

            // ShowGenericError is matched by equality, not with is, since it is a single object
            // state.
            ErrorConsentCommunication.UiState.ShowGenericError -> {
                showGenericErrorScreen()
            }

            is ErrorConsentCommunication.UiState.GoToExternalBrowser -> {
                val errorState = viewState as ErrorConsentCommunication.UiState.GoToExternalBrowser
                // Uri.parse does not validate the string; the raw deep link becomes an ACTION_VIEW
                // intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(errorState.deepLink))
                openExternalApp(this, intent)
            }
            ErrorConsentCommunication.UiState.NavigateToDashboard -> {
                navigateToDashboard()
            }
            else -> {
                // Do nothing
            }
        }
    }

    @Suppress("FunctionNaming")
    @Preview
    @Composable
    fun DialogAlert_Preview() {
        // A single sample instruction, so the preview shows one row with badge "1".
        val instructions = listOf("Confirm your details")
        HoneycombTheme {
            ProvideCustomContent(instructions)
        }
    }

    /**
     * A null or empty list draws nothing; otherwise each item becomes a row with a numbered badge,
     * e.g. the third instruction shows "3".
     */
    @Composable
    @Suppress("MagicNumber")
    fun ProvideCustomContent(instructions: List<String>?) {
        // Custom Content
        instructions?.forEachIndexed { index, bulletText ->
            Row(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A square of sizing32 clipped by defaultShape into a circle, holding the
                // one-based number.
                Box(
                    modifier = Modifier
                        .padding(end = HoneycombTheme.dimensions.spacing2x)
                        .size(size = HoneycombTheme.dimensions.sizing32)
                        .clip(shape = defaultShape())
                        .background(HoneycombTheme.colors.backgroundAlt),
                    contentAlignment = Alignment.Center
                ) {
                    Text14EmphasisLeft(
                        (index + 1).toString(),
                        textColor = HoneycombTheme.colors.textAlt
                    )
                }

                // fillMaxWidth followed by wrapContentWidth(Start) lets the text take the
                // remaining row width while staying start-aligned.
                Text14Left(
                    value = bulletText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.Start)
                )
            }
        }
    }

    /**
     * Builds the left-aligned result page from the server template, wiring button labels, styles
     * and click handlers to view model events or local navigation.
     */
    @Composable
    fun ShowErrorPage(
        errorPagesContent: Contents,
        isWebToApp: Boolean
    ) {
        val page: Template? = errorPagesContent.template
        // With no template, nothing is drawn at all.
        page?.let {
            val state = selectTemplate(page.page?.style)
            // A missing heading is shown as an empty string rather than skipped.
            val heading = page.heading ?: ""
            val primaryBtnLabel = page.primaryButton?.title
            val primaryBtnStyle = selectPrimaryButtonTemplate(
                page.primaryButton?.style
            )
            // In web-to-app mode the local cancel label replaces the server's secondary title, but
            // the button style still comes from the server template.
            val secondaryBtnLabel = if (isWebToApp) {
                getString(R.string.cancel_button_label)
            } else {
                page.secondaryButton?.title
            }
            val secondaryBtnStyle = selectSecondaryButtonTemplate(
                page.secondaryButton?.style
            )

            // A missing actionUrl is sent as an empty string, so StartKycProcess is always emitted
            // on tap.
            val primaryClick = {
                viewModel.onUiEvent(
                    ErrorConsentCommunication.ErrorConsentEvent.StartKycProcess(
                        page.primaryButton?.actionUrl ?: ""
                    )
                )
            }
            // Web-to-app cancel goes straight to the dashboard; otherwise the view model is asked
            // to open the external deep link.
            val secondaryClick = {
                if (isWebToApp) {
                    navigateToDashboard()
                } else {
                    openDeepLinkExternally()
                }
            }
            val actionData = TemplateActionsDataLeft(
                primaryActionText = primaryBtnLabel,
                onClickPrimaryAction = primaryClick,
                primaryActionStyle = primaryBtnStyle,
                secondaryActionText = secondaryBtnLabel,
                onClickSecondaryAction = secondaryClick,
                secondaryActionStyle = secondaryBtnStyle
            )
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = state,
                    heading = heading,
                    templateActions = actionData
                ),
            ) {
                // Renders any numbered instructions inside the template body; null instructions
                // add no rows.
                ProvideCustomContent(page.customContent?.instructions)
            }
        }
    }

    /**
     * Shows the loading message from the Loading state in the shared progress screen.
     */
    @Composable
    fun ShowProgressPage(message: String) {
        ProgressBarScreen(message)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an external browser or app, so the view
        // model can redirect to the dashboard.
        viewModel.onUiEvent(ErrorConsentCommunication.ErrorConsentEvent.CheckNavigateToDashboard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty listener means a back press on this screen does nothing.
        setOnBackPressListener {
            // Do Nothing
        }
    }
}

// The numbered bullet badge is a circle.
private fun defaultShape() = RoundedCornerShape(percent = 50)
