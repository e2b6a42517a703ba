/*
 * Renders a next-best-question message as HTML content, followed by one secondary button for each
 * suggested question. Link clicks and button selections are passed to the caller's onUiEvent as
 * OpenLink and OnPromptSelection events. A selection and a call to disableUserInteraction set the
 * same flag. Once it is set, the buttons are left out of any later composition of this item. When
 * no messageId is passed, the default is a fresh random UUID, so each item gets a distinct id.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.business.model.Question
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.util.UUID

class NextBestQuestionUiItem(private val questions: Message.NextBestQuestion,
                               override val messageId: String = UUID.randomUUID()
                                   .toString()) : InteractivePrompt {

    /**
     * Written by the selection handler and by disableUserInteraction, and read by hasUserResponded
     * and during composition. It is a plain field, not Compose state, so the buttons drop out the
     * next time this item is composed.
     */
    private var hasUserResponded = false

    @Composable
    override fun GetView(modifier: Modifier,
                         onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit) {
        NextBestQuestions(modifier = modifier,
                          onLinkClick = { url, _ ->
                              onUiEvent(ConversationContract.WidgetUiEvent.OpenLink(url))
                          },
                          onNextBestOptionSelected = { question ->
                              hasUserResponded = true
                              onUiEvent(ConversationContract.WidgetUiEvent.OnPromptSelection(question))
                          })
    }

    @Composable
    private fun NextBestQuestions(modifier: Modifier,
                                  onLinkClick: (String, Context) -> Unit,
                                  onNextBestOptionSelected: (Question) -> Unit = { }) {
        Column(modifier = modifier.applyHorizontalPadding(),
               verticalArrangement = Arrangement.Absolute.spacedBy(LumenTheme.dimensions.spacing200)) {
            HtmlContentView(questions.content,
                            // Merges the HTML content into a single accessibility node
                            modifier.testTag("htmlResponseContent")
                                .semantics(mergeDescendants = true) { },
                            onLinkClick)

            if (!hasUserResponded) {
                // Each button's tag is the prefix plus its zero-based index, so the third question
                // is tagged "nextBestQuestion2".
                questions.questions.forEachIndexed { index, question ->
                    ButtonSecondary(question.text,
                                    Modifier.testTag(NEXT_BEST_QUESTION_RESPONSE_VIEW_TAG + index),
                                    onClick = {
                                        onNextBestOptionSelected(question)
                                    })
                }
            }
        }
    }

    /**
     * Hides the buttons in the same way a selection does, but sends no event.
     */
    override fun disableUserInteraction() {
        hasUserResponded = true
    }

    fun hasUserResponded(): Boolean = hasUserResponded
}
