/*
 * Renders a chat screen: a scrolling message history sits above a text input whose trailing send
 * button submits the typed query. ChatView turns the state's messages into a list, and each item
 * draws itself through its content's GetView, which receives the widget action callback.
 * UserInputView owns the draft text. It enables sending only while no request is processing and
 * the text is not blank, and it passes submitted text to onEnter, which ChatView forwards to
 * onUserQuery. The input pads itself above the keyboard and navigation bar.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.fenletra.assistant.ui.R
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.view.widget.ButtonRoundSecondary
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textfield.TextFieldOutlined
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChatView(
    modifier: Modifier,
    state: ChatContract.ChatScreenContent.ScreenViewState,
    onUserQuery: (String) -> Unit,
    action: (ChatContract.WidgetAction) -> Unit,
) {
    val listState = rememberLazyListState()
    // Copied into a list so that the item lambda can look messages up by index and use the same
    // index for positions and test tags.
    val list = state.content.messages.toList()
    val userQuery = remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With fill = false the list takes only as much height as its items need, up to the space
        // left over, so the input below stays on screen. Because reverseLayout is set, index 0 is
        // drawn at the bottom next to the input and higher indexes stack upward.
        LazyColumn(
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                .testTag("ChatHistory"),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        ) {
            // With no key, items are identified by position, so any state inside an item stays
            // with its index rather than with its message when the list changes.
            items(
                count = list.size,
                key = null,
            ) { index ->
                val message = list[index]

                Box(
                    modifier = Modifier
                        .lazyListItemPosition(index)
                        .fillMaxSize()
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2_5x),
                ) {
                    // The tag carries the index, so the bottom message is tagged chatMessage:#0.
                    SelectionContainer(modifier = Modifier.testTag("chatMessage:#$index")) {
                        message.content.GetView(action, Modifier)
                    }
                }
            }
        }

        // The submitted text is stored in this view's own state and then passed on to onUserQuery.
        UserInputView(
            modifier = Modifier,
            processing = state.isProcessing,
            onEnter = {
                userQuery.value = it
                onUserQuery(userQuery.value)
            },
        )
    }
}

@Previews
@Composable
fun SendBtnPreview() {
    HoneycombTheme {
    }
}

@Composable
private fun SendButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val s = stringResource(id = R.string.gen_ai_content_descr_user_query_send)
    // Colours and the selected flag follow enabled. The button still receives taps while disabled,
    // but the guard below ignores them.
    ButtonRoundSecondary(
        modifier = Modifier
            .testTag(tag = "sendButton")
            .padding(
                start = HoneycombTheme.dimensions.spacing1x,
                end = HoneycombTheme.dimensions.spacing2_5x,
            ),
        icon = HoneycombR.drawable.icon_control_arrow_right24,
        backgroundColor = if (enabled) HoneycombTheme.colors.backgroundAlt else HoneycombTheme.colors.backgroundSecondary,
        contentDescription = s,
        selected = enabled,
        iconTint = if (enabled) HoneycombTheme.colors.iconAlt else HoneycombTheme.colors.icon,
        onClick = {
            if (enabled) {
                onClick()
            }
        },
    )
}

@Composable
fun UserInputView(
    modifier: Modifier,
    processing: Boolean,
    maxLength: Int = Integer.MAX_VALUE,
    onEnter: (String) -> Unit,
) {
    // Kept with remember, so the draft survives recomposition but not recreation of the activity.
    val userQuery = remember { mutableStateOf("") }
    val s = stringResource(
        id = R.string.gen_ai_assistant_user_question,
    )

    fun handleSendEnter() {
        // Whitespace-only input such as "   " is not sent. After a send the field is cleared.
        if (!userQuery.value.isNullOrBlank()) {
            onEnter(userQuery.value)
            userQuery.value = ""
        }
    }

    // Keyed on processing because it is a plain parameter that derivedStateOf cannot observe. It
    // reads userQuery as state, so the value also updates while the user types.
    val enableSend by remember(processing) {
        derivedStateOf { processing.not() && userQuery.value.isNotBlank() }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime.only(WindowInsetsSides.Bottom))
            .navigationBarsPadding(),
    ) {
        TextFieldOutlined(
            modifier = Modifier
                .fillMaxSize()
                .semantics { contentDescription = s },
            value = userQuery.value,
            label = s,
            singleLine = false,
            trailingIcon = {
                SendButton(enableSend) {
                    handleSendEnter()
                }
            },
            onValueChange = {
                if (it.length <= maxLength) {
                    userQuery.value = it
                }
            },
        )
    }
}
