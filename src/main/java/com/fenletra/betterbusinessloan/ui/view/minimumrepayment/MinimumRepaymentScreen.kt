/*
 * Shows an explanation of what a minimum repayment is, with a heading and detail text taken from
 * the view model's state. MinimumRepaymentScreen collects that state and shows a full-screen
 * spinner while showLoader is set. Otherwise it hands the state to WhatsMinimumRepaymentScreen,
 * which draws the content under a top app bar with a back button. Both the system back gesture and
 * the toolbar back button call the same onBackNavigation callback.
 */
package com.fenletra.betterbusinessloan.ui.view.minimumrepayment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.betterbusinessloan.ui.contract.MinimumRepaymentContract
import com.fenletra.betterbusinessloan.ui.contract.minimumRepaymentDefaultState
import com.fenletra.lumen.R
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun MinimumRepaymentScreen(
    viewModel: MinimumRepaymentViewModel,
    onBackNavigation: () -> Unit
) {
    // Each new state from viewState recomposes the screen, and collection pauses while the
    // lifecycle is below STARTED.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    if (uiState.showLoader) {
        SpinnerFullScreenModal(
            true,
            {}
        )
    } else {
        WhatsMinimumRepaymentScreen(uiState, onBackNavigation)
    }
    // Registered outside the if/else, so system back still calls onBackNavigation while the
    // spinner is showing.
    BackHandler(onBack = onBackNavigation)
}

@Composable
@Preview
private fun Preview() = FenletraTheme {
    // Uses the default contract state so the preview renders without a view model.
    WhatsMinimumRepaymentScreen(minimumRepaymentDefaultState(), {})
}

@Composable
fun WhatsMinimumRepaymentScreen(
    state: MinimumRepaymentContract.UiState,
    onBackNavigation: () -> Unit
) {
    val contentDescriptionBack = stringResource(id = R.string.back_button_accessibility)
    // The title is left empty, so the toolbar shows only the back button.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackNavigation,
        navigationIconContentDescription = contentDescriptionBack,
        modifier = Modifier.testTag("toolbar")
        ) { paddingValue ->
            Column(
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValue)
                    .padding(
                        start = LumenTheme.dimensions.spacingContainerLarge,
                        end = LumenTheme.dimensions.spacingContainerLarge
                    )
                    .verticalScroll(rememberScrollState())
            ) {
                // Heading and details come from the same page content object, so both switch
                // together when the view model replaces the state.
                TextHeadingPrimary(
                    text = state.whatIsMinimumRepaymentPageContent.labelHeading,
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // The test tag lets UI tests find the description text; the padding before
                // verticalScroll keeps long text scrolling inside the insets.
                TextBody(
                    text = state.whatIsMinimumRepaymentPageContent.labelDetails,
                    modifier = Modifier
                        .testTag("WhatIsMinimumRequiredDescription"),
                    color = LumenTheme.colors.onSurfaceDefault
                )
            }
    }
}
