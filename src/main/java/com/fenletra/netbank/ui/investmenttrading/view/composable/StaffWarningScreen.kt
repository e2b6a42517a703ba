/*
 * Shows an informational result page whose title and description come from a
 * StaffWarningSuccessStateData, with a top app bar and a two-button bottom bar. StaffWarningScreen
 * builds the Scaffold and passes its content padding to Body, which places the text in an
 * INFO-state left-aligned template. User input leaves only through the three callbacks, and the
 * screen keeps no state of its own.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningSuccessStateData
import com.fenletra.netbank.ui.investmenttrading.view.composable.shared.ButtonBarSecondary

/**
 * Template actions stay at their defaults and the close action does nothing, so the screen's
 * answer buttons are the ones in the Scaffold's bottom bar.
 */
@Composable
private fun Body(
    modifier: Modifier,
    title: String,
    description: String,
) {
    Surface(modifier = modifier) {
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                state = TemplateState.INFO,
                heading = title,
                body = description,
                templateActions = TemplateActionsDataLeft(),
                onCloseClickedAction = {},
            ),
        )
    }
}

@Preview
@Composable
fun StaffWaringScreenPreview() {
    HoneycombTheme {}
}

/**
 * onNoClicked goes to the secondary button and onYesClicked to the primary one, labelled by
 * secondaryAction and primaryAction; the app bar gets NavIcon.NONE together with onBackClicked.
 */
@Composable
fun StaffWarningScreen(
    screenState: StaffWarningSuccessStateData,
    onBackClicked: () -> Unit,
    onNoClicked: () -> Unit,
    onYesClicked: () -> Unit,
) {
    // Scaffold reserves room for the app bar and button bar and passes it as paddingValues; Body
    // applies them, or its text would be drawn under the bars.
    Scaffold(
        topBar = {
            InvestmentAppBar(navIcon = NavIcon.NONE, onNavigationClicked = onBackClicked)
        },
        bottomBar = {
            ButtonBarSecondary(
                modifier =
                    Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x,
                    ),
                secondaryButton = screenState.secondaryAction,
                primaryButton = screenState.primaryAction,
                secondaryButtonOnClick = onNoClicked,
                primaryButtonOnClick = onYesClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { paddingValues ->
        Body(
            modifier =
                Modifier
                    .padding(paddingValues),
            title = screenState.title,
            description = screenState.description,
        )
    }
}
