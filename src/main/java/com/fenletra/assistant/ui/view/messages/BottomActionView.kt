/*
 * Draws the action row under a chat message: thumbs-up and thumbs-down feedback icons and a copy
 * button. Each tap first gives a long-press haptic pulse and then reports a
 * ChatContract.WidgetAction through the supplied action callback. Feedback actions carry messageId
 * and the chosen value. The chosen value is also kept locally so the matching icon shows as
 * selected. The copy button hands dataContent to copyToClipboard, and it announces the copy when
 * TalkBack is on.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.assistant.ui.R
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.view.widget.ButtonRoundSecondary
import com.fenletra.assistant.ui.view.widget.FeedbackIcon
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * As a data class, instances with the same dataContent and messageId compare equal.
 */
internal data class BottomActionView(
    val dataContent: DataContent,
    val messageId: String,
) : Content {

    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        // rememberSaveable keeps the choice across recomposition and saved-state restore, and null
        // means neither thumb is selected. Only one value is held, so picking one thumb deselects
        // the other. Tapping the already selected thumb sends ShareFeedback again.
        var feedback by rememberSaveable { mutableStateOf<Feedback?>(null) }

        val hapticFeedback = LocalHapticFeedback.current
        val context = LocalContext.current
        // stringResource is composable and cannot be called inside the onClick lambdas, so all
        // descriptions are resolved here and captured by the handlers.
        val descrCopy = stringResource(R.string.gen_ai_content_descr_action_copy)
        val descrThumbsUp = stringResource(R.string.gen_ai_content_descr_action_thumbs_up)
        val descrThumbsDown = stringResource(R.string.gen_ai_content_descr_action_thumbs_down)
        // Read during composition, so the click handler uses the TalkBack state from the last
        // composition, not the state at the moment of the tap.
        val haveTalkback = AccessibilityUtils.isTalkBackEnabled(context)
        val descrMessageCopied = stringResource(R.string.gen_ai_content_descr_msg_copied)
        val talkBackView = LocalView.current

        // The passed-in modifier is not applied; the row always fills the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The callback is invoked before feedback is set, and the selected look follows only
            // this local state, whatever the callback does.
            FeedbackIcon(
                modifier = Modifier
                    .testTag("positiveFeedback"),
                contentDescription = descrThumbsUp,
                iconRes = R.drawable.thumbs_up,
                selected = feedback == Feedback.POSITIVE,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    action.invoke(ChatContract.WidgetAction.ShareFeedback(messageId, Feedback.POSITIVE))
                    feedback = Feedback.POSITIVE
                },
            )
            FeedbackIcon(
                modifier = Modifier
                    .testTag("negativeFeedback"),
                contentDescription = descrThumbsDown,
                iconRes = R.drawable.thumbs_down,
                selected = feedback == Feedback.NEGATIVE,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    action.invoke(ChatContract.WidgetAction.ShareFeedback(messageId, Feedback.NEGATIVE))
                    feedback = Feedback.NEGATIVE
                },
            )
            // richText is passed as the HTML form and plainText as the fallback, and the copy
            // happens before CopyContent is reported.
            ButtonRoundSecondary(
                modifier = Modifier
                    .testTag("copyAction"),
                icon = R.drawable.ic_copy,
                contentDescription = descrCopy,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    copyToClipboard(
                        context,
                        dataContent.richText,
                        dataContent.plainText,
                    )
                    action.invoke(ChatContract.WidgetAction.CopyContent)
                    if (haveTalkback) {
                        // The announcement happens only when TalkBack was found enabled, so spoken
                        // confirmation replaces a visual cue for screen-reader users.
                        talkBackView.announceForAccessibility(descrMessageCopied)
                    }
                },
            )
        }
    }
}
