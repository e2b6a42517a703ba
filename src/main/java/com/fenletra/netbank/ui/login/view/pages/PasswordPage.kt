/*
 * Provides the password step of a Compose login screen, which collects a password and hands it to
 * the caller. PasswordPage lays out a title, the password field, a forgot-password link and, only
 * when showUsePin is true, a use-PIN link. Every user action goes out through the lambdas passed
 * in. PasswordTextField keeps the typed text and the mask toggle in its own remembered state, so
 * the caller sees the password only when it is submitted. Clearing is a handshake: the caller sets
 * shouldClearPassword, the field empties itself and then calls onPasswordCleared so the caller can
 * lower the flag.
 */
package com.fenletra.netbank.ui.login.view.pages

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable as ComposableAlias

import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTracker
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle24
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.login.LoginResources
import com.fenletra.netbank.ui.login.view.widgets.UnderlineText

/**
 * onPasswordEntered gets the current text on each submit, from either the keyboard Go action or a
 * hardware Enter press. No length check happens here, so an empty string can be passed.
 */
@ComposableAlias
fun PasswordPage(
    modifier: Modifier = Modifier,
    showUsePin: Boolean,
    shouldClearPassword: Boolean,
    onPasswordCleared: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onUsePinClick: () -> Unit,
    onPasswordEntered: (String) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text20EmphasisLeft(
            value = stringResource(LoginResources.string.login_enter_password),
            modifier = Modifier.testTag("PAGE_TITLE").padding(bottom = HoneycombTheme.dimensions.spacing3x)
        )
        PasswordTextField(
            shouldClearPassword = shouldClearPassword,
            onPasswordCleared = onPasswordCleared,
            onGo = onPasswordEntered
        )
        ForgotPassword(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing1x
            ),
            onForgotPassword = onForgotPasswordClick
        )
        // When showUsePin is false the link is not composed at all, so it takes up no space under
        // the forgot-password row.
        if (showUsePin) {
            UsePin(
                onUsePinClick = onUsePinClick
            )
        }
    }
}

@ComposableAlias
private fun PasswordTextField(
    modifier: Modifier = Modifier,
    shouldClearPassword: Boolean,
    onPasswordCleared: () -> Unit,
    onGo: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so that the instance attached to the field through focusRequester is the same
        // one the window-focus effect below asks for focus.
        val requester = remember { FocusRequester() }

        Text16Left(stringResource(LoginResources.string.login_password))

        // TopEnd alignment draws the show/hide label over the right end of the field. The
        // decoration box's end padding of spacing8x keeps typed text from running under it.
        Box(contentAlignment = Alignment.TopEnd) {
            // true while the password is masked
            val passwordHidden = remember { mutableStateOf(true) }
            // Kept across recompositions so that toggling back to hidden reuses the same masking
            // instance.
            val passwordTransformation = remember { PasswordVisualTransformation() }
            // Recomputed only when passwordHidden changes, for example true gives the masking
            // transformation and false gives plain text.
            val visualTransformation = remember(passwordHidden.value) {
                if (passwordHidden.value) {
                    passwordTransformation
                } else {
                    VisualTransformation.None
                }
            }

            // The password exists only in this remembered state and is lost if the field leaves
            // composition.
            var password by remember { mutableStateOf("") }
            // Shared by indicatorLine and the decoration box so both react to the same focus
            // state, for example the underline switching to strokeFocused while focused.
            val interactionSource = remember { MutableInteractionSource() }

            val textFieldColors = getTextFieldColors()
            val focusManager = LocalFocusManager.current
            val windowInfo = LocalWindowInfo.current

            // Clear password if clearing flag is true
            LaunchedEffect(key1 = shouldClearPassword) {
                // The effect restarts only when the key changes. A true arriving while the flag is
                // already true does not clear again, so the caller must set it back to false after
                // onPasswordCleared before it can trigger another clear.
                if (shouldClearPassword) {
                    password = ""
                    onPasswordCleared()
                }
            }

            // onValueChange strips newlines, so pasting "abc\ndef" stores "abcdef". This keeps the
            // value single-line even when text bypasses the keyboard.
            BasicTextField(
                value = password,
                onValueChange = { password = it.replace("\n", "") },
                modifier = with(TextFieldDefaults) {
                    Modifier
                        .testTag("TEXT_FIELD")
                        .behaviouralTracker(ElementType.TextField, "password_text_field", password)
                        .height(HoneycombTheme.dimensions.sizing32)
                        .fillMaxWidth()
                        .focusRequester(requester)
                        .onKeyEvent { keyEvent ->
                            var handled = false
                            // Only ACTION_DOWN is matched, so one Enter press, which sends a down
                            // and an up event, submits once. Returning true consumes the event,
                            // and any other key returns false and passes through.
                            if (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                                keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                            ) {
                                // Focus is dropped before handing over the password, the same
                                // order the keyboard's Go action uses below, so both submit paths
                                // behave alike.
                                focusManager.clearFocus()
                                onGo(password)
                                handled = true
                            }
                            handled
                        }
                        .background(HoneycombTheme.colors.transparent)
                        .indicatorLine(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = textFieldColors
                        )
                },
                textStyle = textStyle24(),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Go
                ),
                keyboardActions = KeyboardActions(onGo = {
                    focusManager.clearFocus()
                    onGo(password)
                }),
                singleLine = true,
                maxLines = 1,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(textFieldColors.cursorColor(false).value),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = password,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = false,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = 0.dp,
                            end = HoneycombTheme.dimensions.spacing8x,
                            bottom = 0.dp
                        ),
                        colors = textFieldColors
                    )
                }
            )

            // While the text is masked the label offers to show it, and while it is visible the
            // label offers to hide it. Tapping flips passwordHidden, which in turn recomputes
            // visualTransformation above.
            Text16ActionLeft(
                value = if (passwordHidden.value) {
                    stringResource(LoginResources.string.login_show_password)
                } else {
                    stringResource(LoginResources.string.login_hide_password)
                },
                modifier = Modifier
                    .clickable {
                        passwordHidden.value = !passwordHidden.value
                    }
            )

            // snapshotFlow emits the window focus state and then each change to it. Every time it
            // becomes true, including at first composition if the window is already focused, the
            // field asks for focus again, for example after the user returns from another window.
            LaunchedEffect(windowInfo) {
                snapshotFlow {
                    windowInfo.isWindowFocused
                }.collect { isWindowFocused ->
                    if (isWindowFocused) requester.requestFocus()
                }
            }
        }

        // Adds fixed space below the field, separate from the forgot-password row's own top
        // padding.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

@ComposableAlias
private fun ForgotPassword(modifier: Modifier = Modifier, onForgotPassword: () -> Unit) {
    // The fixed sizing40 height with CenterStart alignment gives this link row the same height as
    // the use-PIN row, whatever the text size.
    Box(modifier = modifier.height(HoneycombTheme.dimensions.sizing40), contentAlignment = Alignment.CenterStart) {
        UnderlineText(
            modifier = Modifier
                .testTag("FORGOT_LABEL")
                .clickable { onForgotPassword() },
            value = stringResource(LoginResources.string.login_forgot_password)
        )
    }
}

@ComposableAlias
private fun UsePin(modifier: Modifier = Modifier, onUsePinClick: () -> Unit) {
    // Same layout as the forgot-password row, so the two links stack at equal height.
    Box(modifier = modifier.height(HoneycombTheme.dimensions.sizing40), contentAlignment = Alignment.CenterStart) {
        UnderlineText(
            modifier = Modifier
                .testTag("FORGOT_BUTTON")
                .clickable { onUsePinClick() },
            value = stringResource(LoginResources.string.login_use_pin)
        )
    }
}

/**
 * One color set feeds the indicator line, the cursor brush and the decoration box. The cursor
 * brush reads cursorColor(false), the non-error color, which is stroke.
 */
@ComposableAlias
private fun getTextFieldColors() = TextFieldDefaults.textFieldColors(
    textColor = HoneycombTheme.colors.text,
    disabledTextColor = HoneycombTheme.colors.text,
    backgroundColor = HoneycombTheme.colors.transparent,
    cursorColor = HoneycombTheme.colors.stroke,
    errorCursorColor = HoneycombTheme.colors.stroke,
    focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
    unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
    errorIndicatorColor = HoneycombTheme.colors.strokeCritical
)
