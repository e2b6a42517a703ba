/*
 * Builds the Compose screen where a user enters an email address to send the SG form to
 * themselves. On entry it sends InitData to the view model, then redraws from the collected
 * viewState. A success state navigates away and then reports EmailSuccess, an error state shows a
 * full error screen, and a loaded state shows the form, a loading spinner and an optional
 * submit-error alert. The typed address lives only in EmailAddressUi and goes up through
 * onSendEmailClicked. Validation results come back as errorType, which drives the field's
 * placeholder, its error semantics and refocusing.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressDisplayState
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressUiEvent
import com.fenletra.essentialsuper.ui.contract.SGFormEnterEmailAddressViewState
import com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.EmailValidationErrorType
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest

@Composable
fun SGFormSendToMySelfScreen(
    sgFormEmailAddressViewModel: SGFormEmailAddressViewModel,
    sendToMyselfSection: SendToMyselfSection?,
    onNavigationClicked: () -> Unit,
    navigateToSuccessScreen: (email: String) -> Unit
) {

    // Keyed on Unit, so InitData is sent once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        sgFormEmailAddressViewModel.onUiEvent(SGFormEmailAddressUiEvent.InitData(sendToMyselfSection))
    }

    // Collection pauses while the lifecycle is below STARTED, so state changes in the background
    // are not drawn until the screen is visible again.
    val viewState by sgFormEmailAddressViewModel.viewState.collectAsStateWithLifecycle()

    // Falls back to an empty string when content is null; both back paths capture this value for
    // the analytics event.
    val analyticsPage = viewState.content?.analyticsPage.orEmpty()

    // Any display state not matched below falls to the empty else branch and draws nothing except
    // the BackHandler.
    when (@Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA") viewState.displayState) {
        is SGFormEmailAddressDisplayState.SuccessState -> {
            // Keyed on the success state itself, so navigation fires once per distinct success
            // value; EmailSuccess is only sent after navigateToSuccessScreen has returned.
            LaunchedEffect(viewState.displayState) {
                (viewState.displayState as SGFormEmailAddressDisplayState.SuccessState).emailAddress.let {
                    navigateToSuccessScreen(it)
                }
                sgFormEmailAddressViewModel.onUiEvent(
                    SGFormEmailAddressUiEvent.EmailSuccess
                )
            }
        }

        is SGFormEmailAddressDisplayState.ErrorState -> {
            // The error screen's dismiss goes straight to onNavigationClicked, so unlike the back
            // paths it logs no "back" event.
            EssentialSuperErrorScreen(dismissAction = onNavigationClicked)
        }

        is SGFormEmailAddressDisplayState.LoadedState -> {
            // The submit callback pairs the typed email with the content's account number, or an
            // empty string when content is null, and sends both analytics values with it.
            SGFormSendMToMySelfContent(
                viewState = viewState,
                onBackClicked = {
                    onBackClicked(
                        onNavigationClicked,
                        sgFormEmailAddressViewModel,
                        analyticsPage
                    )
                },
                onSendEmailClicked = { it ->
                    sgFormEmailAddressViewModel.onUiEvent(
                        SGFormEmailAddressUiEvent.SubmitEmail(
                            SGFormSendEmailRequest(
                                it,
                                viewState.content?.accountNumber.orEmpty()
                            ),
                            analyticsTag = viewState.content?.sendEmail?.analyticsTag.orEmpty(),
                            analyticsPage = viewState.content?.analyticsPage.orEmpty()
                        )
                    )
                },
                clearValidationError = {
                    sgFormEmailAddressViewModel.onUiEvent(
                        SGFormEmailAddressUiEvent.ClearValidationError
                    )
                }
            )

            // Closing the dialog and tapping its action both send DismissSubmitError, so the alert
            // stays up until one of them happens.
            if (viewState.showSubmitError) {
                AlertDialog(
                    onDismissRequest = {
                        sgFormEmailAddressViewModel.onUiEvent(SGFormEmailAddressUiEvent.DismissSubmitError)
                    },
                    affirmativeAction = viewState.content?.errorAlert.let {
                        // Plain let rather than ?.let, so an action is always built; with no
                        // errorAlert its title is an empty string.
                        AlertDialogAction(
                            it?.action?.title.orEmpty(),
                            action = {
                                sgFormEmailAddressViewModel.onUiEvent(SGFormEmailAddressUiEvent.DismissSubmitError)
                            }
                        )
                    },
                    description = viewState.content?.errorAlert?.subTitle.orEmpty(),
                    heading = viewState.content?.errorAlert?.title.orEmpty(),
                )
            }
        }

        else -> {}
    }

    // Registered outside the when, so system back in every display state logs the back event and
    // then navigates.
    BackHandler { onBackClicked(onNavigationClicked, sgFormEmailAddressViewModel, analyticsPage) }
}

/**
 * The opt-in is needed for testTagsAsResourceId below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SGFormSendMToMySelfContent(
    viewState: SGFormEnterEmailAddressViewState,
    onBackClicked: () -> Unit,
    onSendEmailClicked: (String) -> Unit,
    clearValidationError: () -> Unit
) {
    LargeTopAppBarScaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .semantics {
                // Exposes the testTag values set further down as resource ids, so UI automation
                // tools can find these nodes.
                testTagsAsResourceId = true
            },
        title = viewState.content?.title.orEmpty(),
        onBackClicked = { onBackClicked() },
        pageContent = { innerPadding ->
            SGFormSendMToMySelfContentUi(
                paddingValues = innerPadding,
                sendToMyselfSection = viewState.content,
                validationErrorType = viewState.validationErrorType,
                onSendEmailClicked = onSendEmailClicked,
                clearValidationError = clearValidationError
            )
        }
    )

    // Composed after the scaffold so it draws over it while isLoading is true.
    SpinnerFullScreenModal(viewState.isLoading, null, "")
}

@Composable
fun SGFormSendMToMySelfContentUi(
    paddingValues: PaddingValues,
    sendToMyselfSection: SendToMyselfSection?,
    validationErrorType: EmailValidationErrorType?,
    onSendEmailClicked: (email: String) -> Unit,
    clearValidationError: () -> Unit
) {

    // The list merges its children's semantics, while each child below sets mergeDescendants to
    // false on its own node.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .semantics(
                mergeDescendants = true
            ) {}
    ) {

        item {
            TextBody(
                text = sendToMyselfSection?.description.orEmpty(),
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.spacing200,
                    )
                    .semantics(
                        mergeDescendants = false
                    ) {
                        testTag = "detailsDescription"
                        // Gives the description an explicit content description that matches its
                        // visible text.
                        contentDescription = sendToMyselfSection?.description.orEmpty()
                    }
            )
        }

        item {
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
            // Called on a nullable receiver, so a null section still draws the field and button
            // with empty labels.
            sendToMyselfSection.EmailAddressUi(
                errorType = validationErrorType,
                clearValidationError = clearValidationError,
                onSendEmailClicked = onSendEmailClicked
            )
        }

    }
}

/**
 * The typed address is remembered here rather than held in the view model, so it survives
 * recomposition but resets when this composable leaves composition.
 */
@Composable
fun SendToMyselfSection?.EmailAddressUi(
    errorType: EmailValidationErrorType? = null,
    onSendEmailClicked: (final: String) -> Unit,
    clearValidationError: () -> Unit
) {
    val emailAddressFocusRequester = remember { FocusRequester() }
    var emailAddress by remember { mutableStateOf("") }
    // This flag bridges user actions to the focus effect, which can only act while an error is
    // shown.
    var shouldRequestFocus by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Column {

        // The effect exists only while errorType is non-null. If the flag was set while there was
        // no error, it fires as soon as an error arrives, because it then enters composition with
        // the flag already true.
        if (errorType != null) {
            // Move focus back to the email field once a validation error is shown
            LaunchedEffect(shouldRequestFocus) {
                if (shouldRequestFocus) {
                    emailAddressFocusRequester.requestFocus()
                    // Resetting the flag restarts the effect, but the guard stops a second focus
                    // request.
                    shouldRequestFocus = false
                }
            }
        }

        val sgFormTextInput = this@EmailAddressUi?.sgFormTextInput

        TextField(
            value = emailAddress,
            label = sgFormTextInput?.title.orEmpty(),
            onValueChanged = {
                if (it.isNotEmpty() && errorType != null) {
                    // Typing a non-empty value while an error is shown clears the error and asks
                    // for refocus. Deleting text down to empty keeps the error.
                    clearValidationError()
                    shouldRequestFocus = true
                }
                emailAddress = it
            },
            onClearValue = { emailAddress = "" },
            modifier = Modifier
                .padding(
                    horizontal = LumenTheme.dimensions.spacing200
                )
                .focusRequester(emailAddressFocusRequester)
                .focusable()
                .semantics(
                    mergeDescendants = false
                ) {
                    errorType?.let {
                        // The announced error is looked up in errorStateMap by the error type's
                        // description, with an empty string when no entry matches.
                        error(
                            this@EmailAddressUi?.sgFormTextInput?.errorStateMap?.get(it.description) ?: ""
                        )
                    }

                    testTag = "sgFormEnterEmailTextField"
                },
            placeholder = if (errorType != null) {
                // With an error, the placeholder shows the mapped message instead of the hint; it
                // is null when the map or the entry is missing.
                sgFormTextInput?.errorStateMap?.get(errorType.description)
            } else {
                sgFormTextInput?.hint.orEmpty()
            },
            isError = errorType != null,
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

        ButtonPrimary(
            text = this@EmailAddressUi?.sendEmail?.label?.value.orEmpty(),
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing100
                )
                .semantics(
                    mergeDescendants = false
                ) {
                    role = Role.Button
                    testTag = "sgFormSubmitEmailButton"
                },
            onClick = {
                if (emailAddress.isEmpty() || errorType != null) {
                    focusManager.clearFocus()
                    shouldRequestFocus = true
                }
                onSendEmailClicked(emailAddress)
            }
        )
    }
}

@Composable
@Preview
fun SGFormSendToMySelfScreenPreview() {
    // Uses a null section, so the preview shows only the layout with empty texts.
    FenletraTheme {
        SGFormSendMToMySelfContentUi(
            paddingValues = PaddingValues(),
            sendToMyselfSection = null,
            validationErrorType = null,
            onSendEmailClicked = {},
            clearValidationError = {}
        )
    }
}

/**
 * Shared by the toolbar back button and the system back handler, so both log the same event.
 */
private fun onBackClicked(
    onNavigationClicked: () -> Unit,
    viewModel: SGFormEmailAddressViewModel,
    analyticsPage: String
) {
    // The "back" event is sent before navigating, while the view model is still in use by this
    // screen.
    viewModel.onUiEvent(
        SGFormEmailAddressUiEvent.EventTriggered(
            analyticsTag = "back", analyticsPage = analyticsPage
        )
    )
    onNavigationClicked()
}
