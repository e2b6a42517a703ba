/*
 * Renders a screen for choosing a PIN and typing it again to confirm it, inside a scaffold with a
 * back action. Heading, subtitle, body and dot-point texts come from viewState.setPinViewItem,
 * with string resources used where it gives none. Each field edit must pass the password input
 * validator before it reaches a callback. The PIN values themselves live in viewState, so the
 * caller must feed them back. Only the per-field error flags are held in the screen. The caller
 * opens the mismatch dialog through viewState.isPinMismatched and closes it by clearing that flag
 * after onDialogDismissed.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.buynowpaylater.shared.ui.api.view.base.lumen.DotPoint
import com.fenletra.buynowpaylater.shared.ui.api.view.base.lumen.TextFieldSecurePin
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewitem.SetPinViewItem
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinViewState
import com.fenletra.honeycombposables.honeycomb.textfield.helper.TextFieldInputHelperPassword
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Both fields read their text from viewState.pin and viewState.confirmPin. If the caller does not
 * write the values it receives from onChoosePinUpdated and onConfirmPinUpdated back into
 * viewState, typed characters never appear.
 */
@Composable
fun SetPinScreen(
    viewState: SetPinViewState,
    modifier: Modifier = Modifier,
    onSetPinClicked: () -> Unit,
    onChoosePinUpdated: (String) -> Unit,
    onConfirmPinUpdated: (String) -> Unit,
    onDialogDismissed: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // These flags survive configuration changes. They are set only inside onValueChange, so they
    // reflect the last accepted edit. If viewState.pin is changed from elsewhere, for example
    // reset to empty, the flag is not recomputed.
    var isChoosePinError by rememberSaveable { mutableStateOf(false) }
    var isConfirmPinError by rememberSaveable { mutableStateOf(false) }

    DefaultTopAppBarScaffold(
        title = stringResource(id = AppResources.string.buy_now_pay_later_empty_title),
        onBackClicked = onBackClick,
        pageContent = { paddingValues ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                TextHeadingPrimary(
                    text = viewState.setPinViewItem?.headerText
                        ?: stringResource(id = AppResources.string.buy_now_pay_later_set_pin_header_title),
                    modifier = Modifier.testTag("SetPinHeading")
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

                // The body text and its spacer are emitted only when bodyText is non-null. When
                // contents is empty, DotPoints also uses this bodyText as its first dot point.
                viewState.setPinViewItem?.bodyText?.let {
                    TextBody(
                        text = it,
                        modifier = Modifier.testTag("SetPinBody")
                    )
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                }

                TextBodyBold(
                    text = viewState.setPinViewItem?.subtitle
                        ?: stringResource(id = AppResources.string.buy_now_pay_later_set_pin_sub_title),
                )

                DotPoints(viewState.setPinViewItem)
                Spacer(Modifier.height(LumenTheme.dimensions.spacing400))

                SetPinTextField(
                    modifier = Modifier.testTag("SetPinTextField"),
                    value = viewState.pin,
                    label = stringResource(id = AppResources.string.buy_now_pay_later_set_pin_text_label),
                    isError = isChoosePinError,
                    onValueChange = {
                        if (TextFieldInputHelperPassword.getInputValidator().isValid(it)) {
                            onChoosePinUpdated(it)
                            // A started PIN shorter than four digits is flagged as an error
                            isChoosePinError = it.isNotBlank() && it.length < 4
                        }
                    },
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing300))

                SetPinTextField(
                    modifier = Modifier.testTag("ConfirmTextField"),
                    value = viewState.confirmPin,
                    label = stringResource(id = AppResources.string.buy_now_pay_later_set_pin_text_confirm_label),
                    isError = isConfirmPinError,
                    onValueChange = {
                        if (TextFieldInputHelperPassword.getInputValidator().isValid(it)) {
                            onConfirmPinUpdated(it)
                            // This uses the same rule as the first field. Each field is checked
                            // only for its own length; comparing the two entries is left to the
                            // caller.
                            isConfirmPinError = it.isNotBlank() && it.length < 4
                        }
                    },
                )

                Spacer(Modifier.height(LumenTheme.dimensions.spacing500))

                ButtonPrimary(
                    text = stringResource(id = AppResources.string.buy_now_pay_later_set_pin_button),
                    onClick = { onSetPinClicked() },
                    modifier = Modifier.testTag("SetPinButton"),
                )
            }

            if (viewState.isPinMismatched) {
                // Both the affirmative button and an outside dismissal call onDialogDismissed. The
                // dialog stays on screen for as long as isPinMismatched remains true.
                AlertDialog(
                    heading = stringResource(
                        id = AppResources.string
                            .buy_now_pay_later_set_pin_error_mismatch_title
                    ),
                    description = stringResource(
                        id = AppResources.string
                            .buy_now_pay_later_set_pin_error_mismatch_description
                    ),
                    affirmativeAction = AlertDialogAction(
                        label = stringResource(id = BaseResources.string.ok_got_it),
                        action = onDialogDismissed
                    ),
                    onDismissRequest = onDialogDismissed
                )
            }
        }
    )
}

@Composable
private fun DotPoints(item: SetPinViewItem?) {
    // Non-empty contents are rendered one dot point per entry, with no test tags. A null item or
    // empty contents falls through to the two fixed points below.
    if (!item?.contents.isNullOrEmpty()) {
        item?.contents.orEmpty().forEach {
            DotPoint(it)
        }
    } else {
        // The first fixed point prefers the item's bodyText and falls back to the resource string.
        // The second point always comes from resources.
        val descriptionOneText = item?.bodyText
            ?: stringResource(id = AppResources.string.buy_now_pay_later_set_pin_first_description)
        DotPoint(descriptionOneText, modifier = Modifier.testTag("DotPoint 1"))
        val descriptionTwoText =
            stringResource(id = AppResources.string.buy_now_pay_later_set_pin_second_description)
        DotPoint(descriptionTwoText, modifier = Modifier.testTag("DotPoint 2"))
    }
}

@Composable
private fun SetPinTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    // The supporting error text is resolved only when isError is true. Otherwise null is passed,
    // so no error message is shown.
    val errorMessage =
        if (isError) stringResource(id = AppResources.string.buy_now_pay_later_pin_validation_message) else null
    TextFieldSecurePin(
        modifier = modifier,
        value = value,
        onValueChanged = onValueChange,
        label = label,
        isError = isError,
        supportingText = errorMessage,
        maxLength = 6
    )
}

/**
 * This previews the screen with the default view state and no-op callbacks. onDialogDismissed and
 * onBackClick fall back to their empty defaults.
 */
@Preview
@Composable
fun SetPinScreenPreview() {
    HoneycombTheme {
        SetPinScreen(
            viewState = SetPinViewState.default,
            onSetPinClicked = {},
            onChoosePinUpdated = {},
            onConfirmPinUpdated = {},
        )
    }
}
