/*
 * Renders the recipient-address step of an overseas payment as a Compose screen driven by
 * RecipientAddressViewModel and OverseasPaymentsSharedViewModel. The stateful RecipientAddress
 * collects both view states and sends the load, country and navigation-clear events. It then hands
 * the state and callbacks to the stateless RecipientAddressScreen. That screen shows either
 * ErrorContent, when the state carries an error, or RecipientAddressContent with the dynamic form,
 * whose edits and validation requests flow back as RecipientAddressUiEvent values. Navigation is
 * one-shot: a PendingNavigation placed in the state is passed to onNextClicked and then cleared
 * through the view model.
 */
package com.fenletra.overseaspayments.ui.recipientaddress.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.MainContent
import com.fenletra.overseaspayments.ui.fxcalculator.view.LoadingDialog
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation
import com.fenletra.overseaspayments.ui.recipientaddress.model.PendingNavigation
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressError
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressUiEvent
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressViewState
import com.fenletra.overseaspayments.ui.recipientaddress.viewmodel.RecipientAddressViewModel
import com.fenletra.overseaspayments.ui.utils.getFormattedText

/**
 * Recipient Address Screen Composable
 *
 * @param recipientAddressViewModel view model
 * @param overseasPaymentsSharedViewModel Data holder view model
 * @param onBackClicked Back click handler
 * @param onNextClicked Navigation Click handler
 */
@Composable
fun RecipientAddress(
    recipientAddressViewModel: RecipientAddressViewModel,
    overseasPaymentsSharedViewModel: OverseasPaymentsSharedViewModel,
    onBackClicked: () -> Unit,
    onNextClicked: (RecipientAddressDetails, OverseasPaymentsNavigation.Destination) -> Unit
) {
    val sharedViewState = overseasPaymentsSharedViewModel.viewState.collectAsStateWithLifecycle().value
    val viewState = recipientAddressViewModel.viewState.collectAsStateWithLifecycle().value
    // remember has no keys here, so the name is read from the shared state only once; later
    // changes to payeeBankDetails do not update the heading, and a missing name becomes an empty
    // string.
    val firstName = remember { sharedViewState.payeeBankDetails?.firstName?.value.orEmpty() }

    // Keyed on Unit, so the form components are requested once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        recipientAddressViewModel.onUiEvent(RecipientAddressUiEvent.GetUiComponents)
    }

    // Restarts whenever the shared country changes; a null country sends no event, so the view
    // model keeps whatever country it already had.
    LaunchedEffect(key1 = sharedViewState.country) {
        sharedViewState.country?.let {
            recipientAddressViewModel.onUiEvent(
                RecipientAddressUiEvent.UpdateCountry(it)
            )
        }
    }

    // Restarts on every change of pendingNavigation, including the change back to null after
    // clearing; handleNavigation ignores null, so that rerun does nothing. ClearNavigation is sent
    // after delivery so that the same NavigateNext is not invoked again when this effect runs anew
    // with unchanged state.
    LaunchedEffect(key1 = viewState.pendingNavigation) {
        handleNavigation(viewState.pendingNavigation, onNextClicked)
        recipientAddressViewModel.onUiEvent(RecipientAddressUiEvent.ClearNavigation)
    }

    // Refresh reuses GetUiComponents, the same event as the initial load, so a retry reloads the
    // whole form.
    RecipientAddressScreen(
        firstName = firstName,
        recipientAddressViewState = viewState,
        onInputUpdate = { key, input ->
            recipientAddressViewModel.onUiEvent(
                RecipientAddressUiEvent.InputUpdate(
                    id = key,
                    recipientAddressInput = input
                )
            )
        },
        onUiEvent = recipientAddressViewModel::onUiEvent,
        onRefreshClicked = { recipientAddressViewModel.onUiEvent(RecipientAddressUiEvent.GetUiComponents) },
        onBackClicked = onBackClicked
    )
}

@Composable
internal fun RecipientAddressScreen(
    firstName: String,
    recipientAddressViewState: RecipientAddressViewState,
    onInputUpdate: (String, CommonContract.Input) -> Unit,
    onUiEvent: (RecipientAddressUiEvent) -> Unit,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // The app bar title is left empty because the heading is drawn inside the scrolling content.
    // When the state has a non-null error, it replaces the form entirely; the form is shown only
    // while error is null.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { paddingValues ->

        recipientAddressViewState.error?.let { error ->
            ErrorContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                error = error,
                content = recipientAddressViewState.commonErrorAemContent,
                onRefreshClicked = onRefreshClicked,
                onBackClicked = onBackClicked
            )
        } ?: RecipientAddressContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            firstName = firstName,
            state = recipientAddressViewState,
            onInputUpdate = onInputUpdate,
            onUiEvent = onUiEvent
        )
    }
}

/**
 * Maps each RecipientAddressError to a GenericErrorScreen filled from the common error content.
 * Each button label falls back to a string resource when the content gives none.
 */
@Composable
private fun ErrorContent(
    modifier: Modifier,
    error: RecipientAddressError,
    content: CommonErrorAemContent,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        when (error) {
            // A generic error offers no retry: its button runs onBackClicked and leaves the
            // screen.
            RecipientAddressError.GenericError -> {
                GenericErrorScreen(
                    heading = content.somethingWentWrong.title,
                    description = content.somethingWentWrong.body,
                    buttonLabel = content.somethingWentWrong.primaryButtonLabel
                        ?: stringResource(id = R.string.generic_error_button_label),
                    onClick = onBackClicked
                )
            }

            // A connectivity error's button runs onRefreshClicked, which requests the form
            // components again.
            RecipientAddressError.NoInternetError -> {
                GenericErrorScreen(
                    heading = content.noInternet.title,
                    description = content.noInternet.body,
                    buttonLabel = content.noInternet.primaryButtonLabel
                        ?: stringResource(id = R.string.no_internet_button_label),
                    onClick = onRefreshClicked
                )
            }
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun RecipientAddressContent(
    modifier: Modifier,
    firstName: String,
    state: RecipientAddressViewState,
    onInputUpdate: (String, CommonContract.Input) -> Unit,
    onUiEvent: (RecipientAddressUiEvent) -> Unit
) {
    // The column scrolls vertically and adds the theme's horizontal page padding and bottom
    // spacing on top of the scaffold padding, with no extra top padding.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = 0.dp,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                bottom = LumenTheme.dimensions.spacing350
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The loading dialog is composed with the form rather than instead of it, so the form
        // stays underneath while isLoading is true.
        LoadingDialog(isLoading = state.isLoading)
        // The title and the captured first name are passed to getFormattedText together with the
        // "{firstName}" key.
        TextHeadingPrimary(
            text = getFormattedText(
                key = "{firstName}",
                value = firstName,
                text = state.title
            ),
            modifier = Modifier.padding(vertical = LumenTheme.dimensions.spacing400),
        )

        // MainContent draws the components with their current inputs. Edits go to onInputUpdate
        // with the component's id, and validation requests are wrapped as ValidateInput events.
        MainContent(
            components = state.components,
            inputs = state.inputs,
            onInputUpdate = onInputUpdate,
            onValidateInput = { input -> onUiEvent(RecipientAddressUiEvent.ValidateInput(input)) }
        )
    }
}

/**
 * Does nothing for null. Each PendingNavigation case is handled in the when; NavigateNext is the
 * one case shown.
 */
private fun handleNavigation(
    pendingNavigation: PendingNavigation?,
    onNextClicked: (RecipientAddressDetails, OverseasPaymentsNavigation.Destination) -> Unit
) {
    pendingNavigation?.let { navigation ->
        when (navigation) {
            is PendingNavigation.NavigateNext -> {
                // Passes the address details and the next destination exactly as the view model
                // placed them in the pending navigation.
                onNextClicked.invoke(
                    navigation.recipientAddressDetails,
                    navigation.nextDestination
                )
            }
        }
    }
}

@Composable
private fun RecipientAddressPreview() {
    FenletraTheme(darkTheme = false) {
    }
}
