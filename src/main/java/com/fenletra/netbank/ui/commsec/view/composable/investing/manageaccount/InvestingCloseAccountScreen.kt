/*
 * Renders a confirmation screen for closing an investing account, driven by the view model's
 * state. The public screen collects the view model's viewState, and only for a SuccessState passes
 * the header, body and primary action text down to InvestingCloseAccountContent. That content
 * wraps them in a Scaffold with an app bar and a scrolling column, and CloseAccountScreenView lays
 * out the title, body and button inside it. A button click first sends PrimaryActionClick to the
 * view model and then calls the caller's onActionClicked, while navigation clicks go straight to
 * the caller.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingManageAccountInfo.InfoViewState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingCloseAccountViewModel
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon

/**
 * This is the test tags of investing close account screen.
 */
private const val TEST_TAG_CLOSE_ACCOUNT_TITLE = "closeAccountTitle"
/**
 * CloseAccountScreenView attaches each tag to a single element, so UI tests can find the title,
 * the body and the button separately.
 */
private const val TEST_TAG_CLOSE_ACCOUNT_BODY = "closeAccountBody"
private const val TEST_TAG_CLOSE_ACCOUNT_ACTION_BUTTON = "closeAccountActionButton"

/**
 * This is a screen that shows the investing close account.
 * @param model the [InvestingCloseAccountViewModel].
 * @param onNavigationClicked the lambda function to be invoked when Navigation is clicked.
 * @param onActionClicked the lambda function to be invoked when action is clicked.
 */
@Composable
fun InvestingCloseAccountScreen(
    model: InvestingCloseAccountViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit,
    onActionClicked: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. The value
    // is cast to InfoViewState, and every state other than SuccessState falls into the else
    // branch, which emits no UI, so the screen stays empty until a success state arrives.
    when (val viewState =
        model.viewState.collectAsStateWithLifecycle().value as InfoViewState) {
        is InfoViewState.SuccessState -> {
            // Inside the action lambda, the view model receives PrimaryActionClick before the
            // caller's onActionClicked runs.
            InvestingCloseAccountContent(
                title = viewState.header,
                body = viewState.body,
                actionText = viewState.primaryActionText,
                onNavigationClicked = onNavigationClicked,
                onActionClicked = {
                    model.onUiEvent(InfoUiEvent.PrimaryActionClick)
                    onActionClicked()
                }
            )
        }
        else -> {
            // do nothing
        }
    }
}

/**
 * This is the composable that contains composable of close stock account.
 */
@Composable
private fun InvestingCloseAccountContent(
    title: String,
    body: String,
    actionText: String,
    onNavigationClicked: () -> Unit,
    onActionClicked: () -> Unit
) {
    // The scaffold's paddingValue is applied to the column so the content starts below the top
    // bar. verticalScroll lets a long body text scroll instead of being cut off.
    Scaffold(
        topBar = {
            InvestmentAppBar(
                navIcon = NavIcon.NONE,
                onNavigationClicked = onNavigationClicked
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValue)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This composable emits its children straight into the surrounding Column, so the
            // title, body, button and spacers stack vertically in call order.
            CloseAccountScreenView(
                title = title,
                body = body,
                actionText = actionText,
                onActionClicked = onActionClicked
            )
        }
    }
}

/**
 * Has no container of its own and relies on the caller's Column to arrange its siblings.
 */
@Composable
private fun CloseAccountScreenView(
    title: String,
    body: String,
    actionText: String,
    onActionClicked: () -> Unit
) {
    // focusable on the title and the body lets focus traversal stop on these plain texts. start
    // and end padding gives the same inset as the horizontal padding used below.
    Text24EmphasisLeft(
        value = title,
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
            .focusable()
            .testTag(TEST_TAG_CLOSE_ACCOUNT_TITLE)
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
    Text16Left(
        value = body,
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x
            )
            .focusable()
            .testTag(TEST_TAG_CLOSE_ACCOUNT_BODY)
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
    // The visible label doubles as the content description, so the button is announced by its
    // text.
    ButtonActionEmphasisCenter(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x
            ).testTag(TEST_TAG_CLOSE_ACCOUNT_ACTION_BUTTON),
        text = actionText,
        contentDescription = actionText,
        onClickAction = onActionClicked
    )
    // The trailing spacer leaves room below the button at the end of the scroll.
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
}

/**
 * Calls the content directly with fixed sample strings and empty callbacks, so no view model or
 * state is involved.
 */
@Composable
private fun InvestingCloseAccountScreenPreview() {
    // The theme colors and dimensions read by the content resolve inside this HoneycombTheme
    // block.
    HoneycombTheme {
        InvestingCloseAccountContent(
            title = "Close account",
            body = "Are you sure you want to close your stock account? Any shares or cash in your account will also be lost.",
            actionText = "Close account",
            onNavigationClicked = {},
            onActionClicked = {}
        )
    }
}
