/*
 * Shows a screen where the user types a verification code sent to an email address and hands the
 * typed code back to the caller through callbacks. The typed text lives in local Compose state
 * seeded from the code parameter, and the callbacks that pass a code read that local copy. The
 * caller drives validity, the retry dialog and navigation: validity and dialog visibility come in
 * as flags. The Next, did-not-get-code, back and dialog-OK actions each pass the email and content
 * back out. Two private composables build the buttons with the same top spacing.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.view.components.TryInTenSecondsDialog
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

@Composable
fun VerificationCodeView(
    code: String,
    email: String,
    content: EditEmailContent,
    isVerificationCodeValid: Boolean,
    onNextClicked: (String, String, EditEmailContent) -> Unit,
    onDidNotGetCodeClicked: (String, EditEmailContent) -> Unit,
    onBackClicked: (String, EditEmailContent) -> Unit,
    showTryInTenSecondsDialog: Boolean,
    okOnTryInTenSecondsDialog: (String, String, EditEmailContent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remember has no keys, so the code argument is read only on first composition; if the
    // caller later passes a different code, the field keeps whatever the user typed.
    var codeDetails by remember { mutableStateOf(value = code) }
    // The same FocusRequester is kept across recompositions so the modifier on the text field
    // always refers to one instance.
    val focusRequester = remember {
        FocusRequester()
    }
    // This one string is used both as the field label and as its accessibility description, so the
    // two always match.
    val requestCodeText = stringResource(R.string.verification_code_six_number)

    // The dialog shows for as long as the caller keeps the flag true, and its confirm action
    // passes the currently typed code back, so the caller can restore it later.
    if (showTryInTenSecondsDialog) {
        TryInTenSecondsDialog {
            okOnTryInTenSecondsDialog(email, codeDetails, content)
        }
    }

    // Back sends only the email and content, so any typed code is not passed back on this path.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = {
            onBackClicked(email, content)
        },
        modifier = modifier.testTag("toolbar")
    ) { paddings ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(
                    vertical = paddings.calculateTopPadding(),
                )
                .padding(
                    horizontal = LumenTheme.dimensions.spacing300 +
                        paddings.calculateStartPadding(LayoutDirection.Ltr),
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading semantics let screen readers jump to this title as a section heading.
            TextHeadingPrimary(
                text = stringResource(id = R.string.verification_code_title),
                modifier = Modifier
                    .semantics { heading() }
                    .padding(top = LumenTheme.dimensions.spacing300),
            )
            TextBody(
                text = stringResource(id = R.string.verification_code_description, email),
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing600),
            )

            // Each keystroke replaces the whole state value without trimming or length checks, and
            // the number keyboard only hints at digits. Error styling and the supporting message
            // both come from the negated validity flag, so they appear and disappear together.
            TextField(
                value = codeDetails,
                label = requestCodeText,
                onValueChanged = { text ->
                    codeDetails = text
                },
                onClearValue = {
                    codeDetails = ""
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = requestCodeText
                    }
                    .focusRequester(focusRequester)
                    .focusable()
                    .padding(
                        top = LumenTheme.dimensions.spacing350,
                    ),
                placeholder = "",
                supportingText = getVerificationCodeSupportingText(!isVerificationCodeValid),
                isError = !isVerificationCodeValid,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
            )

            // No validation happens here; the caller checks the code it receives and reports back
            // through isVerificationCodeValid.
            NextButtonComposable {
                onNextClicked(email, codeDetails, content)
            }

            // Asking for a new code does not send the typed code, only the email and content.
            DidNotGetCodeButtonComposable {
                onDidNotGetCodeClicked(email, content)
            }
        }
    }
}

/**
 * Returns the invalid-code message when showError is true and null otherwise.
 */
@Composable
fun getVerificationCodeSupportingText(showError: Boolean): String? {
    return if (showError) stringResource(R.string.verification_code_invalid) else null
}

/**
 * Uses the same top spacing as the Next button so the two actions are evenly spaced.
 */
@Composable
private fun DidNotGetCodeButtonComposable(onClick: () -> Unit) {
    ButtonTertiary(
        text = stringResource(R.string.did_not_get_code),
        onClick = onClick,
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacing400,
            ),
    )
}

@Composable
private fun NextButtonComposable(onClick: () -> Unit) {
    val nextText = stringResource(R.string.button_next)
    // The lambda only forwards the call, so tapping behaves the same as passing onClick directly.
    ButtonPrimary(
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacing400,
            ),
        text = nextText,
        onClick = { onClick() },
    )
}
