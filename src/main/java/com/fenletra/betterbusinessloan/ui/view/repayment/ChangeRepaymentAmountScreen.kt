/*
 * Renders a screen where the user picks between paying the minimum repayment or paying more than
 * the minimum. ChangeRepaymentAmountScreen collects the view model's UI state and wraps both
 * navigation callbacks so that each click first sends a UI event to the view model and then
 * navigates. It hands the state to the stateless ChangeRepaymentScreen. That screen draws a
 * scrolling column with a heading, a restriction message, an info message filled from the view
 * item, and two tappable list items. The toolbar back button and the system back press both call
 * the same close callback.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.betterbusinessloan.ui.contract.ChangeRepaymentContract
import com.fenletra.betterbusinessloan.ui.util.replaceAmountPlaceHolder
import com.fenletra.lumen.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.Disclosure
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * # [ChangeRepaymentAmountScreen]
 *
 * A screen that lets the user choose between paying the minimum repayment or more than the minimum.
 */
@Composable
fun ChangeRepaymentAmountScreen(
    modifier: Modifier = Modifier,
    onCloseNavigation: () -> Unit,
    viewModel: ChangeRepaymentAmountViewModel,
    navigateToPayMinimum: () -> Unit,
    navigateToPayMoreThanMinimum: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes arriving in the
    // background are only picked up once the screen is visible again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    ChangeRepaymentScreen(
        viewState = viewState,
        modifier = modifier,
        onCloseNavigation = onCloseNavigation,
        navigateToPayMinimum = remember {
            {
                // The view model receives the click event before navigation runs. The wrapping
                // lambda is kept by remember without keys, so the same instance is passed on every
                // recomposition.
                viewModel.onUiEvent(ChangeRepaymentContract.ChangeRepaymentDetailUiEvent.OnClickPayMinimum)
                navigateToPayMinimum()
            }
        },
        navigateToPayMoreThanMinimum = remember {
            {
                viewModel.onUiEvent(ChangeRepaymentContract.ChangeRepaymentDetailUiEvent.OnClickPayMoreThanMinimum)
                navigateToPayMoreThanMinimum()
            }
        },
    )
    // Intercepts the system back press and sends it to the same callback as the toolbar back
    // button, so both exits behave the same.
    BackHandler(onBack = onCloseNavigation)
}

/**
 * Preview of the change repayment amount screen.
 */
@Preview
@Composable
fun ChangeRepaymentAmountScreenPreview() {
    FenletraTheme {
        // Passes no-op navigation callbacks, so tapping items in the preview only sends events to
        // the view model.
        ChangeRepaymentAmountScreen(
            modifier = Modifier.fillMaxSize(),
            onCloseNavigation = {},
            viewModel = hiltViewModel(),
            navigateToPayMinimum = {},
            navigateToPayMoreThanMinimum = {},
        )
    }
}

/**
 * Stateless layout driven entirely by the given UiState. Fixed text comes from screenContent and
 * repayment figures come from viewItem, which lets it be shown with any state.
 */
@Composable
fun ChangeRepaymentScreen(
    viewState: ChangeRepaymentContract.UiState,
    modifier: Modifier = Modifier,
    onCloseNavigation: () -> Unit,
    navigateToPayMinimum: () -> Unit,
    navigateToPayMoreThanMinimum: () -> Unit,
) {
    // The toolbar title is empty because the page heading is drawn in the content by ShowTitle.
    // The scaffold's content padding is applied after the scroll modifier, so it is part of the
    // scrolled region.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onCloseNavigation,
        modifier = modifier.testTag("toolbar"),
        navigationIconContentDescription = stringResource(id = R.string.back_button_accessibility),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(top = LumenTheme.dimensions.spacing200),
        ) {
            // Horizontal page padding wraps only the text block. The list items and divider below
            // sit outside it and span the full width.
            Column(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                ),
            ) {
                ShowTitle(viewState.screenContent.pageTitle)
                TextBody(
                    text = viewState.screenContent.changeRestrictionMessage,
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200,
                    ),
                    color = LumenTheme.colors.onSurfaceDefault,
                )
                // The description's placeholders are filled from a map with the keys "frequency"
                // and "amount", using the view item's repayment frequency and amount.
                MessageContextual(
                    style = ContextualMessage.Info(true),
                    text = viewState.screenContent.messageInfoSection.description.replaceAmountPlaceHolder(
                        mapOf(
                            "frequency" to viewState.viewItem.repaymentFrequency,
                            "amount" to viewState.viewItem.repaymentAmount,
                        ),
                    ),
                    modifier = Modifier
                        .testTag("changeRepaymentAmountInfo")
                        .padding(bottom = LumenTheme.dimensions.spacing200),
                )
            }
            ListItem(
                null,
                viewState.screenContent.repaymentOptionsSection.labelPayMinimum,
                null,
                Modifier.testTag("PayMinimumListItem"),
                navigateToPayMinimum,
                role = Role.Button,
            ) {
                // Builds the trailing label by plain concatenation with a fixed dollar sign. For
                // example, a minimum of "120.00" and a frequency of "weekly" gives "$120.00
                // weekly".
                Disclosure("$" + viewState.viewItem.minimumRepaymentAmount + " " + viewState.viewItem.repaymentFrequency)
            }
            Divider()
            // Unlike the minimum option, this item has empty trailing content and shows no amount.
            ListItem(
                null,
                viewState.screenContent.repaymentOptionsSection.labelPayMoreThanMinimum,
                null,
                Modifier.testTag("PayMoreThanMinimumListItem"),
                navigateToPayMoreThanMinimum,
                role = Role.Button,
            ) {
            }
        }
    }
}

/**
 * Draws the page heading with the same top and bottom spacing used for the body text.
 */
@Composable
fun ShowTitle(title: String) {
    TextHeadingPrimary(
        text = title,
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.spacing200,
            bottom = LumenTheme.dimensions.spacing200,
        ),
    )
}
