/*
 * Shows a form page where the user enters a mobile number and reports what they do to a
 * RegisterMobileViewModel. The field state starts from the view model's saved number and is kept
 * across recompositions and saved-state restores. Each edit is checked by the input validator
 * before it is stored. Continue, from the button or the keyboard's Done action, runs full
 * validation: a valid number is sent as ContinueClicked and then the page navigates on, while an
 * invalid one puts focus back on the field. When the page leaves composition, the current text is
 * sent as SaveNumber so it can be shown again later.
 */
package com.fenletra.hamlet.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.hamlet.ui.R
import com.fenletra.hamlet.ui.contract.RegisterMobileUiEvent
import com.fenletra.investinghub.ui.view.composable.ThemePreviews
import com.fenletra.netbank.ui.zpoonboarding.common.view.InputTextField
import com.fenletra.netbank.ui.zpoonboarding.common.view.TextFieldState
import com.fenletra.netbank.ui.zpoonboarding.common.view.validateInput
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.PhoneNumberVisualTransformation
import com.fenletra.hamlet.ui.view.validator.MobileNumberValidator
import com.fenletra.hamlet.ui.viewmodel.RegisterMobileViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * The caller owns navigation and link opening through the three callbacks; the view model only
 * receives UI events.
 */
@Composable
internal fun RegisterMobilePage(
    viewModel: RegisterMobileViewModel = viewModel(),
    onBackClick: () -> Unit,
    navigateToNextPage: () -> Unit,
    openDeepLink: (String) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the same requester stays attached to the field's modifier across
    // recompositions.
    val mobileFocusRequester = remember { FocusRequester() }
    // The initial value is built only on first composition, so later changes to savedMobileNumber
    // do not overwrite what the user has typed.
    val textFieldMobileNumberState = rememberSaveable {
        mutableStateOf(
            TextFieldState(
                viewModel.savedMobileNumber,
                context.getString(R.string.register_mobile_text_field_label),
                null,
                false
            )
        )
    }

    // Keep the entered number when the page leaves the composition
    DisposableEffect(Unit) {
        // The state is read at dispose time, so the text sent is the last value entered, not the
        // value at first composition.
        onDispose {
            viewModel.onUiEvent(
                RegisterMobileUiEvent.SaveNumber(textFieldMobileNumberState.value.text)
            )
        }
    }

    // The validated state is written back before the branch reads isError, so the error shown in
    // the field and the decision made here come from the same result.
    val onContinueClick: () -> Unit = {
        textFieldMobileNumberState.value =
            validateInput(MobileNumberValidator, textFieldMobileNumberState.value, context)

        when {
            textFieldMobileNumberState.value.isError.not() -> {
                // The event carries the validated text and is sent before navigateToNextPage, so
                // the view model receives the number before the next page appears.
                viewModel.onUiEvent(
                    RegisterMobileUiEvent.ContinueClicked(textFieldMobileNumberState.value.text)
                )
                navigateToNextPage()
            }

            else -> {
                // On failure the page stays where it is and the cursor returns to the field so the
                // user can correct the number.
                mobileFocusRequester.requestFocus()
            }
        }
    }

    // On back, the tracking event is sent before onBackClick so it fires even if the callback
    // removes this page.
    DefaultTopAppBarScaffold(
        title = stringResource(R.string.qr_scanner_page_title),
        onBackClicked = {
            viewModel.onUiEvent(
                RegisterMobileUiEvent.TrackBackButtonClick
            )
            onBackClick()
        },
        pageContent = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(LumenTheme.dimensions.spacing250),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextHeadingPrimary(
                    text = stringResource(R.string.register_mobile_title),
                    modifier = Modifier
                        .padding(bottom = LumenTheme.dimensions.spacing300)
                        .testTag("heading")
                )

                // The visual transformation only changes how the number is displayed; the state
                // and the events hold the untransformed text.
                InputTextField(
                    textFieldState = textFieldMobileNumberState.value,
                    keyboardOptions = MobileNumberValidator.getKeyboardOptions(),
                    keyboardActions = KeyboardActions(onDone = {
                        onContinueClick()
                    }),
                    visualTransformation = PhoneNumberVisualTransformation(),
                    onValueChanged = {
                        if (MobileNumberValidator.getInputValidator().isValid(it)) {
                            // Rejected input is simply dropped, so the field keeps its previous
                            // text. An accepted edit clears the error flag but keeps the
                            // supporting text from the last validation.
                            textFieldMobileNumberState.value = textFieldMobileNumberState.value.copy(
                                text = it,
                                supportingText = textFieldMobileNumberState.value.supportingText,
                                isError = false
                            )
                        }
                    },
                    modifier = Modifier
                        .focusRequester(mobileFocusRequester)
                        .testTag("mobileNumberField")
                )

                TextBody(
                    stringResource(R.string.register_mobile_privacy_info),
                    color = LumenTheme.colors.primaryVariant
                )

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

                // Hands a fixed privacy address to the caller's openDeepLink rather than opening
                // it here.
                ButtonTertiary(
                    text = stringResource(R.string.register_mobile_read_privacy_button),
                    onClick = { openDeepLink("https://www.provider.example/support/privacy/privacy-collection-notice-nb-app.html") }
                )

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

                // Uses the same handler as the keyboard Done action, so both paths validate and
                // navigate the same way.
                ButtonPrimary(
                    text = stringResource(R.string.register_mobile_continue_button),
                    onClick = onContinueClick
                )
            }
        }
    )
}

/**
 * Passes no-op callbacks and relies on the default viewModel() argument to supply the view model.
 */
@ThemePreviews
@Composable
private fun RegisterMobilePreview() {
    FenletraTheme {
        RegisterMobilePage(
            onBackClick = { },
            navigateToNextPage = { },
            openDeepLink = { }
        )
    }
}
