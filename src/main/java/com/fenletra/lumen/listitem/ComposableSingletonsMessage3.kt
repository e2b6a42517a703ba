/*
 * Builds a preview column with one MessageContextual for each contextual type. The column is
 * padded horizontally by the theme's spacing200.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

// Preview content listing every contextual message type, separated by spacers
internal object ComposableSingletonsMessage3 {
  /**
   * ContextualMessage.Info takes a Boolean, and the two info entries differ only in that argument,
   * false then true.
   */
  val lambda3: @Composable () -> Unit = {
    val infoIcon = ContextualMessage.Info(false)
    val infoNone = ContextualMessage.Info(true)

    val messageStyles =
      listOf(
        ContextualMessage.Critical,
        ContextualMessage.Warning,
        ContextualMessage.Success,
        infoIcon,
        infoNone
      )

    Surface {
      Column(
        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing200),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        // Five messages are drawn in list order, all with the same texts and empty action
        // handlers.
        messageStyles.forEach { style ->
          MessageContextual(
            type = style,
            headingText = "Message heading",
            messageText = "Message body",
            captionText = "Caption",
            actionText = "Call to action",
            onActionClick = {},
          )
          // A spacer follows every message, including the last, so the column ends with a gap. Its
          // size sets both width and height to spacing2x.
          Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing2x))
        }
      }
    }
  }
}
