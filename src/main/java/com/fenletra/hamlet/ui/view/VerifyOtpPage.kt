/*
 * Collects a six-character one-time code and sends it to VerifyOtpViewModel as a VerifyClicked
 * event, then calls navigateToNextPage. The typed code lives in saveable state owned by this
 * composable, and the view model only receives events. The primary button and the keyboard's Done
 * action both run onVerifyClick, which moves focus back to the field when the code is short. Back
 * and resend taps are also reported as events.
 */
package com.fenletra.hamlet.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.hamlet.ui.R
import com.fenletra.hamlet.ui.contract.VerifyOtpUiEvent
import com.fenletra.hamlet.ui.viewmodel.VerifyOtpViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * Sets both the typing limit and the exact length needed to verify, so changing it affects both
 * checks.
 */
private const val MAX_OTP_LENGTH = 6

@Composable
fun VerifyOtpPage(
    viewModel: VerifyOtpViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToNextPage: () -> Unit,
) {

    val context = LocalContext.current
    // Remembered so that the same requester stays attached to the OTP field across recompositions
    // and onVerifyClick can focus it.
    val otpFocusRequester = remember { FocusRequester() }

    // rememberSaveable keeps the typed code across configuration changes such as rotation, and the
    // code starts empty.
    var textFieldOtpState by rememberSaveable { mutableStateOf("") }

    // Only an entry of exactly six characters is sent. With "12345", nothing is dispatched and the
    // field regains focus instead.
    val onVerifyClick: () -> Unit = {
        if (textFieldOtpState.length == MAX_OTP_LENGTH) {
            viewModel.onUiEvent(
                VerifyOtpUiEvent.VerifyClicked(
                    mobileNumber = "0491570156",
                    otp = textFieldOtpState,

                    )
            )
            navigateToNextPage()
        } else {
            otpFocusRequester.requestFocus()
        }
    }

    // Reports the back tap to the view model before handing control to the caller, so the event is
    // sent before onBackClick leaves this screen.
    val onBackPressed: () -> Unit = {
        viewModel.onUiEvent(VerifyOtpUiEvent.TrackBackButtonClick)
        onBackClick()
    }

    DefaultTopAppBarScaffold(
        stringResource(R.string.qr_scanner_page_title),
        onBackPressed
    ) {

        // Scaffold padding comes first so the content clears the top app bar, and the page spacing
        // is added inside it.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(LumenTheme.dimensions.spacing250),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextHeadingPrimary(
                text = stringResource(R.string.verify_otp_title),
                modifier = Modifier
                    .padding(bottom = LumenTheme.dimensions.spacing300)
                    .testTag("heading")
            )

            // Done on the keyboard runs the same onVerifyClick as the primary button, so both
            // paths share the length check.
            TextField(
                value = textFieldOtpState,
                label = context.getString(R.string.verify_otp_text_field_label),
                onValueChanged = { text: String ->
                    // only allow up to MAX_OTP_LENGTH characters for the OTP field
                    if (text.length <= MAX_OTP_LENGTH) {
                        // A longer edit is dropped whole rather than cut, so pasting seven
                        // characters keeps the previous value. Length is the only check made here.
                        textFieldOtpState = text
                    }
                },
                onClearValue = {
                    textFieldOtpState = ""
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onVerifyClick() }),
                modifier = Modifier
                    .focusRequester(otpFocusRequester)
                    .padding(bottom = LumenTheme.dimensions.spacing300)
                    .testTag("otpTextField")
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextBody(text = stringResource(R.string.verify_otp_code_not_received_text))
                Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
                // Resend only dispatches an event and does not clear the field, so a partly typed
                // code stays in place.
                ButtonTertiary(
                    text = stringResource(R.string.verify_otp_resend_otp),
                    onClick = {
                        viewModel.onUiEvent(
                            VerifyOtpUiEvent.ResendOtpClicked(
                                mobileNumber = "0491570156",

                                )
                        )
                    }
                )
            }

            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

            ButtonPrimary(
                stringResource(R.string.verify_otp_button),
                onClick = onVerifyClick
            )
        }

    }
}

@Preview
@Composable
private fun VerifyOtpPagePreview() {
    FenletraTheme {
        // Passes no-op navigation callbacks, so the preview shows only the layout.
        VerifyOtpPage(
            onBackClick = {},
            navigateToNextPage = {}
        )
    }
}
