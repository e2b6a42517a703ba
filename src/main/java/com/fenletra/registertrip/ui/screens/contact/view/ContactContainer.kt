/*
 * Renders the contact screen from the view model's state and turns a successful validation into
 * navigation. Pressing Next raises a local validationInProgress flag and sends ValidateRequested.
 * When a later state reports valid while the flag is up, the flag is cleared and onValidated runs.
 * ContactProxyContainer maps each state to a contact text and a validity flag for the content
 * lambda. Empty and Prefilled are always passed as valid, so only a Validated state can mark the
 * field in error.
 */
package com.fenletra.registertrip.ui.screens.contact.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripContentTemplate
import com.fenletra.registertrip.ui.screens.contact.ContactEntryContract
import com.fenletra.registertrip.ui.screens.contact.ContactEntryContract.ContactEntryScreenState
import com.fenletra.registertrip.ui.screens.contact.ContactEntryViewModel

@Composable
fun ContactContainer(
    viewModel: ContactEntryViewModel,
    onBackClicked: () -> Unit,
    onValidated: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Empty and Prefilled also report valid, so this remembered flag is what separates a result
    // the user just asked for from the initial states; without it the first render would navigate
    // away.
    var validationInProgress by remember { mutableStateOf(false) }

    val onNext = { contact: String ->
        validationInProgress = true
        viewModel.onUiEvent(ContactEntryContract.ContactEntryScreenUiEvent.ValidateRequested(contact))
    }

    RegisterTripContentTemplate(
        title = stringResource(RegisterTripUiResources.string.contact_entry_title),
        onNavIconClicked = onBackClicked,
        imageResource = painterResource(R.drawable.pictogram_person48),
        pageContent = {
            ContactProxyContainer(
                state = viewState
            ) { contact, isValid ->

                if (isValid && validationInProgress) {
                    // Clearing the flag keeps later recompositions that see the same Validated
                    // state from calling onValidated again.
                    validationInProgress = false
                    // LaunchedEffect runs the navigation callback as an effect after composition
                    // instead of calling it while composing.
                    LaunchedEffect(Unit) {
                        onValidated()
                    }
                }

                ContactDetailView(
                    contact = contact,
                    isError = !isValid,
                    onNextClicked = onNext,
                    modifier = modifier
                )
            }
        })

    // The system back button behaves like the back action
    BackHandler {
        onBackClicked()
    }
}

@Composable
fun ContactProxyContainer(
    state: State<ContactEntryScreenState>,
    onCompleted: @Composable (contact: String, isValid: Boolean) -> Unit
) {
    // Reading state.value here subscribes this composable to the state, so each new state
    // recomposes it and calls onCompleted again.
    val viewState = state.value
    when (viewState) {
        is ContactEntryScreenState.Empty -> {
            onCompleted("", true)
        }
        is ContactEntryScreenState.Prefilled -> {
            onCompleted(viewState.contact, true)
        }
        is ContactEntryScreenState.Validated -> {
            onCompleted(viewState.contact, viewState.isValid)
        }
    }
}
