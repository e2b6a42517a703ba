/*
 * Compose entry point that wires the view model to a stateless result-page layout. The screen
 * collects view state and routes the back press and all button taps to onUiEvent. When
 * navigationState changes, it calls the caller-supplied navigation lambda and then acknowledges
 * with NavigationCompleted. The content composable takes only lambdas, so the preview renders it
 * with no-op actions.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation.view

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationContract
import com.fenletra.profileswitching.ui.common.setupconfirmation.BusinessProfileSetupConfirmationViewModel

@Composable
public fun BusinessProfileSetupConfirmationScreen(
    viewModel: BusinessProfileSetupConfirmationViewModel,
    navigateToLearnMore: () -> Unit,
    navigateToAccountsDashboard: () -> Unit,
) {
    // Collection follows the lifecycle and pauses while the screen is below the started state.
    // Navigation effects therefore react only to values collected while the screen is visible.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Intercepting back sends it through CloseClicked, so it is tracked and goes to the accounts
    // dashboard instead of performing the default back navigation.
    BackHandler {
        viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.CloseClicked)
    }

    // The effect restarts only when navigationState changes. Without the reset to null, a second
    // click that sets the same target would leave the key unchanged and navigate nowhere.
    LaunchedEffect(key1 = viewState.navigationState) {
        when (viewState.navigationState) {
            BusinessProfileSetupConfirmationContract.NavigationState.NavigateToLearnMore -> {
                navigateToLearnMore()
                // The navigation callback runs before the acknowledgement. The resulting change to
                // null restarts this effect, which then falls through to the null branch and does
                // nothing.
                viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.NavigationCompleted)
            }

            BusinessProfileSetupConfirmationContract.NavigationState.NavigateToAccountsDashboard -> {
                navigateToAccountsDashboard()
                viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.NavigationCompleted)
            }

            // Null is the idle state, both initially and after each acknowledged navigation.
            null -> Unit
        }
    }

    BusinessProfileSetupConfirmationContent(
        onCloseClickedAction = {
            viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.CloseClicked)
        },
        onViewBusinessAccountsClickedAction = {
            viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.ViewBusinessAccountsClicked)
        },
        onLearnMoreClickedAction = {
            viewModel.onUiEvent(BusinessProfileSetupConfirmationContract.UiEvent.LearnMoreClicked)
        },
    )
}

@SuppressLint("VisibleForTests")
@Composable
public fun BusinessProfileSetupConfirmationContent(
    onCloseClickedAction: () -> Unit,
    onViewBusinessAccountsClickedAction: () -> Unit,
    onLearnMoreClickedAction: () -> Unit,
) {
    // Shows a success-state result page with a close icon, an emphasised primary button for
    // business accounts and a secondary learn-more button. Each button reuses its visible text as
    // its content description.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = stringResource(id = R.string.business_profile_setup_confirmation_header),
            onCloseClickedAction = onCloseClickedAction,
            onCloseActionContentDescription = stringResource(id = R.string.business_profile_setup_confirmation_close),
            templateActions = TemplateActionsDataLeft(
                primaryActionText = stringResource(id = R.string.btn_view_business_accounts),
                primaryActionContentDescription = stringResource(id = R.string.btn_view_business_accounts),
                onClickPrimaryAction = onViewBusinessAccountsClickedAction,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                secondaryActionText = stringResource(id = R.string.btn_learn_more),
                secondaryActionContentDescription = stringResource(id = R.string.btn_learn_more),
                onClickSecondaryAction = onLearnMoreClickedAction,
            )
        )
    ) {
        // The body string is rendered as HTML rather than plain text. The test tag gives UI tests
        // a fixed handle to find it.
        HtmlContentView(
            htmlString = stringResource(id = R.string.business_profile_setup_confirmation_body),
            modifier = Modifier.testTag(
                "business_profile_setup_confirmation_body",
            ),
        )
    }
}

/**
 * Renders the stateless content inside the app theme with empty callbacks, so no view model or
 * navigation is needed.
 */
@Composable
@SuppressLint("VisibleForTests")
public fun BusinessProfileSetupConfirmationScreenPreview() {
    FenletraTheme {
        BusinessProfileSetupConfirmationContent(
            onCloseClickedAction = { },
            onViewBusinessAccountsClickedAction = { },
            onLearnMoreClickedAction = { },
        )
    }
}
