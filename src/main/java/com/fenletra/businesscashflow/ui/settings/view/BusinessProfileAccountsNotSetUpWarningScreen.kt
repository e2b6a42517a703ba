/*
 * Shows a warning page saying the business profile has no accounts set up, driven by a view
 * model's state flow. The composable collects the view state and shows a progress dialog while
 * loading. Otherwise it shows a left-aligned info result page with two actions until the profile
 * is marked updated, and then it navigates back. Each action button first calls its navigation
 * lambda and then reports a matching UiEvent to the view model.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningContract
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel
import com.fenletra.businesscashflow.ui.utils.view.TopAppBar
import com.fenletra.businesscashflow.ui.utils.view.TopAppBarNavigationIcon
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog

@Composable
internal fun BusinessProfileAccountsNotSetUpWarningScreen(
    viewModel: BusinessProfileAccountsNotSetUpWarningViewModel,
    navigateBack: () -> Unit,
    navigateToModifyBusinessProfileAccounts: () -> Unit,
    navigateToLearnMore: () -> Unit
) {
    // Collection is tied to the lifecycle, so state updates are only gathered while the screen is
    // at least started, and each new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Leave the screen once the business profile has been updated
    LaunchedEffect(viewState.isBusinessProfileUpdated) {
        // Keying the effect on the flag means it restarts only when the flag changes, so
        // navigateBack fires once per change to true rather than on every recomposition.
        if (viewState.isBusinessProfileUpdated) navigateBack()
    }

    // Loading wins over every other state: while isLoading is true, only the dialog shows, even if
    // the profile is already updated.
    if (viewState.isLoading) {
        ProgressDialog()
    } else if (!viewState.isBusinessProfileUpdated) {
        // This branch needs loading to be false and the profile not yet updated; when the profile
        // is updated, nothing is drawn while the effect above leaves the screen.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = stringResource(R.string.business_cash_flow_settings),
                    navigationIcon = TopAppBarNavigationIcon.CLOSE,
                    navigateBack = navigateBack
                )
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues)
            ) {
                // In both click handlers, the navigation callback is requested before the UiEvent
                // is sent to the view model.
                TemplateResultPageLeftAligned(
                    (TemplateResultPageDataLeft(
                        state = TemplateState.INFO,
                        heading = stringResource(R.string.set_up_business_profile_title),
                        body = stringResource(R.string.set_up_business_profile_sub_title),
                        templateActions = TemplateActionsDataLeft(
                            primaryActionText = stringResource(R.string.add_accounts_button),
                            onClickPrimaryAction = {
                                navigateToModifyBusinessProfileAccounts()
                                viewModel.onUiEvent(BusinessProfileAccountsNotSetUpWarningContract.UiEvent.AddAccountsClicked)
                            },
                            secondaryActionText = stringResource(R.string.learn_more_button),
                            onClickSecondaryAction = {
                                navigateToLearnMore()
                                viewModel.onUiEvent(BusinessProfileAccountsNotSetUpWarningContract.UiEvent.LearnMoreClicked)
                            }
                        )
                    ))
                )
            }
        }
    }
}
