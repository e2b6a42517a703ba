/*
 * Renders a chat-style input row with a multi-line text field and a send button, keeping the draft
 * text in saveable state shared by every part of the row. Typing updates the draft only while it
 * stays within maxLength. Derived states turn the draft length into a counter label, an error flag
 * and extra button padding. Pressing send passes non-blank text to onEnter and then clears the
 * draft.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.assistant.ui.R
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonIconPrimary
import com.fenletra.lumen.textfield.TextFieldMultipleLines
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Upper bound in dp for the whole row, applied through heightIn so long text scrolls rather than
 * growing the row.
 */
internal const val INPUT_VIEW_MAXIMUM_HEIGHT = 260
/**
 * The counter appears once fewer than this many characters remain.
 */
internal const val CHAR_LIMIT_LEFT_20 = 20
/**
 * Below this many remaining characters the counter is drawn in error style.
 */
internal const val CHAR_LIMIT_LEFT_10 = 10


@Previews
@Composable
fun GenAiInputPreview() {
    FenletraTheme {
        GenAiInputView(modifier = Modifier, isLoading = false, maxLength = 300) {
        }
    }
}

@Composable
internal fun GenAiInputView(
    modifier: Modifier,
    isLoading: Boolean,
    maxLength: Int,
    onEnter: (String) -> Unit,
) {
    // rememberSaveable keeps the draft across configuration changes; the send action, counter,
    // flags and field all read this one state.
    val currentInput = rememberSaveable { mutableStateOf("") }
    // Blank or whitespace-only text is never forwarded, and the draft is cleared only after
    // onEnter has received it.
    val onSend: (String) -> Unit = remember {
        { queryText: String ->
            // Only allow user send input query when queryText is not blank
            if (queryText.isNotBlank()) {
                onEnter(queryText)
                currentInput.value = ""
            }
        }
    }
    val isUserQuestionPlaceHolder = stringResource(R.string.gen_ai_assistant_user_question)
    val isButtonSendContentDescription =
        stringResource(R.string.gen_ai_content_descr_user_query_send)
    // The IME bottom inset keeps the row above the keyboard, and the navigation bar padding keeps
    // it clear of system buttons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom))
            .navigationBarsPadding()
            .heightIn(max = INPUT_VIEW_MAXIMUM_HEIGHT.dp)
            .padding(
                horizontal = LumenTheme.dimensions.spacing250,
                vertical = LumenTheme.dimensions.spacing200
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Keyed on isLoading so the derived value is rebuilt when loading toggles; the button
        // stays disabled while loading or while the draft is blank.
        val isButtonSendEnable by remember(isLoading) {
            derivedStateOf { !isLoading && currentInput.value.isNotBlank() }
        }
        val charCounter by remember {
            derivedStateOf {
                // With maxLength 300, a length of 281 leaves 19, which is under 20, so the label
                // is "281/300"; a length of 280 leaves 20, so the label is null and hidden.
                if (maxLength - currentInput.value.length < CHAR_LIMIT_LEFT_20) {
                    "${currentInput.value.length}/$maxLength"
                } else {
                    null
                }
            }
        }
        // Approximates the counter line height as the body font size in dp plus a small container
        // spacing.
        val spacingBottom = with(LocalDensity.current) { bodyStyle.fontSize.toDp() } +
            LumenTheme.dimensions.spacingContainerSmall
        // Lifts the send button above the counter line while the counter is shown
        val inputBottomPadding by remember {
            derivedStateOf { if (charCounter == null) 0.dp else spacingBottom }
        }
        val isCharCounterNearLimit by remember {
            // With maxLength 300, 291 characters leave 9, which flags an error; 290 characters
            // leave 10, which does not.
            derivedStateOf { (maxLength - currentInput.value.length) < CHAR_LIMIT_LEFT_10 }
        }
        TextFieldMultipleLines(
            currentInput.value,
            null,
            onValueChanged = {
                if (it.length <= maxLength) {
                    currentInput.value = it
                }
            }, modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom),
            hintText = isUserQuestionPlaceHolder,
            contentDescription = isUserQuestionPlaceHolder,
            counter = charCounter,
            isCounterError = isCharCounterNearLimit
        )
        ButtonIconPrimary(
            modifier = Modifier
                .padding(start = LumenTheme.dimensions.spacing200, bottom = inputBottomPadding)
                .align(Alignment.Bottom)
                .testTag("sendButton"),
            icon = LumenIcon.ArrowUp.size24,
            contentDescription = isButtonSendContentDescription,
            enabled = isButtonSendEnable
        ) {
            // onSend checks for blank text again and clears the field after sending.
            onSend(currentInput.value)
        }
    }
}
