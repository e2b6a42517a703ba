/*
 * Renders the contact-details step of an onboarding flow: a mobile number field, an email field
 * and a primary button, all driven by a view model's view state. ZPOContactInfoMainScreen collects
 * that state, shows the form on Success and a spinner while Loading, and turns the form's
 * callbacks into view-model UI events and navigation. ZPOContactDetailsScreen wraps the form in a
 * scaffold with a heading, back handling and a quit-flow dialog for the edit route.
 * ContactDetailsSection owns the two text field states, checks both fields when the user submits,
 * and reports the typed values through onSaveInfo whenever they change or the form leaves
 * composition.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.common.view.InputTextField
import com.fenletra.netbank.ui.zpoonboarding.common.view.TextFieldState
import com.fenletra.netbank.ui.zpoonboarding.common.view.validateInput
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsViewState
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.TextFieldInputHelperEmail
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator.TextFieldInputHelperMobileNumber
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel.ZPOContactDetailsViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.LocalBackClickComposition
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Renders only when content.labels has at least two entries: index 0 configures the mobile field
 * and index 1 the email field. With fewer labels, or a null list, nothing is drawn, not even the
 * button. Submission calls onSubmitDetails(mobile, email, analyticsTag) only after both fields
 * pass validation.
 */
@Composable
private fun ContactDetailsSection(
    content: ZPOPageContent,
    contactDetailsData: ContactDetailsData?,
    onSubmitDetails: (String, String, String) -> Unit,
    onSaveInfo: (String, String) -> Unit
) {
    // Passed to validateInput each time a field is checked.
    val context = LocalContext.current
    val labels = content.labels
    val mobileTextLabelDetail = labels?.getOrNull(0)
    val emailTextLabelDetail = labels?.getOrNull(1)
    // Remembered so the same requesters stay attached to their fields across recompositions;
    // onNextClick uses them to move focus to the first invalid field.
    val mobileFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }

    if (mobileTextLabelDetail != null && emailTextLabelDetail != null) {
        // The initializer runs only on first composition, or is restored after recreation, so it
        // starts from contactDetailsData or from an empty string when that is null. Later data
        // arrives through the LaunchedEffect below.
        var textFieldMobileNumberState by rememberSaveable {
            mutableStateOf(
                TextFieldState(
                    text = contactDetailsData?.mobileNumber.orEmpty(),
                    label = mobileTextLabelDetail.label,
                    supportingText = mobileTextLabelDetail.helperText
                )
            )
        }

        var textFieldEmailState by rememberSaveable {
            mutableStateOf(
                TextFieldState(
                    text = contactDetailsData?.email.orEmpty(),
                    label = emailTextLabelDetail.label,
                    supportingText = emailTextLabelDetail.helperText
                )
            )
        }

        // Keyed on the two incoming values, so it runs once on entry and again whenever the view
        // model supplies a different number or email. Each run rebuilds both states, which
        // replaces any typed text and clears error flags.
        LaunchedEffect(contactDetailsData?.mobileNumber, contactDetailsData?.email) {
            textFieldMobileNumberState = TextFieldState(
                text = contactDetailsData?.mobileNumber.orEmpty(),
                label = mobileTextLabelDetail.label,
                supportingText = mobileTextLabelDetail.helperText
            )
            textFieldEmailState = TextFieldState(
                text = contactDetailsData?.email.orEmpty(),
                label = emailTextLabelDetail.label,
                supportingText = emailTextLabelDetail.helperText
            )
        }

        // The input validator filters keystrokes, and validateInput does the full check on submit.
        val mobileValidator = TextFieldInputHelperMobileNumber
        val emailValidator = TextFieldInputHelperEmail

        // Writes the validated state back so the field shows its error or supporting text, then
        // returns whether that check failed.
        val showMobileError = {
            textFieldMobileNumberState = validateInput(mobileValidator, textFieldMobileNumberState, context)
            textFieldMobileNumberState.isError
        }

        val showEmailError = {
            textFieldEmailState = validateInput(emailValidator, textFieldEmailState, context)
            textFieldEmailState.isError
        }

        // Both checks run before the branch, so both fields show their errors at the same time.
        // Focus goes to the mobile field first even though email is checked first. For example, if
        // both are invalid, the mobile field gets focus. The analytics tag is empty when there is
        // no primaryButton.
        val onNextClick: () -> Unit = {
            val emailHasError = showEmailError()
            val mobileHasError = showMobileError()

            if (!mobileHasError && !emailHasError) {
                onSubmitDetails(textFieldMobileNumberState.text, textFieldEmailState.text, content.primaryButton?.analyticsTag.orEmpty())
            } else {
                // Show errors and focus on the first error
                if (mobileHasError) mobileFocusRequester.requestFocus() else if (emailHasError) emailFocusRequester.requestFocus()
            }
        }

        // onDispose runs each time either text changes, just before the effect restarts, and again
        // when the section leaves composition. It reads the delegated state at that moment, so
        // onSaveInfo receives the current text. Overwrites from the LaunchedEffect above trigger
        // it as well.
        DisposableEffect(textFieldMobileNumberState.text, textFieldEmailState.text) {
            onDispose {
                onSaveInfo(textFieldMobileNumberState.text, textFieldEmailState.text)
            }
        }

        // A keystroke is applied only when the input validator accepts the whole new text.
        // Rejected input leaves the state unchanged, so the field keeps its previous text.
        // Accepted input clears isError and keeps the supporting text.
        // PhoneNumberVisualTransformation changes only what is displayed, and the state holds the
        // untransformed text.
        InputTextField(
            modifier = Modifier
                .behaviouralTrackerTextField(mobileTextLabelDetail.meltaTecTag, textFieldMobileNumberState.text)
                .padding(top = LumenTheme.dimensions.spacing2x)
                .focusRequester(mobileFocusRequester)
                .testTag("mobileNumberField"),
            textFieldState = textFieldMobileNumberState,
            keyboardOptions = KeyboardOptions(keyboardType = mobileValidator.getKeyboardOptions().keyboardType),
            visualTransformation = PhoneNumberVisualTransformation()
        ) { text ->
            if (mobileValidator.getInputValidator().isValid(text)) {
                textFieldMobileNumberState = textFieldMobileNumberState.copy(
                    text = text,
                    supportingText = textFieldMobileNumberState.supportingText,
                    isError = false
                )
            }
        }

        // Same filtering as the mobile field. The Go IME action runs onNextClick, so pressing Go
        // on the keyboard validates and submits exactly like the button.
        InputTextField(
            modifier = Modifier
                .behaviouralTrackerTextField(emailTextLabelDetail.meltaTecTag, textFieldEmailState.text)
                .focusRequester(emailFocusRequester)
                .testTag("emailField"),
            textFieldState = textFieldEmailState,
            keyboardOptions = KeyboardOptions(keyboardType = emailValidator.getKeyboardOptions().keyboardType, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = { onNextClick() })
        ) { text ->
            if (emailValidator.getInputValidator().isValid(text)) {
                textFieldEmailState = textFieldEmailState.copy(
                    text = text,
                    supportingText = textFieldEmailState.supportingText,
                    isError = false
                )
            }
        }

        // The button text falls back to an empty string and the tracking tag to null when content
        // has no primaryButton.
        ButtonPrimary(
            text = content.primaryButton?.buttonText.orEmpty(),
            modifier = Modifier
                .behaviouralTrackerButton(content.primaryButton?.meltaTecTag, content.primaryButton?.buttonText.orEmpty())
                .padding(vertical = LumenTheme.dimensions.spacing100),
            onClick = onNextClick
        )
    }
}

/**
 * isEditDetailsRoute hides the toolbar back arrow and turns system back into a quit confirmation.
 * onBackClicked is called from three places: the back channel, the scaffold icon and the system
 * back handler on the normal route.
 */
@Composable
internal fun ZPOContactDetailsScreen(
    content: ZPOPageContent,
    contactDetailsData: ContactDetailsData?,
    onBackClicked: () -> Unit,
    onSubmitDetails: (String, String, String) -> Unit,
    onSaveInfo: (String, String) -> Unit,
    isEditDetailsRoute: Boolean,
    quitFlow: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // receiveAsFlow makes this a channel of back clicks. LaunchedEffect(Unit) starts
        // collecting once, for as long as this column is in composition, and every received item
        // calls onBackClicked.
        val localBackComposition = LocalBackClickComposition.current
        LaunchedEffect(Unit) {
            localBackComposition.receiveAsFlow().collectLatest {
                onBackClicked()
            }
        }

        // Access the activity context
        val activity = (LocalContext.current as? ComposeNavigationHostActivity) ?: return

        // Reached only when the context is a ComposeNavigationHostActivity. Otherwise the function
        // returns above, leaving an empty column with only the back-channel collector running.
        TempZPOScaffold(
            icon = if (isEditDetailsRoute) {
                null
            } else {
                LumenIcon.ArrowLeft
            },
            appContext = activity.applicationContext,
            onBackClicked = onBackClicked
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .padding(start = LumenTheme.dimensions.spacing200, top = LumenTheme.dimensions.spacing300, end = LumenTheme.dimensions.spacing200)
                    .verticalScroll(rememberScrollState())
            ) {
                TextHeadingPrimary(
                    text = content.heading.orEmpty(),
                    modifier = Modifier.semantics { heading() }
                )

                TextBody(
                    text = content.subHeading.orEmpty(),
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                    color = LumenTheme.colors.onSurfaceVariant
                )

                // Placed inside the scrolling column so the fields and button stay reachable when
                // the keyboard or a small screen limits height.
                ContactDetailsSection(content, contactDetailsData, onSubmitDetails, onSaveInfo)
            }

            // Plain remember, so the dialog's open state does not survive activity recreation.
            var showQuitFlowDialog by remember { mutableStateOf(false) }

            if (showQuitFlowDialog) {
                // The affirmative action only closes the dialog and keeps the user on this screen.
                // The dismissive action calls quitFlow and does not reset showQuitFlowDialog
                // itself.
                AlertDialog(
                    onDismissRequest = { showQuitFlowDialog = false },
                    heading = stringResource(R.string.zpo_quit_flow_title),
                    description = stringResource(R.string.zpo_quit_flow_message),
                    affirmativeAction = AlertDialogAction(
                        stringResource(R.string.zpo_quit_flow_positive),
                        action = { showQuitFlowDialog = false }
                    ),
                    dismissiveAction = AlertDialogAction(
                        stringResource(R.string.zpo_quit_flow_negative),
                        action = {
                            quitFlow()
                        }
                    )
                )
            }

            // Intercepts system back. On the edit route it opens the quit dialog instead of
            // navigating. On the normal route it calls onBackClicked.
            BackHandler {
                if (isEditDetailsRoute) {
                    showQuitFlowDialog = true
                } else {
                    onBackClicked()
                }
            }
        }
    }
}

/**
 * Maps the view state to the UI and adapts the form callbacks into ContactDetailsUiEvent calls on
 * the view model. navigateToNextScreen receives the submitted mobile number and email plus the
 * edit-route flag.
 */
@Composable
internal fun ZPOContactInfoMainScreen(
    viewModel: ZPOContactDetailsViewModel,
    navigateToNextScreen: (String?, String?, Boolean?) -> Unit,
    onBackClicked: () -> Unit,
    quitFlow: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    when (val state = viewState) {
        is ContactDetailsViewState.Success -> {
            Surface {
                // The onBackClicked wrapper does nothing on the edit route; otherwise it sends the
                // tracking event before delegating. On submit, OnNextClicked is sent to the view
                // model before navigateToNextScreen runs, and both receive the same mobile number
                // and email.
                ZPOContactDetailsScreen(
                    state.content,
                    state.contactInfo,
                    onBackClicked = {
                        if (!state.isEditDetailsRoute) {
                            // Send analytics event
                            viewModel.onUiEvent(ContactDetailsUiEvent.TrackBackButtonClick)
                            onBackClicked()
                        }
                    },
                    onSubmitDetails = { mobileNumber, email, analyticsTag ->
                        viewModel.onUiEvent(ContactDetailsUiEvent.OnNextClicked(mobileNumber, email, analyticsTag))
                        navigateToNextScreen(mobileNumber, email, state.isEditDetailsRoute)
                    },
                    onSaveInfo = { mobileNumber, email ->
                        viewModel.onUiEvent(ContactDetailsUiEvent.SaveInfo(mobileNumber, email))
                    },
                    isEditDetailsRoute = state.isEditDetailsRoute,
                    quitFlow = quitFlow
                )
            }
        }
        // Nothing is drawn for Loading here; the spinner below covers that state.
        ContactDetailsViewState.Loading -> Unit
    }
    // Sits outside the when block so it is evaluated on every state. It is hidden on Success and
    // visible only while Loading.
    ZpoLoadingSpinner(isVisible = viewState is ContactDetailsViewState.Loading)
}

//region Preview
@Composable
private fun ZPOContactInfoPreview() {
    // Only one label is supplied, so ContactDetailsSection's two-label check fails and the preview
    // shows the heading area without fields or a button.
    val mockLabelDetail = LabelDetail("label", "helperText", "")
    val mockActionButton = ActionButton("Next", "", "", "")
    val mockZPOPageContent = ZPOPageContent(
        pageKey = "pageKey",
        analyticsPage = null,
        imageUrl = null,
        heading = "Let's start with contact details",
        labels = listOf(mockLabelDetail),
        primaryButton = mockActionButton
    )
    // contactDetailsData is null, so any fields that were drawn would start empty.
    FenletraTheme {
        ZPOContactDetailsScreen(
            content = mockZPOPageContent,
            contactDetailsData = null,
            onBackClicked = {},
            onSubmitDetails = { _, _, _ -> },
            onSaveInfo = { _, _ -> },
            isEditDetailsRoute = false,
            quitFlow = {}
        )
    }
}
//endregion
