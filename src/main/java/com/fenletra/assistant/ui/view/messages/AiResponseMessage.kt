/*
 * Renders an AI reply as a row with an icon on the left and a column holding a title, followed by
 * each nested content item's own view in array order with spacing between them. When the message
 * is the latest response and the accessibility check passes, the title becomes a focus target tied
 * to a remembered FocusRequester. A LaunchedEffect then requests focus after composition, so the
 * screen reader lands on the newest reply. Each child view gets a test tag that carries its index.
 */
package com.fenletra.assistant.ui.view.messages

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.assistant.ui.R as UiResources
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Only callers that pass true for isLatestResponse get the focus handling, so older replies in a
 * list stay passive.
 */
class AiResponseMessage(val contents: Array<Content>, private val isLatestResponse: Boolean = false) : Content {

    @Composable
    override fun GetView(action: (ChatContract.WidgetAction) -> Unit, modifier: Modifier) {
        // Remembering keeps one FocusRequester across recompositions; a fresh instance each time
        // would not match the one attached to the title when the effect calls it.
        val focusRequester = remember { FocusRequester() }
        val context: Context = LocalContext.current
        // If my accessibility service is enabled
        val isAccessibilityEnabled = AccessibilityUtils.isTalkBackEnabled(context)

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description keeps the icon silent for screen readers, so the title below
            // carries the announcement.
            Image(
                painter = painterResource(id = UiResources.drawable.ic_pilot),
                contentDescription = null,
                modifier = Modifier
                    .size(size = HoneycombTheme.dimensions.sizing32)
                    .align(Alignment.CenterVertically)
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // The visible title and the spoken description come from two separate strings, so
                // what is read aloud can differ from what is shown.
                val semanticChatTitle = stringResource(id = UiResources.string.gen_ai_assistant_chat_title)
                val chatTitle = stringResource(id = UiResources.string.gen_ai_assistant_content_descr_chat_title_response)
                // The plain Modifier is the default, so the title is not a focus target unless
                // both conditions below hold.
                var accessibilityModifier: Modifier = Modifier
                if (isLatestResponse && isAccessibilityEnabled) {
                    // focusRequester is placed before focusable so the request targets this
                    // focusable node.
                    accessibilityModifier = Modifier
                        .focusRequester(focusRequester)
                        .focusable()
                }
                // the title of the chat messages containing response to the user's prompt
                Text16EmphasisLeft(
                    value = semanticChatTitle,
                    modifier = accessibilityModifier
                        .fillMaxWidth()
                        .padding(bottom = HoneycombTheme.dimensions.spacing0_5x),
                    contentDescription = chatTitle
                )

                // Display the list of content
                contents.forEachIndexed { index, it ->
                    it.GetView(
                        onAction = action,
                        modifier = Modifier.testTag("responseMessage:#$index")
                    )
                    // Spacing between content
                    if (index != contents.size - 1) {
                        // The spacer is skipped after the last item: with three contents, spacers
                        // follow only indices 0 and 1.
                        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
                    }
                }
                if (isLatestResponse && isAccessibilityEnabled) {
                    // Keying on Unit runs the request once when this enters composition, not on
                    // every recomposition; it runs after the title's modifier is applied, so the
                    // requester is attached by then.
                    LaunchedEffect(key1 = Unit) {
                        focusRequester.requestFocus()
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun AiResponseMessagePreview() {
    HoneycombTheme(darkTheme = false) {}
}
