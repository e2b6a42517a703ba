/*
 * Stores two reusable composable lambdas for the notification list item. One is row-scoped and
 * draws only a chevron. The other builds one fully populated critical notification and renders it
 * through MyNotificationListItem with empty callbacks. Both are created once, when the object is
 * first loaded, and the same instances are handed out after that.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.netbank.mynotifications.model.MyNotificationFeedback
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.mynotifications.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract

// Composable lambdas held once per file and keyed for recomposition.
internal object `ComposableSingletons$MyNotficationListItemKt` {
  /**
   * The cast exposes the row-scoped lambda in its composable calling form, which takes the
   * RowScope receiver, the Composer and an Int of change flags. The false flag tells the runtime
   * the block captures nothing that needs tracking.
   */
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(62692880, false, @Composable fun RowScope.() {
      // Draws only a chevron with default arguments, and that chevron is the whole content of this
      // row slot.
      Chevron()
  }) as Function3<RowScope, Composer, Int, Unit>

  // Preview of a critical notification with a primary action
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(-1067244403, false, @Composable {
      // The arguments are positional, so their order must match the template constructor. The
      // sample sets critical severity, a single primary deeplink action, a null icon URL with
      // empty icon text, and an empty string just before the category.
      val notification = MyNotificationsListContract.MyNotificationTemplate(
        NotificationMessageTemplate.CRITICAL_PRIMARY_ACTION,
        "299837544",
        "cee:ySC",
        "CCPaymentReminder",
        NotificationItemSeverity.CRITICAL,
        "Your Regular Investment Ends Soon",
        "Your next regular investment in Sustainability Leaders will be your final one. Tell us if you’d like to renew.",
        "$20",
        MyNotificationAction(
          trackingKey = "aa56836bb988e4cb0bfc5059f4a17737e438e248",
          imageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TI/Image/travel_image.png",
          endImageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/inline_image.png",
          iconUrl = null,
          iconText = "",
          isSvg = false,
          animationUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Animation/flying-cc-animation.json",
          webUrl = "uri://",
          actions = listOf(
            MyNotificationItemAction(
              type = "Primary",
              label = "Review Now",
              feedback = MyNotificationFeedback(name = "Clicked"),
              behaviour = NotificationItemBehaviour(
                type = NotificationItemActionType.DEEPLINK,
                url = "bankapp.example://mfaresponse?correlationId=422757986752573&transactionId=template1234&activityType=logon&rttmTemplateId=2WAY_REQ_NONMON&detailEventInd=FTL&location=Hawaii%20USA&transactionDate=01/04/2010&transactionTime=3:15pm&userAgent=Chrome%2C%20Windows%2010&lat=21.3280192&lon=-157.86928476&zoom=15&zoomInMeters=4000"
              )
            )
          )
        ),
        653,
        "Set aside extra",
        true,
        NotificationItemMetaData(
          deeplink = "/Service/CreditCard/CCPaymentReminder",
          accountHandle = "CA-Bank-Rewards",
          creativeName = "CEE",
          idFromAlgo = "CEE-TBT-SER-NA-AFTesting-CAAFCTSA-CriTwoSec"
        ),
        "",
        NotificationCategory.CEE,
        true
      )
      // All three callbacks are empty, so tapping the link or dismissing does nothing. The bare
      // Modifier gives the item no extra size, padding or background.
      MyNotificationListItem(
        notification = notification,
        onLinkClick = {},
        onDismissClick = {},
        modifier = Modifier
      )
  }) as @Composable () -> Unit
}
