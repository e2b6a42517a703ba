/*
 * Shows a message's HTML content, then one secondary button per suggested question, and turns link
 * taps and question picks into widget UI events for the caller. GetView adapts the private
 * composable's callbacks: links become OpenLink, and a question pick becomes OnPromptSelection.
 * The hasUserResponded flag hides the buttons after a pick or after disableUserInteraction.
 * Because the flag is a plain field rather than Compose state, setting it does not itself trigger
 * recomposition, so the buttons vanish only on the next composition.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.business.model.Question
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.util.UUID

/**
 * Represents suggested questions to ask the conversation service.
 */
class NextBestQuestionView(
    private val questions: Message.NextBestQuestion,
    override val messageId: String = UUID.randomUUID().toString(),
) : InteractivePrompt {

    @Composable
    private fun NextBestQuestions(
        modifier: Modifier,
        onLinkSelected: (url: String, context: Context) -> Unit,
        onPromptSelection: (Question) -> Unit = {},
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            horizontalAlignment = Alignment.Start
        ) {
            // Merging descendants makes the rendered HTML read as one accessibility node instead
            // of one node per text span or link.
            HtmlContentView(
                htmlString = questions.content,
                modifier = Modifier
                    .testTag("htmlResponseContent")
                    .semantics(mergeDescendants = true) { },
                hyperlinkHandler = onLinkSelected,
            )

            // The buttons are drawn only while the flag is false.
            if (!hasUserResponded) {
                // Each button's test tag is the prefix plus its index, so the third question is
                // tagged "nextBestQuestion2".
                questions.questions.forEachIndexed { index, question ->
                    ButtonSecondary(
                        text = question.text,
                        modifier = Modifier.testTag("$NEXT_BEST_QUESTION_RESPONSE_VIEW_TAG$index"),
                        onClick = { onPromptSelection.invoke(question) }
                    )
                }
            }
        }
    }

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    ) {
        // Only the URL is forwarded; the Context the HTML view passes is dropped.
        NextBestQuestions(
            modifier = modifier,
            onLinkSelected = {url, _ ->
                onUiEvent.invoke(
                    ConversationScreenUiEvents.WidgetUiEvents.OpenLink(
                        uri = url
                    )
                )
            },
            onPromptSelection = { question ->
                hasUserResponded = true
                onUiEvent.invoke(
                    ConversationScreenUiEvents.WidgetUiEvents.OnPromptSelection(question)
                )
            }
        )
    }
    /**
     * This flag is one-way: code here only sets it to true and never resets it.
     */
    private var hasUserResponded: Boolean = false

    fun hasUserResponded(): Boolean = hasUserResponded

    override fun disableUserInteraction() {
        hasUserResponded = true
    }
}
