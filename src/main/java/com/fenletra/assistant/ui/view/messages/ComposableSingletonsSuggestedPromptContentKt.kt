/*
 * Holds one composable sample that renders SuggestedPromptContent for a one-item prompt list, with
 * actions ignored.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.assistant.business.Prompt

internal object ComposableSingletonsSuggestedPromptContentKt {
    /**
     * The prompt text is long enough to show how the rendered suggestion handles a long line.
     */
    internal val sampleContent: @Composable () -> Unit = {
        val prompt = Prompt(
            "Hello, test to see how long lines are handled. ",
            ""
        )

        val prompts = listOf(prompt)

        val suggestedPromptContent = SuggestedPromptContent(prompts)

        suggestedPromptContent.GetView(
            onAction = {},
            modifier = Modifier
        )
    }
}
