/*
 * Supplies the fallback chat content: one full-width, padded, centered line of text in the theme's
 * critical text color. It ignores both the action callback and the passed modifier, so it never
 * emits widget actions. Being a data object, every use shares the same instance.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

data object UnsupportedWidget : Content {
    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        // The fixed test tag lets UI tests find this fallback message.
        Text12Center(
            value = "Unsupported content",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(HoneycombTheme.dimensions.spacing3x)
                    .testTag("unsupportedWidgetMessage"),
            textColor = HoneycombTheme.colors.textCritical,
        )
    }
}
