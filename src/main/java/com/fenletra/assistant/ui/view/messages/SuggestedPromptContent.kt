/*
 * Renders a list of suggested prompts as a vertical stack of centered buttons, using each prompt's
 * content as both the label and the accessibility description. Tapping a button sends that prompt
 * back through the action callback wrapped in ChatContract.WidgetAction.OnPromptSelection. An
 * empty list gives an empty Column.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.business.Prompt
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

data class SuggestedPromptContent(
    val data: List<Prompt>,
) : Content {
    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        Column {
            data.forEach { prompt ->
                val paddingVertical = HoneycombTheme.dimensions.spacing0_5x
                // The test tag index comes from data.indexOf, which uses equals and returns the
                // first match, so two equal prompts get the same tag, for example
                // "suggestedPrompt:#0".
                ButtonActionDefaultCenter(
                    text = prompt.content,
                    modifier =
                        Modifier
                            .padding(vertical = paddingVertical)
                            .wrapContentWidth()
                            .testTag("suggestedPrompt:#${data.indexOf(prompt)}"),
                    onClickAction = { action(ChatContract.WidgetAction.OnPromptSelection(prompt)) },
                    contentDescription = prompt.content,
                )
            }
        }
    }
}
