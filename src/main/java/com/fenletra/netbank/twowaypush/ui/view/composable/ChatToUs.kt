/*
 * Shows a chat-to-us result page that follows the view state of ChatToUsViewModel. The public
 * screen collects that state with lifecycle awareness and picks a branch. The loading state draws
 * nothing. The content state fills a left-aligned result template with text taken from its
 * content. The close and primary-action callbacks are passed through unchanged to the template.
 */
package com.fenletra.netbank.twowaypush.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.twowaypush.ui.view.contract.ChatToUsContract.ChatToUsState.ChatToUsScreenState
import com.fenletra.netbank.twowaypush.ui.view.contract.ChatToUsContract.ChatToUsState.LoadingState
import com.fenletra.netbank.twowaypush.ui.viewmodel.ChatToUsViewModel

/**
 * Collection pauses when the lifecycle falls below STARTED. Because this when is used as an
 * expression, it must cover every state, so any new state type needs a branch here.
 */
@Composable
fun ChatToUsScreen(
    model: ChatToUsViewModel = viewModel(),
    onCloseClicked: () -> Unit,
    onChatToUsClicked: () -> Unit,
) = when (val value = model.viewState.collectAsStateWithLifecycle().value) {
    LoadingState -> ChatToUsLoadingScreen()
    is ChatToUsScreenState -> ChatToUsScreen(
        state = value,
        onCloseClicked = onCloseClicked,
        onChatToUsClicked = onChatToUsClicked
    )
}

/**
 * The heading, body and button text all come from resultContent. The EMPHASIS primary button calls
 * onChatToUsClicked.
 */
@Composable
private fun ChatToUsScreen(
    state: ChatToUsScreenState,
    onCloseClicked: () -> Unit,
    onChatToUsClicked: () -> Unit,
) = TemplateResultPageLeftAligned(
    templateData = TemplateResultPageDataLeft(
        state = TemplateState.OTHER,
        heading = state.chatToUsContent.resultContent.title,
        body = state.chatToUsContent.resultContent.body,
        customIcon = R.drawable.pictogram_feedback64,
        onCloseClickedAction = onCloseClicked,
        templateActions = TemplateActionsDataLeft(
            primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
            primaryActionText = state.chatToUsContent.resultContent.actionButton,
            onClickPrimaryAction = onChatToUsClicked
        )
    )
) {}

/**
 * Nothing is shown while the state is loading.
 */
@Composable
private fun ChatToUsLoadingScreen() {
}

/**
 * The preview builds the view model through the default viewModel() parameter and passes no-op
 * callbacks.
 */
@Preview
@Composable
fun ChatToUsScreenPreview() = HoneycombTheme { ChatToUsScreen(onCloseClicked = {}, onChatToUsClicked = {}) }
