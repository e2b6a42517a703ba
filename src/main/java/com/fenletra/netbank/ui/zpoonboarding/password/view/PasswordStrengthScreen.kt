/*
 * Renders the onboarding password-creation screen: a password field checked live against strength
 * rules from the screen state, a strength indicator, a confirm field and a submit button, plus
 * loading, error, login-error and navigation handling. ZPOPasswordStrengthMainScreen collects the
 * view model's state and passes its content, strength rules and API password error flag into
 * ZPOPasswordStrengthScreen, which lays out the page and maps its callbacks onto PasswordSection.
 * PasswordSection keeps the typed texts and error flags in local state and re-evaluates the
 * strength level whenever the password text changes. On submit it validates both fields, then
 * either calls back with the password or first shows a dialog for a medium-strength one. Submitted
 * passwords reach the view model as UI events, and its operation state drives navigation and is
 * reset to idle after each handling.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textfield.TextFieldSecure
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.LabelDetail
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthWarning
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.model.isValid
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.PasswordUiEvent
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoError
import com.fenletra.netbank.ui.zpoonboarding.password.view.validator.PasswordStrengthEvaluator
import com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus
import com.fenletra.netbank.zpoonboarding.ui.api.nav.component.TempZPOScaffold

/**
 * Draws a filled circle whose diameter equals size: the canvas is size square and the radius is
 * half of it in pixels, so a size of 8.dp gives a 4.dp radius.
 */
@Composable
fun BulletPoint(
    size: Dp = LumenTheme.dimensions.spacing100,
    color: Color = LumenTheme.colors.pictoOnHighlight
) {
    Canvas(modifier = Modifier.size(size)) {
        drawCircle(
            color = color,
            radius = size.toPx() / 2
        )
    }
}

/**
 * Marks one rule with a plain bullet, a tick or a cross. The flags are checked in the order
 * neutral, valid, invalid, so neutral wins over both others and valid wins over invalid; with none
 * set a plain bullet is shown. PasswordSection sets neutral for an empty password and invalid only
 * after a submit, so a met rule shows a tick while typing and an unmet rule shows a cross only
 * after submitting.
 */
@Composable
fun BulletPointsWithValidator(
    text: String,
    invalid: Boolean,
    valid: Boolean = false,
    neutral: Boolean = false
) {
    Row(
        modifier = Modifier
            .padding(start = LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed square box keeps the rule text in the same position whether a bullet or a
        // 24-size icon is drawn.
        Box(
            modifier = Modifier
                .width(LumenTheme.dimensions.sizing200)
                .height(LumenTheme.dimensions.sizing200),
            contentAlignment = Alignment.Center
        ) {
            if (neutral) {
                BulletPoint()
            } else if (valid) {
                Icon(
                    painter = painterResource(LumenIcon.Tick.size24),
                    contentDescription = "Valid",
                    tint = LumenTheme.colors.successBase
                )
            } else if (invalid) {
                Icon(
                    painter = painterResource(LumenIcon.Close.size24),
                    contentDescription = "Invalid",
                    tint = LumenTheme.colors.criticalBase
                )
            } else {
                BulletPoint()
            }
        }
        Spacer(
            modifier = Modifier.width(
                LumenTheme.dimensions.spacing100
            )
        )
        Text(text)
    }
}

/**
 * Shows the loading spinner, with loadingText as its message when one is given, and reacts only
 * when error is non-null.
 */
@Composable
fun LoadingAndErrorHandlerPasswordStrength(
    loading: Boolean,
    loadingText: String? = null,
    error: ZpoError?,
    shouldRefreshOnRetry: MutableState<ErrorRetryStatus> = remember { mutableStateOf(ErrorRetryStatus.NONE) },
    loadContent: () -> Unit = {},
    navigateToError: () -> Unit = {},
) {
    if (loadingText != null) {
        ZpoLoadingSpinner(isVisible = loading, message = loadingText)
    } else {
        ZpoLoadingSpinner(isVisible = loading)
    }
    if (error != null) {

        // Keyed on the retry status, so it runs when the error first appears and again whenever
        // the status changes while the error is present. With RETRY it sets the status back to
        // NONE and calls loadContent; any other status calls navigateToError. Writing NONE changes
        // the key, so if error is still non-null on the next composition the effect starts again
        // and takes the navigateToError branch.
        LaunchedEffect(key1 = shouldRefreshOnRetry.value) {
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
 * Holds the password form's state and validation. Texts, error flags, messages and the dialog flag
 * use rememberSaveable and survive recreation; showRules uses plain remember, so the rule crosses
 * go back to hidden after recreation.
 */
@Suppress("ReusedModifierInstance")
@Composable
private fun PasswordSection(
    firstLabel: LabelDetail?,
    secondLabel: LabelDetail?,
    password: String,
    confirmPassword: String,
    strength: PasswordStrength?,
    errorMessage: String?,
    hint: String?,
    enabled: Boolean,
    onPasswordChanged: (String) -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
) {
    val passwordText = rememberSaveable { mutableStateOf("") }
    val passwordShowError = rememberSaveable { mutableStateOf(false) }
    val passwordErrorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    val confirmPasswordText = rememberSaveable { mutableStateOf("") }
    val confirmShowError = rememberSaveable { mutableStateOf(false) }
    val confirmErrorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val showRules = remember { mutableStateOf(false) }

    // Maps each rule id to whether the current password meets it. It is rebuilt on every
    // composition, so it always follows passwordText, and it is null when strength or its rules
    // are null; with duplicate rule ids, associate keeps the last entry.
    var mapValidRules =
        strength?.rules?.associate {
            val valid = it.isValid(passwordText.value) // Check if the rule is valid
            Pair(it.ruleId, valid)
        }

    // Number of met rules, e.g. 3 of 5 rules met gives 3; null when there are no rules, which the
    // evaluator then receives as 0.
    var validCount = mapValidRules?.filterValues { it }?.count()

    val passwordStrengthEvaluator = remember { PasswordStrengthEvaluator() }
    // Computed once from the starting text; later values come from the effect below and from
    // validatePassword, which can force Invalid.
    val passwordStrengthLevels = remember {
        mutableStateOf(
            passwordStrengthEvaluator.evaluatePasswordStrength(
                passwordText = passwordText.value,
                validRuleCount = validCount ?: 0,
                passwordStrengthRulesList = strength?.rules
            )
        )
    }

    // Re-evaluates the level whenever the password text changes. An Invalid level forced by
    // validatePassword therefore stays until the text is edited again.
    LaunchedEffect(
        key1 = passwordText.value
    ) {
        passwordStrengthLevels.value = passwordStrengthEvaluator.evaluatePasswordStrength(
            passwordText = passwordText.value,
            validRuleCount = validCount ?: 0,
            passwordStrengthRulesList = strength?.rules
        )
    }

    // Runs on every composition while the API error flag is passed in, so the message is reapplied
    // each time; each edit calls onNext and clears the message locally, and it stays cleared once
    // the flag is no longer passed.
    if (enabled) {
        // Show the invalid-password reason when the API rejected the password
        passwordErrorMessage.value = stringResource(R.string.validation_password_reason_invalid)
    }

    // Focus requesters for the password and confirm password text fields
    val passwordFocusRequester = remember { FocusRequester() }
    val confirmPasswordFocusRequester = remember { FocusRequester() }

    // Checks the password against all rules through the evaluator. On failure it forces the
    // Invalid level, shows the first label's error text and moves focus to the password field; the
    // result is returned for handleSubmit.
    val validatePassword = {
        val isPasswordValid = passwordStrengthEvaluator
            .validateRules(passwordText.value, strength?.rules)

        if (isPasswordValid) {
            passwordErrorMessage.value = null
        } else {
            passwordStrengthLevels.value = PasswordStrengthLevels.Invalid
            passwordShowError.value = true
            passwordErrorMessage.value = firstLabel?.errorText.orEmpty()
            passwordFocusRequester.requestFocus()
        }
        isPasswordValid
    }

    // Only checks that both texts are equal; rule checks belong to validatePassword. handleSubmit
    // runs validatePassword first, so a failing password has already set its message when this
    // runs and focus stays on the password field.
    val validateConfirmPassword = {
        val valid = passwordText.value == confirmPasswordText.value
        if (!valid) {
            confirmShowError.value = true
            confirmErrorMessage.value = secondLabel?.errorText.orEmpty()
            // Request focus only when the password field shows no error
            if (passwordErrorMessage.value.isNullOrEmpty()) {
                confirmPasswordFocusRequester.requestFocus()
            }
        } else {
            confirmErrorMessage.value = null
        }
        valid
    }

    // Shared by the button and the keyboard Go action. It reveals rule crosses, reports the click
    // through onPrevious, then runs both validators as separate statements so both fields show
    // their errors even when the first fails. When both pass, a Medium level opens the
    // confirmation dialog and other levels call onPasswordChanged directly.
    val handleSubmit = {
        showRules.value = true
        onPrevious()
        val isPasswordValid = validatePassword()
        val isConfirmPasswordValid = validateConfirmPassword()
        if (isPasswordValid && isConfirmPasswordValid) {
            if (passwordStrengthLevels.value == PasswordStrengthLevels.Medium) {
                showDialog.value = true // Show dialog for medium strength
            } else {
                onPasswordChanged(passwordText.value) // Proceed for any other strength
            }
        }
    }

    // One row per rule in list order, emitted before the text and fields below, so the rules list
    // appears above them in the caller's column.
    strength?.rules?.forEach { rule ->
        BulletPointsWithValidator(
            text = rule.description,
            invalid = showRules.value,
            valid = mapValidRules?.get(rule.ruleId) == true,
            neutral = passwordText.value.isEmpty()
        )
    }

    Text(
        text = password,
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.spacing050
        )
    )

    // The field also shows its error state while the API error flag is passed in. Each edit hides
    // the rule crosses, calls onNext and clears both fields' errors, because a changed password
    // can change whether the confirm text matches.
    TextFieldSecure(
        value = passwordText.value,
        label = firstLabel?.label.orEmpty(),
        placeholder = null,
        errorMessage = passwordErrorMessage.value,
        modifier = Modifier
            .behaviouralTrackerTextField(hint, passwordText.value)
            .padding(
                top = LumenTheme.dimensions.spacing200
            )
            .focusRequester(passwordFocusRequester)
            .testTag("passwordText"),
        isError = passwordShowError.value || enabled,
        onValueChanged = {
            showRules.value = false
            onNext()
            passwordShowError.value = false
            passwordErrorMessage.value = null
            confirmShowError.value = false
            confirmErrorMessage.value = null
            passwordText.value = it
        },
    )


    // The current length is passed so the level's suggestion text can depend on it.
    PasswordStrengthIndicator(
        strengthLevel = passwordStrengthLevels.value,
        modifier = Modifier.padding(
            top = LumenTheme.dimensions.spacing200
        ).testTag("passwordStrengthIndicator"),
        warning = strength?.passwordStrengthWarning,
        passwordLength = passwordText.value.length,
    )

    // Editing clears only this field's error; the Go action submits exactly as the button does.
    TextFieldSecure(
        value = confirmPasswordText.value,
        label = secondLabel?.label.orEmpty(),
        placeholder = null,
        errorMessage = confirmErrorMessage.value,
        modifier = Modifier
            .behaviouralTrackerTextField(hint, confirmPasswordText.value)
            .padding(
                top = LumenTheme.dimensions.spacing200
            )
            .focusRequester(confirmPasswordFocusRequester) // Apply the focus requester
            .testTag("confirmPasswordText"),
        isError = confirmShowError.value,
        onValueChanged = {
            confirmShowError.value = false
            confirmErrorMessage.value = null
            confirmPasswordText.value = it
        },
        onGo = {
            handleSubmit()
        }
    )


    // confirmPassword is the button label; errorMessage is only handed to the behavioural tracker
    // together with that label.
    ButtonPrimary(
        confirmPassword,
        Modifier
            .behaviouralTrackerButton(errorMessage, confirmPassword)
            .padding(
                vertical = LumenTheme.dimensions.spacing300
            )
    ) {
        handleSubmit()
    }

    if (showDialog.value) {
        val dialogue = strength?.dialogue
        // Characters still needed to reach 12, inserted into the dialogue text
        val extraCharsRange = 12 - passwordText.value.length
        // The affirmative action only closes the dialog so the password can be edited; the
        // dismissive action closes it and submits the current password. onDismissRequest does
        // nothing, so a dismiss request leaves the dialog open. A 9-character password makes
        // {extraCharsRange} read 3.
        AlertDialog(
            onDismissRequest = { },
            affirmativeAction = AlertDialogAction(dialogue?.primaryButton?.title.orEmpty(), {
                showDialog.value = false
            }),
            description = dialogue?.subHeading.orEmpty()
                .replace("{extraCharsRange}", extraCharsRange.toString()),
            dismissiveAction = AlertDialogAction(dialogue?.secondaryButton?.title.orEmpty(), {
                showDialog.value = false
                onPasswordChanged(passwordText.value)
            }),
            heading = dialogue?.heading.orEmpty()
        )
    }
}

/**
 * Shows a security icon tinted by the level, the level's label and an optional suggestion. The
 * matching text is looked up by id in warning.levels: when levels is non-null it must contain that
 * id, since first throws otherwise, and a null warning or levels passes null to label and
 * suggestion.
 */
@Composable
fun PasswordStrengthIndicator(
    strengthLevel: PasswordStrengthLevels,
    modifier: Modifier = Modifier,
    warning: PasswordStrengthWarning?,
    passwordLength: Int,
) {
    val passwordStrengthLevel = warning?.levels?.first { strengthLevel.id == it.id }
    Row(
        modifier = modifier
            .fillMaxSize()
    ) {
        Icon(
            painter = painterResource(LumenIcon.Security.size24),
            contentDescription = "Password ${strengthLevel.label(passwordStrengthLevel?.label)}",
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing050)
                .size(LumenTheme.dimensions.sizing250),
            tint = strengthLevel.color() // Use the color from the strength level
        )
        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
        Column {
            TextBodyBold(
                strengthLevel.label(passwordStrengthLevel?.label)
            )
            // suggestion receives the looked-up text and the length; when it returns null no
            // second line is shown.
            val notTheRightFormatMessage =
                strengthLevel.suggestion(passwordStrengthLevel?.suggestion, passwordLength)
            if (notTheRightFormatMessage != null) {
                Text(text = notTheRightFormatMessage)
            }
        }
    }
}

/**
 * With warning null, the Medium level's label and suggestion receive null text.
 */
@Previews
@Composable
private fun StrengthIndicatorPreview() {
    FenletraTheme {
        PasswordStrengthIndicator(
            strengthLevel = PasswordStrengthLevels.Medium,
            warning = null,
            passwordLength = 0,
        )
    }
}

/**
 * Connects ZPOPasswordViewModel to the UI: the form is composed only while the state has content,
 * and every user action becomes a PasswordUiEvent.
 */
@Composable
fun ZPOPasswordStrengthMainScreen(
    viewModel: ZPOPasswordViewModel,
    navigateToError: (isVisitBranchError: Boolean, isDeviceRegistrationError: Boolean) -> Unit,
    navigateToNextScreen: (clientId: String) -> Unit,
    status: ErrorRetryStatus = ErrorRetryStatus.NONE,
    dialNumber: (number: String) -> Unit
) {

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Keeps the last submitted password so a retry can resend it through loadContent.
    val passwordTextValue = rememberSaveable { mutableStateOf("") }
    viewState.content?.let { content ->
        Surface {
            ZPOPasswordStrengthScreen(
                content = content,
                passwordStrength = viewState.passwordStrength,
                isApiPasswordError = viewState.isPasswordError,
                onResetFieldError = {
                    viewModel.onUiEvent(PasswordUiEvent.ResetPasswordError)
                },
                onSubmitPassword = { password ->
                    passwordTextValue.value = password
                    viewModel.onUiEvent(PasswordUiEvent.OnNextClicked(password))
                },
                trackNextClick = {
                    viewModel.onUiEvent(PasswordUiEvent.TrackNextClick(it))

                }
            )
        }
    }

    // remember without a key reads status only on the first composition; later values of the
    // status parameter are not picked up.
    val shouldRefreshOnRetry = remember { mutableStateOf(status) }
    LoadingAndErrorHandlerPasswordStrength(
        loading = viewState.isLoading,
        loadingText = stringResource(R.string.create_profile_loading),

        error = viewState.error,
        shouldRefreshOnRetry = shouldRefreshOnRetry,
        loadContent = { viewModel.onUiEvent(PasswordUiEvent.OnNextClicked(passwordTextValue.value)) },
        navigateToError = {
            navigateToError(
                viewState.error?.isVisitBranchError == true,
                viewState.error?.isDeviceRegistrationError == true
            )
        },
    )

    // While the state carries a login error, an error screen is also composed; its button formats
    // the call-us number into the call_us_format string and passes that text to dialNumber.
    viewState.loginError?.let { loginError ->
        val callUsNumber = stringResource(
            R.string.call_us_format,
            loginError.callUsNumber
        )
        ZpoLoginErrorScreen(
            heading = loginError.errorPageContent?.heading.orEmpty(),
            body = loginError.errorPageContent?.subHeading.orEmpty(),
            primaryButtonText = loginError.errorPageContent?.primaryButton?.buttonText.orEmpty(),
            onPrimaryButtonAction = {
                dialNumber(callUsNumber)
            }
        )
    }

    val operationState = viewState.operationState
    // Runs on each change of operation state. After handling any state, Idle included, it sends
    // ResetToIdleState, so a NavigateToNextScreen state is used once and re-entering composition
    // does not navigate again.
    LaunchedEffect(operationState) {
        when (operationState) {
            is PasswordContract.OperationState.Idle -> {
                // Do nothing
            }

            is PasswordContract.OperationState.NavigateToNextScreen -> {
                navigateToNextScreen(operationState.clientId)
            }
        }
        viewModel.onUiEvent(PasswordUiEvent.ResetToIdleState)
    }
}

/**
 * Lays out the heading, sub-copy and PasswordSection inside the scaffold and maps page content
 * onto the section: label 0 is the password field, label 1 the confirm field, subHeading the text
 * above the password field and the primary button text the submit label.
 */
@Composable
fun ZPOPasswordStrengthScreen(
    content: ZPOPageContent,
    passwordStrength: PasswordStrength?,
    isApiPasswordError: Boolean,
    onResetFieldError: () -> Unit,
    onSubmitPassword: (password: String) -> Unit,
    trackNextClick: (analyticTag: String) -> Unit,
) {
    val currentContext = LocalContext.current
    // Composes nothing unless the context is a ComposeNavigationHostActivity, because the scaffold
    // is given that activity's application context.
    val activity =
        currentContext as? ComposeNavigationHostActivity ?: return
    val applicationContext = activity.applicationContext
    TempZPOScaffold(
        onBackClicked = { },
        appContext = applicationContext,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .imePadding()
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200
                )
                .verticalScroll(state = rememberScrollState())

        ) {
            // The heading semantics let accessibility services treat this text as the page
            // heading.
            TextHeadingPrimary(
                text = content.heading.orEmpty(),
                modifier = Modifier.semantics { heading() },
            )
            TextBodyBold(
                text = content.subCopy.orEmpty(),
                modifier = Modifier.padding(
                    top = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing050
                )
            )

            // onNext asks the caller to clear the API password error on each edit, and onPrevious
            // sends the primary button's analytics tag on each submit; enabled carries the API
            // password error flag.
            PasswordSection(
                firstLabel = content.labels?.getOrNull(0),
                secondLabel = content.labels?.getOrNull(1),
                password = content.subHeading.orEmpty(),
                confirmPassword = content.primaryButton?.buttonText.orEmpty(),
                strength = passwordStrength,
                errorMessage = content.primaryButton?.meltaTecTag,
                hint = content.labels
                    ?.getOrNull(0)
                    ?.meltaTecTag,
                enabled = isApiPasswordError,
                onPasswordChanged = { password ->
                    onSubmitPassword(password)
                },
                onNext = {
                    onResetFieldError()
                },
                onPrevious = {
                    trackNextClick(content.primaryButton?.analyticsTag.orEmpty())
                }
            )
        }
    }
}

/**
 * labels and passwordStrength are null here, so both fields get empty labels and no rule rows,
 * indicator text or dialog text come from the server model.
 */
@Previews
@Composable
private fun ZPOPasswordStrengthScreenPreview() {
    val mockZPOPageContent = ZPOPageContent(
        pageKey = "pageKey",
        analyticsPage = null,
        imageUrl = null,
        heading = "Create Password",
        labels = null,
        primaryButton = ActionButton("Next", "", "", null),
    )

    FenletraTheme {
        Surface {

            ZPOPasswordStrengthScreen(
                content = mockZPOPageContent,
                passwordStrength = null,
                isApiPasswordError = false,
                onResetFieldError = {},
                onSubmitPassword = {},
                trackNextClick = {}
            )
        }
    }
}
