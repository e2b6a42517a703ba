/*
 * Renders a disclosure flow from a view model's state and hands navigation back to the caller
 * through callbacks. DisclosureScreen collects the state and shows a loading spinner. It then
 * picks either the disclosure content view or an error view from the content state. Navigation
 * requests in the state are turned into onAgree or onDismiss calls, and each one is acknowledged
 * back to the view model with NavigationHandled. DisclosureView lays out a pictogram, a heading,
 * an HTML body and three action buttons, while DisclosureErrorView shows a critical result with a
 * single dismiss button.
 */
package com.fenletra.businesscashflowcoach.ui.disclosure.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflowcoach.business.model.DisclosureContent
import com.fenletra.businesscashflowcoach.ui.ResourceIds
import com.fenletra.businesscashflowcoach.ui.disclosure.DisclosureViewModel
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.ContentState
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.DisclosureScreenUiEvents
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.NavigationState
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf

/**
 * Full-size critical result whose one button invokes dismissAction; it has no view-model
 * dependency, so it can be shown from any caller.
 */
@Composable
public fun DisclosureErrorView(
    modifier: Modifier = Modifier,
    dismissAction: () -> Unit
) {
    // Title, body and button label are resolved from string resources during composition, so they
    // follow the current locale.
    val title = stringResource(id = ResourceIds.string.business_cash_flow_coach_error_dialog_title)
    val body = stringResource(id = ResourceIds.string.business_cash_flow_coach_error_dialog_body)
    val cta = stringResource(ResourceIds.string.business_cash_flow_coach_cta_ok)
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = title,
            body = body,
            buttons = persistentListOf(
                ButtonData(
                    label = cta,
                    onClick = { dismissAction() }
                )
            )
        )
    }
}

@Composable
internal fun DisclosureScreen(
    viewModel: DisclosureViewModel,
    onAgree: () -> Unit,
    onDismiss: () -> Unit,
    navigateToLink: (String) -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED, and each new state
    // value triggers recomposition.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Held separately so it can serve as the effect key below.
    val navigationState = uiState.navigationState

    // Keyed on the navigation state, so the effect runs once per distinct value rather than on
    // every recomposition. NavigateBack maps to onDismiss and Proceed to onAgree, each followed by
    // NavigationHandled. Any other value does nothing.
    LaunchedEffect(navigationState) {
        when (uiState.navigationState) {
            is NavigationState.NavigateBack -> {
                onDismiss()
                viewModel.onUiEvent(DisclosureScreenUiEvents.NavigationHandled)
            }

            is NavigationState.Proceed -> {
                onAgree()
                viewModel.onUiEvent(DisclosureScreenUiEvents.NavigationHandled)
            }

            else -> Unit
        }
    }

    // The top bar's back button calls onDismiss directly, without sending an event to the view
    // model.
    LargeTopAppBarScaffold(
        title = stringResource(ResourceIds.string.cash_flow_coach_title),
        onBackClicked = onDismiss
    ) { paddingValues ->
        val modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
        // The spinner depends only on isLoading, not on the content state, so it can overlay the
        // content view, the error view or an empty body.
        SpinnerFullScreenModal(
            isVisible = uiState.isLoading,
            label = null
        )
        // Only Success and GenericError draw anything. Any other content state leaves just the top
        // bar and, if loading, the spinner.
        when (val disclosureState = uiState.content) {
            is ContentState.Success -> {
                // Each button first reports its event to the view model and then calls the
                // caller's callback itself. Agree sends DisclosureAgreed then onAgree, and cancel
                // sends CancelDisclosure then onDismiss.
                DisclosureView(
                    modifier = modifier,
                    disclosureContent = disclosureState.content,
                    primaryAction = {
                        viewModel.onUiEvent(DisclosureScreenUiEvents.DisclosureAgreed)
                        onAgree()
                    },
                    secondaryAction = {
                        viewModel.onUiEvent(DisclosureScreenUiEvents.CancelDisclosure)
                        onDismiss()
                    },
                    navigateToLink = navigateToLink
                )
            }

            is ContentState.GenericError -> {
                // Dismissing the error calls onDismiss only; no event is sent to the view model.
                DisclosureErrorView(
                    modifier = modifier,
                    dismissAction = { onDismiss() }
                )
            }

            else -> Unit
        }
    }
}

@Previews
@Composable
public fun DisclosureScreenPreview() {
    FenletraTheme {
    }
}

/**
 * Stateless layout: every text comes from disclosureContent, and every action is passed in by the
 * caller.
 */
@Composable
public fun DisclosureView(
    modifier: Modifier = Modifier,
    disclosureContent: DisclosureContent,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    navigateToLink: (String) -> Unit
) {
    // Vertical scrolling lets a long HTML body push the buttons below the fold without clipping
    // them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // A spacing-200 space between the status bar and the icon.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        // The feature pictogram.
        Image(
            painter = painterResource(id = LumenPictogram.FeaturesCeba.size64),
            contentDescription = stringResource(id = ResourceIds.string.cash_flow_coach_title),
            modifier = Modifier.height(LumenTheme.dimensions.sizing1000),
            contentScale = ContentScale.FillHeight
        )

        // A spacing-200 space between the icon and the copy.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        // Buttons are listed as primary, secondary and tertiary. The tertiary one does not close
        // the screen; it passes tertiaryActionLink to navigateToLink.
        PrimaryHeadingContentTemplate(
            heading = disclosureContent.heading,
            content = {
                HtmlContentView(
                    htmlString = disclosureContent.body
                )
            },
            buttons = persistentListOf(
                ButtonData(
                    label = disclosureContent.primaryActionText,
                    type = ButtonData.ButtonType.Primary,
                    onClick = primaryAction
                ),
                ButtonData(
                    label = disclosureContent.secondaryActionText,
                    type = ButtonData.ButtonType.Secondary,
                    onClick = secondaryAction
                ),
                ButtonData(
                    label = disclosureContent.tertiaryActionText,
                    type = ButtonData.ButtonType.Tertiary,
                    onClick = { navigateToLink(disclosureContent.tertiaryActionLink) }
                )
            )
        )

        // A spacing-200 space between the CTAs and the bottom edge.
        Spacer(
            modifier = Modifier.height(LumenTheme.dimensions.spacing200)
        )
    }
}
