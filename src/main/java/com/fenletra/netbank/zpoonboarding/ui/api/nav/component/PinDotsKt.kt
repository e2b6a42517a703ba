/*
 * Draws a four-dot PIN indicator on top of a hidden numeric text field, and that field is what
 * actually receives the keystrokes. PinDots holds no PIN state of its own. The caller passes
 * dotState, an Int whose low four bits mark which dots are filled, plus setDotState to change it.
 * The hidden field keeps the typed text and reports added or removed characters back to PinDots.
 * PinDots then updates the bits through onPressNum or onDelete, forwards the text through
 * onPinTextChanged, and calls onPinEntryComplete once four characters are present. The same
 * dotState is passed back into the field, where the value 240 clears the text.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.zpoonboarding.ui.api.nav.R

/**
 * The hidden field and the dot row share this width, so inside the CenterStart box the tappable
 * row sits exactly over the field.
 */
private val dotsWidth = 160.dp

private val dotSize = 15.dp
/**
 * PinDot applies padding before size, so the circle is drawn at 15dp in both states. An unselected
 * dot takes 15 + 2 × 2.5 = 20dp of layout, while a selected one takes 15dp.
 */
private val selectedPinPadding = 0.dp
internal val unselectedPinPadding = 2.5.dp

/**
 * Holds the typed PIN text and reports each change either as added digits or as a deletion. It is
 * drawn fully transparent and hidden from accessibility services, but it can still take focus and
 * keyboard input.
 */
@Composable
private fun InvisibleTextField(
    modifier: Modifier,
    pinState: Int,
    trackingName: String?,
    onDigitEntered: (String, Int) -> Unit,
    onTextDeleted: (String) -> Unit,
    showKeyboard: () -> Unit,
) {
    // Remembered locally, so the text survives recomposition and is only cleared by the pinState
    // check below.
    var pinEnteredText by remember { mutableStateOf(TextFieldValue()) }

    LaunchedEffect(pinState) {
        // a pinState of 240 resets the entered text
        if (pinState == 240) {
            pinEnteredText = pinEnteredText.copy(
                text = ""
            )
            pinEnteredText = TextFieldValue()
        }
    }

    val modifierWithTracker = trackingName?.let {
        modifier.behaviouralTrackerTextField(trackingName, pinEnteredText.text)
    } ?: modifier

    // show the keyboard every time the window gains focus, unless accessibility is enabled
    val windowInfo = LocalWindowInfo.current
    val context = LocalContext.current
    // Keyed on windowInfo, so collection keeps running across recompositions. snapshotFlow emits
    // the current focus value first, so the keyboard is also requested at launch if the window
    // already has focus.
    LaunchedEffect(windowInfo) {
        snapshotFlow { windowInfo.isWindowFocused }.collect { isWindowFocused ->
            if (!AccessibilityUtils.isAccessibilityEnabled(context) && isWindowFocused) {
                showKeyboard()
            }
        }
    }

    TextField(
        value = pinEnteredText,
        onValueChange = { newPinText: TextFieldValue ->
            val newText = newPinText.text
            val oldText = pinEnteredText.text
            when {
                // For example, old "12" and new "12345" is dropped. "12" becoming "13" has equal
                // length and is dropped too, so replacing a digit in place never reaches the
                // callbacks.
                newText.length > 4 || newText.length == oldText.length -> {
                    // too long or unchanged input is ignored
                }

                oldText.length < newText.length -> {
                    // Growth is accepted only when the whole new text parses as an Int. Anything
                    // else leaves both the text and the caller untouched.
                    if (newText.toIntOrNull() != null &&
                        oldText.length + newText.length - oldText.length <= 4
                    ) {
                        // The caret is moved to the end so the next keystroke appends.
                        pinEnteredText =
                            pinEnteredText.copy(text = newText,
                                selection = TextRange(newText.length)
                            )

                        // The second argument is the number of characters added. For example,
                        // pasting "34" after "12" reports ("1234", 2).
                        onDigitEntered(newText, newText.length - oldText.length)
                    }
                }

                else -> {
                    // Shorter text is accepted without a digit check, and the caller receives only
                    // the remaining text.
                    pinEnteredText = pinEnteredText.copy(text = newText,
                        selection = TextRange(newText.length)
                    )

                    onTextDeleted(newText)
                }
            }
        },
        modifier = modifierWithTracker
            .semantics(false) { this.invisibleToUser() }
            .alpha(0f),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Go
        )
    )
}

/**
 * Crossfade animates between the selected and unselected layouts. Both draw the same
 * brand-coloured circle and differ only in the padding around it.
 */
@Composable
private fun PinDot(
    selected: Boolean
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Crossfade(
            targetState = selected,
            label = "",
        ) { isSelected ->
            Box(
                modifier = Modifier
                    .padding(
                        if (isSelected) {
                            selectedPinPadding
                        } else {
                            unselectedPinPadding
                        }
                    )
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(HoneycombTheme.colors.brand)
            )
        }
    }
}

@Composable
fun PinDots(
    modifier: Modifier = Modifier,
    dotState: Int,
    setDotState: (Int) -> Unit,
    trackingName: String?,
    onPinTextChanged: (String) -> Unit,
    onPinEntryComplete: (String) -> Unit
) {
    Box(
        contentAlignment = Alignment.CenterStart
    ) {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val interactionSource = remember { MutableInteractionSource() }
        val focusManager = LocalFocusManager.current

        InvisibleTextField(
            modifier = Modifier
                .width(dotsWidth)
                .height(HoneycombTheme.dimensions.sizing48)
                .focusRequester(focusRequester)
                .testTag("pinInputText"),
            pinState = dotState,
            trackingName = trackingName,
            onDigitEntered = { pin, num ->
                onPressNum(dotState, setDotState, num)
                onPinTextChanged(pin)

                if (pin.length == 4) {
                    // Focus is cleared before the completed PIN is handed on, so the hidden field
                    // stops taking input first.
                    focusManager.clearFocus()
                    onPinEntryComplete(pin)
                }
            },
            onTextDeleted = { pin ->
                onDelete(dotState, setDotState)
                onPinTextChanged(pin)
            },
            showKeyboard = {
                showKeyboard(focusRequester, keyboardController)
            },
        )

        // The spoken count is the number of set bits among the low four bits. For example,
        // dotState 0b1010 passes the arguments 2 and 4.
        val pinFieldContDesc = stringResource(
            id = R.string.pin_field_talkback,
            (dotState and 0xf).countOneBits(),
            4
        )
        // Merged semantics make the row read as one element carrying that description. The click
        // has a null indication, so it requests the keyboard without showing a ripple.
        Row(
            modifier = modifier
                .width(dotsWidth)
                .semantics(mergeDescendants = true) {
                    this.contentDescription = pinFieldContDesc
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    showKeyboard(focusRequester, keyboardController)
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val pinState = dotState
            // For example, dotState 0b1100 fills the first two dots. Bits above bit 3 are ignored
            // here.
            repeat(4) { count ->
                // bit 3 of the state is the first dot, bit 0 the last
                PinDot(
                    selected = (pinState ushr (3 - count) and 1) == 1
                )
            }
        }
    }
}
