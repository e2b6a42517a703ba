/*
 * Shows a settings screen warning that the business profile has no accounts set up, with buttons
 * to add accounts or learn more. The screen reads loading and profile-updated flags from the view
 * model's state flow and sends user actions back as UI events. A non-null result from the profile
 * editing flow is reported to the view model as an accounts-updated event and then reset by the
 * caller. When the view model marks the profile as updated, the screen navigates back with true.
 */
package com.fenletra.businesscashflow.ui.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningContract
import com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * businessProfileNavigationResult is null while no result from the profile flow is pending, and
 * navigateBack tells the caller whether the profile was updated.
 */
@Composable
internal fun BusinessProfileAccountsNotSetUpScreen(
    viewModel: BusinessProfileAccountsNotSetUpWarningViewModel,
    businessProfileNavigationResult: Boolean?,
    resetBusinessProfileNavigationResult: () -> Unit,
    navigateBack: (isBusinessProfileUpdated: Boolean) -> Unit,
    navigateToModifyBusinessProfileAccounts: () -> Unit,
    navigateToLearnMore: () -> Unit,
) {
    // Collection pauses while the lifecycle is below the started state, so updates arriving then
    // are seen only when the screen becomes visible again.
    val screenState by viewModel.viewState.collectAsStateWithLifecycle()
    val isBusinessProfileUpdated = screenState.isBusinessProfileUpdated

    // System back reports false, the same as the top bar's back arrow.
    BackHandler() {
        navigateBack(false)
    }

    // Leave the screen once the profile has been updated
    LaunchedEffect(isBusinessProfileUpdated) {
        // The effect reruns only when the flag changes, and only the change to true navigates, so
        // a change back to false does nothing.
        if (isBusinessProfileUpdated) {
            navigateBack(true)
        }
    }

    // A result from the profile flow means the accounts may have changed
    LaunchedEffect(businessProfileNavigationResult) {
        // Any non-null result counts, whether true or false, and its value is not passed on to the
        // view model.
        if (businessProfileNavigationResult != null) {
            viewModel.onUiEvent(
                BusinessProfileAccountsNotSetUpWarningContract.UiEvent
                    .BusinessProfileAccountsUpdated,
            )
            // Because the effect is keyed on the result, it reruns only when that value changes,
            // so the held result is reset once it has been reported.
            resetBusinessProfileNavigationResult()
        }
    }

    // Visibility follows isLoading in the view model state.
    SpinnerFullScreenModal(
        isVisible = screenState.isLoading,
    )

    DefaultTopAppBarScaffold(
        title = stringResource(R.string.business_cash_flow_settings),
        onBackClicked = { navigateBack(false) },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            Spacer(
                modifier = Modifier.size(LumenTheme.dimensions.spacing200),
            )

            // Both buttons call their navigation callback first and only then send the click event
            // to the view model.
            ResultTemplate(
                status = ResultStatus.Info,
                heading = stringResource(R.string.set_up_business_profile_title),
                body = stringResource(R.string.set_up_business_profile_sub_title),
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = 0.dp,
                ),
                buttons = persistentListOf(
                    ButtonData(
                        label = stringResource(R.string.add_accounts_button),
                        type = ButtonData.ButtonType.Primary,
                        onClick = {
                            navigateToModifyBusinessProfileAccounts()
                            viewModel.onUiEvent(
                                BusinessProfileAccountsNotSetUpWarningContract.UiEvent
                                    .AddAccountsClicked,
                            )
                        },
                    ),
                    ButtonData(
                        label = stringResource(R.string.learn_more_button),
                        type = ButtonData.ButtonType.Secondary,
                        onClick = {
                            navigateToLearnMore()
                            viewModel.onUiEvent(
                                BusinessProfileAccountsNotSetUpWarningContract.UiEvent
                                    .LearnMoreClicked,
                            )
                        },
                    ),
                ),
            )
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun BusinessProfileAccountsNotSetUpScreenPreview() =
    FenletraTheme {
    }
