/*
 * Renders the chat input bar: a multi-line text field and an arrow send button in a row that stays
 * above the navigation bar and the keyboard. The draft lives in saveable local state. Derived
 * states compute the button's enabled flag, a character counter, the counter's error flag and the
 * button's bottom padding from that draft and maxLength. Submitting passes non-blank text to
 * onEnter and then clears the draft.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.businesscashflowcoach.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonIconPrimary
import com.fenletra.lumen.textfield.TextFieldMultipleLines
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Gen AI input text with submit button
 */
@Composable
fun ConversationInputView(
    modifier: Modifier,
    disabled: Boolean,
    maxLength: Int,
    onEnter: (text: String) -> Unit,
) {
    // Saveable, so a half-typed question survives configuration changes such as rotation; the
    // draft starts empty.
    var text by rememberSaveable { mutableStateOf("") }
    val askSomething = stringResource(R.string.conversation_input_ask_something)
    val submitButton = stringResource(R.string.conversation_submit_button)

    // Keyed on disabled, so a new flag value rebuilds the derived state; it also tracks text, so
    // the button is enabled only for non-whitespace input while not disabled.
    val isButtonVisible by remember(disabled) {
        derivedStateOf { !disabled && text.isNotBlank() }
    }
    val charsLimitLabel by remember {
        // The counter text appears once fewer than 20 characters remain: with maxLength 500 and
        // 485 typed, 15 remain, so it shows "485/500"; with 480 typed, exactly 20 remain, so it is
        // null and no counter shows.
        derivedStateOf { if (maxLength - text.length < CHAR_LIMIT_LEFT_20) "${text.length}/$maxLength" else null }
    }
    // The height of one line of body text in dp, plus small spacing, is the extra bottom padding
    // the button gets while the counter is shown; otherwise it gets none.
    val charsLimitHeight = with(LocalDensity.current) { (bodyStyle.fontSize).toDp() }
    val charsLimitPadding = charsLimitHeight + LumenTheme.dimensions.spacingContainerSmall
    val charsLimitPaddingBottom by remember { derivedStateOf { if (charsLimitLabel == null) 0.dp else charsLimitPadding } }
    // Error styling starts when fewer than 10 characters remain: with 492 of 500 typed, 8 remain,
    // so the counter is flagged.
    val charsLimitIsError by remember { derivedStateOf { maxLength - text.length < CHAR_LIMIT_LEFT_10 } }

    // Blank input is dropped; otherwise onEnter receives the text first and the draft is cleared
    // afterwards.
    val onSubmit: (String) -> Unit = remember {
        { queryText: String -> if (queryText.isNotBlank()) onEnter(queryText).also { text = "" } }
    }
    // Bottom navigation insets and IME padding keep the bar above system navigation and the
    // keyboard, and its height is capped at 260 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .imePadding()
            .heightIn(max = INPUT_VIEW_MAXIMUM_HEIGHT.dp)
            .padding(
                horizontal = LumenTheme.dimensions.spacing250,
                vertical = LumenTheme.dimensions.spacing200,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An edit longer than maxLength is discarded whole rather than truncated, so an oversized
        // paste leaves the previous text unchanged.
        TextFieldMultipleLines(
            text,
            null,
            onValueChanged = { if (it.length <= maxLength) text = it },
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom),
            hintText = askSomething,
            counter = charsLimitLabel,
            isCounterError = charsLimitIsError,
        )
        ButtonIconPrimary(
            icon = LumenIcon.ArrowUp.size24,
            contentDescription = submitButton,
            enabled = isButtonVisible,
            onClickAction = { onSubmit(text) },
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    bottom = charsLimitPaddingBottom,
                )
                .align(Alignment.Bottom)
                .testTag("sendButton"),
        )
    }
}

const val CHAR_LIMIT_LEFT_10 = 10
const val CHAR_LIMIT_LEFT_20 = 20
const val INPUT_VIEW_MAXIMUM_HEIGHT = 260

@Composable
@Previews
fun GenAiInputPreview() {
    FenletraTheme {}
}
