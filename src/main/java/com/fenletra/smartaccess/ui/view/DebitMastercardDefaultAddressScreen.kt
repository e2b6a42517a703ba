/*
 * Shows the user's default card delivery address and lets them confirm it or pick a different one.
 * The stateful composable reads the view model's state and hands plain values and callbacks to a
 * stateless content composable, which draws the page. Confirming sends the analytics tag, stores
 * the address through a UI event, and then goes to the CRS screen or the terms screen depending on
 * the tax self-certification flag. Choosing another address sends its tag and opens address
 * lookup. An error state routes to the error screen, and a loading state shows a full-screen
 * spinner.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.ActionType
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent
import com.fenletra.smartaccess.ui.nav.CardAddressArgs
import com.fenletra.smartaccess.ui.viewmodel.DebitMastercardDefaultAddressViewModel

@Composable
fun DebitMastercardDefaultAddressScreen(
    viewModel: DebitMastercardDefaultAddressViewModel,
    onBackClicked: () -> Unit,
    navigateToCrsScreen: () -> Unit,
    navigateToAddressLookupScreen: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    navigateToTermsAndConditionsScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so updates pause while the screen is not active. The
    // callbacks below read viewState through the delegate, so they see its value at click time.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null no page is drawn, but the error effect and the spinner below still
    // run.
    viewState.content?.let {
        // The address is stored only when cardAddressArgs is non-null, but navigation happens
        // either way. If isTaxSelfCertified is false the user goes to the CRS screen; if it is
        // true they skip it and go to terms and conditions.
        DebitMastercardDefaultAddressContentScreen(
            content = it,
            onBackClicked = onBackClicked,
            navigateToCrsScreen = {
                //Store the current users address here
                viewState.cardAddressArgs?.let { cardAddressArgs ->
                    viewModel.onUiEvent(
                        DebitMastercardDefaultAddressUiEvent.StoreUserCardAddress(
                            cardAddressArgs
                        )
                    )
                }
                if (!viewState.isTaxSelfCertified)
                    navigateToCrsScreen()
                else
                    navigateToTermsAndConditionsScreen()
            },
            navigateToAddressLookupScreen = navigateToAddressLookupScreen,
            cardAddressArgs = viewState.cardAddressArgs,
            trackInteraction = {
                viewModel.onUiEvent(DebitMastercardDefaultAddressUiEvent.TrackInteraction(it))
            },
        )
    }
    // Keyed on isError, so the effect restarts only when the flag changes value. It navigates only
    // when the flag becomes true, and recompositions while it stays true do not navigate again.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }
    // Drawn last, so it sits above the content while isLoading is true.
    SpinnerFullScreenModal(viewState.isLoading, null)
}

/**
 * Stateless, taking only values and callbacks, so the preview can render it without a view model.
 */
@Composable
fun DebitMastercardDefaultAddressContentScreen(
    content: SmartAccessPage,
    cardAddressArgs: CardAddressArgs?,
    onBackClicked: () -> Unit,
    navigateToCrsScreen: () -> Unit,
    navigateToAddressLookupScreen: () -> Unit,
    trackInteraction: (String?) -> Unit,
) {
    // The app bar title is empty; the page heading is drawn in the body instead.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading semantics mark this text as a heading for accessibility services, and
            // the test tag lets UI tests find it.
            TextHeadingPrimary(
                content.title,
                modifier = Modifier
                    .testTag("title")
                    .semantics {
                        heading()
                    }
                    .padding(top = LumenTheme.dimensions.spacing050),
                color = LumenTheme.colors.onSurfaceDefault
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            // A null description is shown as empty text rather than being left out.
            TextBody(text = content.description.orEmpty())
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
            // The address text comes from CardAddressArgs.toString(); a null address gives an
            // empty string.
            TextBodyBold(
                text = cardAddressArgs?.toString().orEmpty(),
                modifier = Modifier
                    .testTag("default_address_text")
            )
            // The label and analytics tag come from the first action whose type is Primary; with
            // no such action the label is empty and a null tag is passed. The tag is sent before
            // navigating, so the click is tracked before the screen changes. In the preview this
            // is "Next" with tag "next-cta".
            ButtonPrimary(
                content.actions.find { it.type == ActionType.Primary }?.text.orEmpty(),
                onClick = {
                    trackInteraction.invoke(
                        content.actions.find { it.type == ActionType.Primary }?.analyticsTag
                    )
                    navigateToCrsScreen()
                },
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400)
            )
            // Works like the primary button but uses the first Secondary action, for example "Send
            // card to another address", and opens address lookup.
            ButtonSecondary(
                content.actions.find { it.type == ActionType.Secondary }?.text.orEmpty(),
                onClick = {
                    trackInteraction.invoke(
                        content.actions.find { it.type == ActionType.Secondary }?.analyticsTag
                    )
                    navigateToAddressLookupScreen()
                },
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200)
            )
        }
    }
}

/**
 * Renders the content composable with sample page data and a sample address. All callbacks are
 * empty, so clicks do nothing in the preview.
 */
@Previews
@Composable
fun DebitMastercardDefaultAddressScreenPreview() {
    FenletraTheme {
        DebitMastercardDefaultAddressContentScreen(
            onBackClicked = {},
            navigateToCrsScreen = {},
            navigateToAddressLookupScreen = {},
            content = SmartAccessPage(
                "page_key",
                "This is where we'll send your Debit Mastercard",
                null,
                listOf(
                    Action(
                        text = "Next",
                        type = ActionType.Primary,
                        null,
                        analyticsTag = "next-cta",
                    ),
                    Action(
                        text = "Send card to another address",
                        type = ActionType.Secondary,
                        null,
                        analyticsTag = "send-card-to-another-address-cta",
                    )
                ),
                null,
                "We’ll send your card to your home address:",
                emptyList(),
                emptyList(),
            ),
            cardAddressArgs = CardAddressArgs(
                addressLine = "1 Sample Street",
                suburb = "Exampleville",
                state = "NSW",
                postCode = "2999",
                country = "AUS",
            ),
            trackInteraction = {},
        )
    }
}
