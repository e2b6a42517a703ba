/*
 * Renders a screen that lets the user pick a payment intent, driven by the view state of
 * PaymentIntentViewModel. PaymentIntentScreen collects that state and chooses one of three
 * outcomes. While loading it shows a spinner. When data arrives it shows a result-page template
 * that lists the intents. On AEMFailureState it hands control to the continuing payments flow.
 * Tapping an intent row navigates to the warning screen with that intent's id and also reports an
 * OnPaymentIntentClicked event, carrying the intent's analytics tag, back to the same view model.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.Intent
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentContract
import com.fenletra.netbank.intelligentfrictionpayments.ui.model.PaymentIntentScreenStateData
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentIntentViewModel

/**
 * The composable is responsible for displaying the list of payment intents
 */

@Composable
internal fun PaymentIntentScreen(
    viewModel: PaymentIntentViewModel,
    navigateToWarningScreen: (String) -> Unit,
    navigateUp: () -> Unit,
    onContinuePaymentsFlow: () -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationBar(
                title = "",
                navigateBack = navigateUp,
            )
        },
        backgroundColor = HoneycombTheme.colors.background,
    ) { paddingValues: PaddingValues ->
        Surface(modifier = Modifier.padding(paddingValues)) {
            // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED by
            // default, so state changes made while the screen is in the background are picked up
            // when it returns.
            val state by viewModel.viewState.collectAsStateWithLifecycle()
            // Copying the delegated state into a local val lets the when branches smart-cast it,
            // which a property read through a delegate cannot be.
            when (val result = state) {
                is PaymentIntentContract.PaymentIntentViewState.PaymentIntentScreenState -> {
                    // The view model is passed down unchanged so the rows can send click events to
                    // it.
                    ShowPaymentIntentScreen(viewModel, navigateToWarningScreen, result.data)
                }

                is PaymentIntentContract.PaymentIntentViewState.Loading -> LoadingScreen()
                is PaymentIntentContract.PaymentIntentViewState.AEMFailureState -> {
                    // This runs in an effect keyed on the state, so it fires once each time the state
                    // becomes AEMFailureState, not on every recomposition.
                    LaunchedEffect(result) {
                        // This branch composes no UI of its own, so the surface stays empty while
                        // the callback moves on.
                        onContinuePaymentsFlow()
                    }
                }
            }
        }
    }
}

@Composable
internal fun LoadingScreen() {
    // The box fills the whole scaffold content area with the surface colour, so no earlier content
    // shows behind the spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                LumenTheme.colors.surfaceDefault,
            ),
    ) {
        Spinner(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
internal fun ShowPaymentIntentScreen(
    viewModel: PaymentIntentViewModel,
    navigateToWarningScreen: (String) -> Unit,
    data: PaymentIntentScreenStateData,
) {
    // Heading and body text come from the state data, and the action area uses the default
    // TemplateActionsDataLeft. The intent list is placed in the template's trailing content slot.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.OTHER,
            heading = data.title.text,
            body = data.body.text,
            customIcon = R.drawable.pictogram_security64,
            templateActions = TemplateActionsDataLeft(),
        ),
    ) {
        ActionContent(viewModel, navigateToWarningScreen, data.intents)
    }
}

@Composable
internal fun ActionContent(
    viewModel: PaymentIntentViewModel,
    navigateToWarningScreen: (String) -> Unit,
    intents: List<Intent?>,
) {
    // The top padding separates the list from the template body above it.
    Column(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // There is one row and one divider per list element, null elements included. For [A,
        // null], you get A's row, a divider, an empty row whose click does nothing, and a second
        // divider.
        intents.forEach { intent ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        intent?.let {
                            // Navigation is triggered before the analytics event is sent. Both use
                            // the same non-null intent.
                            navigateToWarningScreen(intent.id)
                            viewModel.onUiEvent(
                                PaymentIntentContract.PaymentIntentUiEvent.OnPaymentIntentClicked(it.analyticsTag),
                            )
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null intent renders nothing inside the row, but the row and its divider still
                // take up space.
                intent?.let {
                    Text16Left(
                        modifier = Modifier.padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing3x,
                        ),
                        value = it.text,
                    )
                }
            }
            // The divider is drawn after every row, including the last one.
            Divider()
        }
    }
}
