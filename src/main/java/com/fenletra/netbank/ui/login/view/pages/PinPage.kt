/*
 * Renders the PIN login step: a title, a row of four dots driven by an integer PIN state, and a
 * link that switches to password login. PinPage owns that state and hands it, with its setter, to
 * PinDots. PinDots stacks a fully transparent text field under the dots. The field collects digit
 * keystrokes and reports each change back; once four digits are typed, focus is cleared and the
 * raw string goes to onPinEntered. When the state returns to 240, the field empties its own text
 * so the dots and the text stay in step.
 */
package com.fenletra.netbank.ui.login.view.pages

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.behaviouraltracking.ElementType
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.meltatec.enableMeltaTecTracking
import com.fenletra.netbank.ui.login.R
import com.fenletra.netbank.ui.login.view.utils.onDelete
import com.fenletra.netbank.ui.login.view.utils.onPressNum
import com.fenletra.netbank.ui.login.view.utils.showKeyboard
import com.fenletra.netbank.ui.login.view.widgets.UnderlineText

@Composable
fun PinPage(
    modifier: Modifier = Modifier,
    switchToPassword: () -> Unit,
    onPinEntered: (String) -> Unit
) {
    val theme = HoneycombTheme

    Column(
        modifier = modifier
            .padding(
                horizontal = theme.dimensions.spacing3x,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // PIN entry state; its low four bits mark the filled dots
        val (pin, setPin) = remember { mutableStateOf(240) }

        Text20EmphasisLeft(
            value = stringResource(id = R.string.login_enter_pin),
            modifier = Modifier
                .testTag("PAGE_TITLE")
                .padding(
                    bottom = theme.dimensions.spacing3x,
                ),
        )
        // PinDots gets both the state and setPin so the field's callbacks can rewrite the state.
        // Starting from 240, the low four bits are zero, so every dot first draws empty.
        PinDots(
            modifier = Modifier.padding(
                vertical = theme.dimensions.spacing4x,
            ),
            pinState = pin,
            onPressNum = setPin,
            onPinEntered = onPinEntered,
        )
        Text14Left(
            value = stringResource(id = R.string.login_forgot_pin),
            modifier = Modifier
                .testTag("FORGOT_LABEL")
                .padding(
                    top = theme.dimensions.spacing3x,
                    bottom = theme.dimensions.spacing1x,
                ),
        )
        UnderlineText(
            value = stringResource(id = R.string.login_with_password),
            modifier = Modifier
                .testTag("FORGOT_BUTTON")
                .padding(
                    vertical = theme.dimensions.spacing1x,
                )
                .clickable { switchToPassword() },
        )
    }
}

/**
 * A row of four dots, indicating current PIN state.
 * ⚫️ -> entered
 * ⚪️ -> not entered yet
 *
 *
 * Pressing dots will focus input field.
 */
@Suppress("LongMethod")
@Composable
private fun PinDots(
    modifier: Modifier = Modifier,
    pinState: Int,
    onPressNum: (Int) -> Unit = {},
    onPinEntered: (String) -> Unit
) {
    // The field and the dots row share the same width and start alignment, so the transparent
    // field lies directly under the row, which is drawn on top of it.
    Box(
        contentAlignment = Alignment.CenterStart,
    ) {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val interactionSource = remember { MutableInteractionSource() }
        val localFocusManager = LocalFocusManager.current

        // Each accepted change is forwarded, with the current state and the setter, to the utility
        // onPressNum. On the fourth digit, focus is cleared first and then the full raw string is
        // passed to onPinEntered.
        InvisibleTextField(
            modifier = Modifier
                .testTag("TEXT_FIELD")
                .width(dotsWidth)
                .height(HoneycombTheme.dimensions.sizing48)
                .focusRequester(focusRequester),
            pinState = pinState,
            onPressNum = { pin ->
                onPressNum(pinState, onPressNum)
                if (pin.length == 4) {
                    localFocusManager.clearFocus()
                    onPinEntered(pin)
                }
            },
            onDelete = { onDelete(pinState, onPressNum) },
            showKeyboard = { showKeyboard(focusRequester, keyboardController) }
        )
        // Tapping anywhere across the dots row requests focus and the keyboard for the hidden
        // field. There is no ripple because indication is null.
        Row(
            modifier = modifier
                .width(dotsWidth)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { showKeyboard(focusRequester, keyboardController) },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The array must hold at least four entries, or the lookup below throws.
            val labels = stringArrayResource(R.array.login_pin_dot_content_descriptions)
            // Index 0 reads bit 3 and index 3 reads bit 0. For example, 252 (240 + 8 + 4) fills
            // the first two dots and leaves the last two outlined.
            for (index in 0 until 4) {
                val label = labels[index]
                // Bit (3 - index) of pinState tells whether the dot at this index is filled
                val pinEntered = (pinState ushr (3 - index)
                    and 1
                        ) == 1
                PinDot(contentDescription = label, selected = pinEntered)
            }
        }
    }
}

// ╭────────────╮
// │ InvisibleTextField  │
// ╰────────────╯

/**
 * Transparent text field that takes the keyboard input for the PIN dots.
 */
@Suppress("LongMethod")
@Composable
fun InvisibleTextField(
    modifier: Modifier,
    pinState: Int,
    onPressNum: (String) -> Unit,
    onDelete: () -> Unit,
    showKeyboard: () -> Unit
) {
    // Pin raw value after button is pressed
    var pinEntered: String by remember { mutableStateOf("") }

    val windowInfo = LocalWindowInfo.current

    // Keyed on pinState, so it reruns on each state change. Only the value 240 clears the text,
    // which lets the parent reset the field without holding its string.
    LaunchedEffect(pinState) {
        // Clear the text when the PIN state is back to its initial value
        if (pinState == 240) {
            pinEntered = ""
        }
    }

    // Alpha zero keeps the field invisible yet still focusable and able to take keystrokes.
    // NumberPassword asks for a numeric keypad with masked input.
    TextField(
        value = pinEntered,
        onValueChange = { textChanged ->
            if (textChanged.length <= 4 && textChanged.length != pinEntered.length) {
                // Changes longer than four characters, or ones that leave the length unchanged,
                // are dropped before this point. Growth is kept only when the last character is a
                // digit: "12" to "123" is stored and reported, while "12" to "12a" leaves the text
                // unchanged. Any shrink is stored and reported as a delete.
                if (pinEntered.length < textChanged.length) {
                    textChanged.lastOrNull()?.let { inputLiteral ->
                        inputLiteral.digitToIntOrNull()?.let { _ ->
                            pinEntered = textChanged
                            onPressNum(textChanged)
                        }
                    }
                } else {
                    pinEntered = textChanged
                    onDelete()
                }
            }
        },
        modifier = modifier
            .enableMeltaTecTracking(
                LocalContext.current.applicationContext,
                "invisible_pin_text_field",
                ElementType.TextField,
                pinEntered,
            )
            .alpha(0f),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
    )

    // snapshotFlow emits the current value when collection starts and again whenever
    // isWindowFocused changes. So the keyboard is raised on first composition if the window is
    // focused, and each time the window regains focus.
    LaunchedEffect(windowInfo) {
        snapshotFlow {
            windowInfo.isWindowFocused
        }.collect { value: Boolean ->
            if (value) {
                showKeyboard()
            }
        }
    }
}

@Composable
private fun PinDot(
    contentDescription: String,
    selected: Boolean,
) {
    // The outline image gets extra padding inside the same size box, so it draws smaller than the
    // filled image. Crossfade animates between the two whenever selected flips.
    Box(
        contentAlignment = Alignment.Center
    ) {
        Crossfade(targetState = selected, label = "") { isSelected: Boolean ->
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.pin_filled),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing16),
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.pin_outline),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(HoneycombTheme.dimensions.sizing16)
                        .padding(unselectedPinPadding),
                )
            }
        }
    }
}

/**
 * dotsWidth is shared by the hidden field and the dots row so their bounds line up.
 */
private val dotsWidth = 160.dp
private val unselectedPinPadding = 2.5.dp
