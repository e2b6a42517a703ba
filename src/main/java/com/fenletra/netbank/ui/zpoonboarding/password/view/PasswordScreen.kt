/*
 * Draws a password entry step in Compose and wires it to ZPOPasswordViewModel.
 * ZPOPasswordMainScreen collects the view model's state and shows ZPOPasswordScreen once content
 * is present. It turns field and button callbacks into PasswordUiEvent values. ZPOPasswordScreen
 * lays out the heading, body copy and points, then passes label and button data to
 * PasswordSection. PasswordSection keeps the typed text, validates it locally and submits only
 * when that validation passes. LoadingAndErrorHandler shows a spinner and reacts to errors, and a
 * LaunchedEffect passes NavigateToNextScreen on and then asks the view model to go back to Idle.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textfield.TextFieldSecure
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.meltatec.textFieldMeltaTec
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoError
import com.fenletra.netbank.ui.zpoonboarding.password.view.validator.TextFieldInputHelperPassword
import com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold

/**
 * Prefix text drawn in its own TextBody before each point in ZPOPasswordScreen.
 */
private const val BULLET_PREFIX = "\u2022 "

/**
 * Shows a loading spinner and reacts to an error by either reloading or navigating away. A caller
 * can set shouldRefreshOnRetry to RETRY before an error arrives so that loadContent runs instead
 * of navigateToError.
 */
@Composable
fun LoadingAndErrorHandler(
    loading: Boolean,
    message: String? = null,
    error: ZpoError?,
    shouldRefreshOnRetry:
    MutableState<ErrorRetryStatus> = remember { mutableStateOf(ErrorRetryStatus.NONE) },
    loadContent: () -> Unit = {},
    navigateToError: () -> Unit = {}
) {
    // A null message picks the spinner call without a message, so no default text is passed.
    if (message == null) {
        ZpoLoadingSpinner(
            loading
        )
    } else {
        ZpoLoadingSpinner(
            loading,
            message
        )
    }

    if (error != null) {
        // A pending retry reloads the content once; otherwise the error is shown.
        LaunchedEffect(shouldRefreshOnRetry.value) {
            if (shouldRefreshOnRetry.value == ErrorRetryStatus.RETRY) {
                shouldRefreshOnRetry.value = ErrorRetryStatus.NONE
                loadContent()
            } else {
                navigateToError()
            }
        }
    }
}

/**
 * Holds the password field and the submit button. Both the keyboard action and the button run the
 * same track-then-validate-then-submit path, so a password reaches onSubmitPassword only after the
 * local validator accepts it.
 */
@Composable
private fun PasswordSection(
    label: String,
    buttonText: String,
    buttonMeltaTecTag: String?,
    fieldMeltaTecTag: String?,
    isApiPasswordError: Boolean,
    onSubmitPassword: (String) -> Unit,
    onResetFieldError: () -> Unit,
    onTrackNextClick: () -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed text and the local error across configuration changes.
    var passwordText by rememberSaveable { mutableStateOf("") }
    var isPasswordError by rememberSaveable { mutableStateOf(false) }
    var errorMessage by rememberSaveable { mutableStateOf("") }
    // The flag is read during composition, so while the caller reports an API error, every
    // recomposition resets the message to the invalid-password text. Typing calls
    // onResetFieldError so the caller can clear that flag.
    if (isApiPasswordError) {
        errorMessage =
            stringResource(R.string.validation_password_reason_invalid)
    }
    val inputHelper = TextFieldInputHelperPassword
    val focusRequester = remember { FocusRequester() }
    // Runs the value validator on the current text. On ValueValidation.Error it marks the field,
    // loads the message from the reason resource id and moves focus back to the field. The result
    // is false, so nothing is submitted. Any other result only clears the message.
    fun validatePassword(): Boolean {
        when (val result = inputHelper.getValueValidator().validate(passwordText)) {
            is ValueValidation.Error -> {
                isPasswordError = true
                errorMessage = context.getString(result.reason)
                focusRequester.requestFocus()
            }

            else -> {
                errorMessage = ""
            }
        }
        // The result depends on isPasswordError, which the else branch leaves unchanged. Typing
        // sets it back to false in onValueChanged.
        return !isPasswordError
    }

    val fieldModifier = Modifier
        .textFieldMeltaTec(
            label = fieldMeltaTecTag,
            text = passwordText
        )
        .padding(
            top = LumenTheme.dimensions.spacing2x
        )
        .focusRequester(focusRequester)
        .testTag("passwordText")

    // The field shows as an error when either the local check or the API flag is set.
    TextFieldSecure(
        passwordText,
        label,
        null,
        errorMessage = errorMessage,
        modifier = fieldModifier,
        isError = isPasswordError || isApiPasswordError,
        onValueChanged = { inputText ->
            onResetFieldError()
            if (inputHelper.getInputValidator().isValid(input = inputText)) {
                // A change that the input validator rejects is dropped, so the field keeps its old
                // text. The error state is still cleared below.
                passwordText = inputText
            }
            isPasswordError = false
            errorMessage = ""
        }
    ) {
        // Tracking fires on every attempt, including ones that then fail validation.
        onTrackNextClick()
        if (validatePassword()) {
            onSubmitPassword(passwordText)
        }
    }

    // The button repeats the keyboard action's steps, so both entry points behave alike.
    ButtonPrimary(
        buttonText,
        modifier = Modifier
            .behaviouralTrackerButton(
                elementId = buttonMeltaTecTag,
                text = buttonText
            )
            .padding(vertical = LumenTheme.dimensions.spacing100)
    ) {
        onTrackNextClick()
        if (validatePassword()) {
            onSubmitPassword(passwordText)
        }
    }
}

/**
 * Connects the view model to the screen. The last submitted password is kept so a retry can send
 * it again.
 */
@Composable
fun ZPOPasswordMainScreen(
    viewModel: ZPOPasswordViewModel,
    navigateToError: (Boolean, Boolean) -> Unit,
    navigateToNextScreen: (String) -> Unit,
    status: ErrorRetryStatus = ErrorRetryStatus.NONE,
    dialNumber: (String) -> Unit
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Stores the most recent password passed to onSubmitPassword, which loadContent resends as
    // OnNextClicked.
    var passwordInput by rememberSaveable { mutableStateOf("") }
    state.content?.let {
        Surface {
            ZPOPasswordScreen(
                content = it,
                isApiPasswordError = state.isPasswordError,
                { viewModel.onUiEvent(PasswordContract.PasswordUiEvent.ResetPasswordError) },
                { password ->
                    passwordInput = password
                    viewModel.onUiEvent(PasswordContract.PasswordUiEvent.OnNextClicked(password))
                },
                { viewModel.onUiEvent(PasswordContract.PasswordUiEvent.TrackNextClick(it)) }
            )
        }
    }
    // remember has no key here, so only the first status value is used. Later changes to the
    // parameter do not reset it.
    val shouldRefreshOnRetry = remember { mutableStateOf(status) }
    LoadingAndErrorHandler(
        state.isLoading,
        message = stringResource(id = R.string.create_profile_loading),
        state.error,
        shouldRefreshOnRetry,
        loadContent = {
            viewModel.onUiEvent(
                PasswordContract.PasswordUiEvent.OnNextClicked(
                    password =
                    passwordInput
                )
            )
        },
        navigateToError = {
            navigateToError(
                state.error?.isVisitBranchError == true,
                state.error?.isDeviceRegistrationError == true
            )
        }
    )
    // When the state carries a login error, an error screen is drawn as well. Missing page fields
    // fall back to empty strings.
    state.loginError?.let { loginError ->
        val callUsText = stringResource(
            R.string.call_us_format,
            loginError.callUsNumber
        )
        ZpoLoginErrorScreen(
            loginError.errorPageContent?.heading ?: "",
            loginError.errorPageContent?.subHeading ?: "",
            loginError.errorPageContent?.primaryButton?.buttonText ?: ""
        ) {
            // Passes the formatted call-us text built from the resource, not the bare number.
            dialNumber(callUsText)
        }
    }
    val operationState = state.operationState
    // Keyed on operationState, so it runs once for each new value. After it handles any value,
    // including Idle, it sends ResetToIdleState, so a NavigateToNextScreen value is acted on only
    // once.
    LaunchedEffect(operationState) {
        when (operationState) {
            is PasswordContract.OperationState.NavigateToNextScreen -> {
                navigateToNextScreen(
                    operationState.clientId
                )
            }

            is PasswordContract.OperationState.Idle -> {}
        }
        viewModel.onUiEvent(
            PasswordContract.PasswordUiEvent.ResetToIdleState
        )
    }
}

/**
 * Preview that feeds fixed page content and no-op callbacks into ZPOPasswordScreen.
 */
@Previews
@Composable
private fun ZPOBeginInfoPreview() {
    val mockZPOPageContent =
        ZPOPageContent(
            "pageKey",
            null,
            ImageLinks(
                light = null,
                dark = null,
                image = "https://assets.example" +
                        "/content/dam/content-api" +
                        "/product-catalogue/share-investing/WS1" +
                        ".png"
            ),
            "Before you begin",
            null,
            null,
            ActionButton(
                buttonText = "Agree and continue",
                analyticsTag = "",
                url = "",
                meltaTecTag = null
            ),
            ActionButton(
                buttonText = "Button2",
                analyticsTag = "",
                url = "",
                meltaTecTag = null
            ),
            null
        )

    FenletraTheme {
        Surface {
            ZPOPasswordScreen(
                content = mockZPOPageContent,
                isApiPasswordError = false,
                {},
                { _ ->
                },
                {}
            )
        }
    }
}

/**
 * Lays out the page content inside a scrolling column and hands the first label and the primary
 * button's data to PasswordSection. The primary button's analytics tag, or an empty string, is
 * what trackNextClick receives.
 */
@Composable
fun ZPOPasswordScreen(
    content: ZPOPageContent,
    isApiPasswordError: Boolean,
    onResetFieldError: () -> Unit,
    onSubmitPassword: (String) -> Unit,
    trackNextClick: (String) -> Unit
) {
    val context = LocalContext.current

    // If the current context is not a ComposeNavigationHostActivity, the function returns before
    // drawing anything. Otherwise its application context is passed to the scaffold.
    val composeActivity = context as? ComposeNavigationHostActivity ?: return

    val scope = composeActivity.applicationContext

    TempZPOScaffold(
        onBackClicked = {},
        appContext = scope,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .safeDrawingPadding()
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.spacing200
                )
                .verticalScroll(rememberScrollState())
        ) {
            TextHeadingPrimary(
                text = content.heading ?: "",
                modifier = Modifier.semantics { heading() }
            )
            TextBody(
                text = content.subCopy ?: "",
                modifier = Modifier.padding(
                    top = LumenTheme.dimensions.spacing300
                )
            )
            // A null points list draws no rows. Each point becomes a row with the prefix and then
            // the text.
            content.points?.forEach { bullet ->
                Row(
                    modifier = Modifier.padding(
                        top = LumenTheme.dimensions.spacing050
                    )
                ) {
                    TextBody(
                        text = BULLET_PREFIX,
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.spacing100
                        )
                    )
                    // For a point such as x{y}, a screen reader hears xLeft BraceyRight Brace,
                    // because no spaces are added around the replacement words.
                    TextBody(
                        text = bullet,
                        modifier = Modifier
                            .padding(
                                start = LumenTheme.dimensions.spacing100
                            )
                            .semantics {
                                // Braces are spelled out for screen readers.
                                contentDescription = bullet.replace("{", "Left Brace")
                                    .replace("}", "Right Brace")
                            }
                    )
                }
            }
            // Only the first label entry is used for the field; a missing list gives an empty
            // label and no MeltaTec tag.
            PasswordSection(
                label = content.labels?.firstOrNull()?.label ?: "",
                buttonText = content.primaryButton?.buttonText ?: "",
                buttonMeltaTecTag = content.primaryButton?.meltaTecTag,
                fieldMeltaTecTag = content.labels?.firstOrNull()?.meltaTecTag,
                isApiPasswordError = isApiPasswordError,
                onSubmitPassword = onSubmitPassword,
                onResetFieldError = onResetFieldError,
                onTrackNextClick = {
                    trackNextClick(
                        content.primaryButton?.analyticsTag ?: ""
                    )
                }
            )
        }
    }
}
