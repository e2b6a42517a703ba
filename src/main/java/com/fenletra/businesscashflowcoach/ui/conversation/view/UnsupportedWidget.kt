/*
 * Fallback Content that shows a fixed "Unsupported content" message in the theme's critical color,
 * full width and padded, without using the action callback.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Being a data object, it is one shared instance, so every unsupported item compares equal and
 * renders the same text.
 */
data object UnsupportedWidget : Content {
    @Composable
    override fun GetView(action: (ConversationContract.WidgetUiEvent) -> Unit, modifier: Modifier) {
        TextBody(
            text = "Unsupported content",
            modifier = Modifier
                .fillMaxWidth()
                .padding(LumenTheme.dimensions.spacing300)
                .testTag("unsupportedWidgetMessage"),
            color = LumenTheme.colors.criticalDark
        )
    }
}
