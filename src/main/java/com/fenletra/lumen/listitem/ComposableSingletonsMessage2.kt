/*
 * Builds a preview inside a Surface that stacks one MessageBanner per banner type, then a single
 * ListItem. The three info variants differ only in their leading content: InfoCustomLeading.Icon,
 * null, or a circle icon of the 24 size plug icon.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

// Preview content listing every banner message type followed by a list item
internal object ComposableSingletonsMessage2 {
  /**
   * These values are declared inside the lambda, so they are built again on each run of the
   * lambda.
   */
  val lambda2: @Composable () -> Unit = {
    val infoIcon = BannerMessage.Info(InfoCustomLeading.Icon)
    val infoNone = BannerMessage.Info(null)
    val infoCircle = BannerMessage.Info(InfoCustomLeading.CircleIcon(LumenIcon.Plug.size24))

    val messageStyles =
      listOf(BannerMessage.Critical, BannerMessage.Warning, infoIcon, infoNone, infoCircle)

    Surface {
      Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        // One banner is drawn per list entry, in list order, so five banners with the same texts
        // and no-op action clicks.
        messageStyles.forEach { style ->
          MessageBanner(
            type = style,
            headingText = "Message heading",
            messageText = "Message body",
            captionText = "Caption",
            actionText = "Call to action",
            onActionClick = {},
          )
        }
        // The trailing content is the shared button text instance from
        // ComposableSingletonsMessage1, not a new lambda.
        ListItem(
          leadingIcon = LumenPictogram.FeaturesAccountSecurity.size40,
          headingText = "Label",
          messageText = "With Text",
          onClick = {},
          content = ComposableSingletonsMessage1.lambda1,
        )
      }
    }
  }
}
