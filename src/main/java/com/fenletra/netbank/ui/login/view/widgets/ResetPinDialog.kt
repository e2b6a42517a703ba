/*
 * Shows a modal dialog where the user types a new four-digit PIN, or retypes it to confirm, with
 * four boxes that fill as digits arrive. ResetPinDialog holds the PIN state as an Int bit mask and
 * passes it to PinArea. PinArea feeds keystrokes from a hidden text field through the onPressNum
 * and onDelete helpers, and draws each box with Pin from one bit of the mask. Once four characters
 * are typed, the PIN goes to one of two callbacks chosen by resetPinData.isPinEntered, and the
 * mask is reset so the boxes clear for the next entry.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.login.R
import com.fenletra.netbank.ui.login.model.ResetPinData
import com.fenletra.netbank.ui.login.view.pages.InvisibleTextField
import com.fenletra.netbank.ui.login.view.utils.onDelete
import com.fenletra.netbank.ui.login.view.utils.onPressNum
import com.fenletra.netbank.ui.login.view.utils.showKeyboard

/**
 * Draws one PIN box, picking the filled or empty background drawable from withDigit; description
 * becomes the image's content description for accessibility.
 */
@Composable
private fun Pin(
    withDigit: Boolean,
    description: String
) {
    Box(contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(
                if (withDigit) R.drawable.pin_background_with_digit
                else R.drawable.pin_background_without_digit
            ),
            contentDescription = description,
            modifier = Modifier.size(dimensionResource(R.dimen.pin_box_size))
        )
    }
}

/**
 * Pairs an invisible text field that takes the keyboard input with a visible row of four boxes
 * that reflect pinState.
 */
@Composable
private fun PinArea(
    modifier: Modifier,
    pinState: Int,
    setPinState: (Int) -> Unit,
    onPinComplete: (String) -> Unit,
) {
    val dotDescriptions = stringArrayResource(R.array.login_pin_dot_content_descriptions)
    // Remembered so the same FocusRequester survives recomposition; the text field and the row's
    // click handler share it, so tapping the boxes refocuses the hidden field and brings the
    // keyboard back.
    val requester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    Box(contentAlignment = Alignment.Center) {
        InvisibleTextField(
            modifier = Modifier.focusRequester(requester),
            pinState = pinState,
            onPressNum = { pin ->
                onPressNum(dotState = pinState, setDotState = setPinState)
                if (pin.length == 4) {
                    onPinComplete(pin)
                    setPinState(240)
                }
            },
            onDelete = { onDelete(dotState = pinState, setDotState = setPinState) },
            showKeyboard = { showKeyboard(requester, keyboard) }
        )
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { showKeyboard(requester, keyboard) },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Infix ushr binds looser than minus, so the shift is by 3 - it, and the and is done
            // before the == test; for example, 252 has bits 3 and 2 set, so boxes 0 and 1 show a
            // digit and boxes 2 and 3 do not.
            repeat(4) {
                // Bit (3 - it) of pinState tells whether this box holds a digit
                Pin(
                    withDigit = (pinState ushr 3 - it) and 0x1 == 1,
                    description = dotDescriptions[it]
                )
            }
        }
    }
}

@Composable
fun ResetPinDialog(
    resetPinData: ResetPinData,
    onNewPinEntered: (String) -> Unit,
    onNewPinConfirmed: (String) -> Unit,
    onCancel: () -> Unit
) {
    // onDismissRequest does nothing and both dismiss flags are off, so back presses and outside
    // taps are ignored and only the Cancel button leaves through onCancel.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Kept inside the dialog content and started at 240, whose low four bits are clear, so all
        // four boxes begin empty.
        val (pinState, setPinState) = remember { mutableStateOf(240) }
        HoneycombTheme.let { theme ->
            Surface(
                color = theme.colors.background,
                contentColor = theme.colors.text
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text16Left(
                        value = stringResource(
                            id = if (resetPinData.isPinEntered)
                                R.string.login_retype_new_pin
                            else
                                R.string.login_type_new_pin
                        ),
                        modifier = Modifier.padding(all = theme.dimensions.spacing2x)
                    )
                    Divider(color = theme.colors.brand, thickness = theme.dimensions.sizing1)
                    // The same isPinEntered flag that picks the heading above sends the first
                    // entry to onNewPinEntered and the retyped entry to onNewPinConfirmed.
                    PinArea(
                        modifier = Modifier.padding(top = theme.dimensions.spacing2x),
                        pinState = pinState,
                        setPinState = setPinState,
                        onPinComplete = if (resetPinData.isPinEntered) onNewPinConfirmed else onNewPinEntered
                    )
                    Text14Left(
                        value = stringResource(R.string.login_change_pin_message),
                        modifier = Modifier.padding(all = theme.dimensions.spacing2x)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The Cancel label comes from the shared base module's resources, not this
                        // module's R.
                        ButtonActionSubtleCenter(
                            text = stringResource(id = com.fenletra.netbank.ui.base.R.string.btn_cancel),
                            onClickAction = { onCancel() }
                        )
                    }
                }
            }
        }

    }
}
