/*
 * Renders a top-to-bottom set of message samples on the theme's default surface color, and
 * lambda-4 of ComposableSingletonsMessageKt calls it. Banner and contextual messages alternate
 * across Success and Info types, so a single view shows a heading alone, a heading with body and
 * caption, close actions and a call to action.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal object ComposableSingletonsMessageKt4 {

  @Composable
  operator fun invoke() {
    Column(
      modifier = Modifier.background(color = LumenTheme.colors.surfaceDefault),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // A single heading word with no spaces, and no body or close action, shows how a banner
      // handles text that has no space to wrap at.
      MessageBanner(
        type = BannerMessage.Success,
        heading = "Messagewithaveryverylongword",
      )
      // Only the contextual messages get page horizontal padding; the banners sit flush with the
      // column.
      MessageContextual(
        type = ContextualMessage.Success,
        heading = "Message heading",
        modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
        body = "Message body that is very long and will wrap to two lines",
        onClose = {},
      )

      MessageBanner(
        type = BannerMessage.Success,
        heading = "Message heading",
        body = "Message body",
        caption = "Caption",
        onClose = {},
      )

      // Banner Info is given null here, while the contextual Info below is given false.
      MessageBanner(
        type = BannerMessage.Info(null),
        heading = "Message heading",
        caption = "Caption",
        onClose = {},
      )

      MessageContextual(
        type = ContextualMessage.Info(false),
        heading = "Message heading",
        modifier = Modifier.padding(LumenTheme.dimensions.paddingPageHorizontal),
        body = "Message body that is very long",
        caption = "Caption",
        cta = "Call to action that is also very long",
        onClose = {},
      )
    }
  }
}
