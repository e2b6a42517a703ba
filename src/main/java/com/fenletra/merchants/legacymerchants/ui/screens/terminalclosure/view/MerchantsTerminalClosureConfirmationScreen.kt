/*
 * Shows the confirmation page after a merchant's terminal closure request has been submitted. The
 * entry composable observes the view model's state and draws the success page only for the
 * ProceedToClosureConfirmation state, passing along its reference number and nominated-contact
 * flag. It also reports a page-load event back to the view model. The back gesture, the close icon
 * and the Done button all call the same home-screen navigation callback.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToClosureConfirmation
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker

/**
 * A full page composable for the merchant terminal closure confirmation screen.
 *
 * @param modifier The modifier for the composable.
 * @param onNavigateToHomeScreen Callback function to navigate to the home screen.
 */
@Composable
fun MerchantsTerminalClosureConfirmationScreen(
    modifier: Modifier = Modifier,
    viewModel: MerchantsTerminalClosureViewModel,
    onNavigateToHomeScreen: () -> Unit
) {
    // The state is collected in a lifecycle-aware way, and each new emission recomposes the when
    // block below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // For every other state nothing is drawn, so the page stays empty until the view model emits
    // ProceedToClosureConfirmation.
    when (viewState) {
        is MerchantsTerminalClosureViewState.ProceedToClosureConfirmation -> {
            // The explicit casts are needed because viewState is a delegated property, which
            // Kotlin will not smart-cast after the is check.
            MerchantsTerminalClosureConfirmationSuccessScreen(
                modifier = modifier,
                navigateToHomeScreen = onNavigateToHomeScreen,
                requestReferenceNumber = (viewState as ProceedToClosureConfirmation).requestReferenceNumber,
                hasNominatedContact = (viewState as ProceedToClosureConfirmation).hasNominatedContact
            )

            // The load event is sent only from this branch, so the view model hears it only while
            // the success content is shown.
            ScreenLoadTracker {
                viewModel.onUiEvent(
                    MerchantsTerminalClosureUIEvents.OnTerminalClosureSubmitSuccessPageLoad
                )
            }
        }
        else -> {}
    }
}

@Composable
internal fun MerchantsTerminalClosureConfirmationSuccessScreen(
    modifier: Modifier = Modifier,
    navigateToHomeScreen: () -> Unit,
    requestReferenceNumber: String,
    hasNominatedContact: Boolean
) {
    // A system back press goes to the home screen instead of popping back into the closure flow,
    // matching the close icon passed to the app bar below.
    BackHandler {
        navigateToHomeScreen()
    }
    // Only the top and bottom values of the scaffold's inner padding are applied to the column, so
    // horizontal spacing comes from the template.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Close(
                    navigateToHomeScreen
                ),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        }
    ) { padding ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding()
                )
        ) {
            // The template gets an empty actions object, and the Done button is drawn inside the
            // content slot instead.
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = TemplateState.SUCCESS,
                    heading = stringResource(R.string.closure_confirmation_title),
                    templateActions = TemplateActionsDataLeft()
                ),
                content = {
                    ConfirmationContent(
                        referenceNumber = requestReferenceNumber,
                        hasNominatedContact = hasNominatedContact,
                        onNavigateToHomeScreen = navigateToHomeScreen
                    )
                }
            )
        }
    }
}

/**
 * Content for the confirmation screen.
 */
@Composable
private fun ConfirmationContent(
    modifier: Modifier = Modifier,
    referenceNumber: String,
    hasNominatedContact: Boolean,
    onNavigateToHomeScreen: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The reference number is inserted into the label's format string, so a change to that
        // resource must keep its single argument.
        Text14SecondaryLeft(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            value = stringResource(
                R.string.closure_confirmation_reference_label,
                referenceNumber
            )
        )

        // The spacers between sections set the vertical rhythm: the larger step separates groups,
        // and the smaller 1.5x step separates lines within the next-steps group.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        PrepareTerminalBulletListContent()

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // What happens next section
        Text14EmphasisLeft(
            value = stringResource(R.string.closure_confirmation_what_happens_next)
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
        // Email info
        Text14SecondaryLeft(
            value = stringResource(R.string.closure_confirmation_send_confirmation_email)
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
        // When hasNominatedContact is true, the partner-call line tells the merchant their
        // nominated contact will be called; otherwise it says the merchant will be called.
        val displayPartnerCallText = if (hasNominatedContact) {
            stringResource(R.string.our_partner_will_call_your_nominated_contact)
        } else {
            stringResource(R.string.our_partner_will_call_you)
        }

        Text14SecondaryLeft(
            value = displayPartnerCallText
        )

        // The Done button calls the same callback as the back handler and close icon, so every
        // exit from this page leads to home.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // Primary button - Return to home
        ButtonActionSmallEmphasisCenter(
            text = stringResource(com.fenletra.netbank.ui.base.R.string.btn_done),
            onClickAction = { onNavigateToHomeScreen() }
        )

        // The trailing spacer leaves room below the button at the end of the template's content.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewTerminalClosureConfirmationScreen() {
    HoneycombTheme {
    }
}
