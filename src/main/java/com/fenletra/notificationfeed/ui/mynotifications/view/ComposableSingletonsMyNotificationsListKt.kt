/*
 * Stores the reusable composable lambdas for the notification list screens: list-item bodies for
 * error, empty, all-read, partial-failure and offline states, plus two sample screens. The item
 * lambdas take a LazyItemScope receiver, so they can sit inside a lazy list and call animateItem.
 * Most of them draw an EmptyStateMessage at full width over the default surface colour, choosing
 * an error or no-notifications image and string resources for the title and, sometimes, a
 * description. The sample screens build fixed view states and render them through
 * ShowMyNotifications and BankMessagesList with empty callbacks. Each lambda is created once, so
 * every recomposition reuses the same instance.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.rememberSwipeToActionListCoordinationState
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.netbank.mynotifications.model.MyNotificationFeedback
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.mynotifications.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract

// Composable lambdas held once per file and keyed for recomposition.
internal object `ComposableSingletons$MyNotificationsListKt` {
  /**
   * Full error state for notifications, with the error image, error title and description.
   * animateItem lets the lazy list animate this item as it appears, disappears or moves.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1358481629, false, @Composable fun LazyItemScope.() {
      // Modifier order matters here: fillMaxWidth comes before background, so the surface colour
      // spans the full row width and not just the content.
      EmptyStateMessage(
        title = stringResource(id = R.string.notification_error_title),
        image = EmptyStateImage.Drawable(id = R.drawable.error_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault),
        description = stringResource(id = R.string.notification_error_description)
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Empty state for bank messages. It uses the neutral no-notifications image rather than the
   * error image, with its own title and description.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1537097716, false, @Composable fun LazyItemScope.() {
      // Title and description both come from bank-message string resources, so this item reads
      // differently from the general empty notifications state.
      EmptyStateMessage(
        title = stringResource(id = R.string.no_bank_messages_title),
        image = EmptyStateImage.Drawable(id = R.drawable.no_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault),
        description = stringResource(id = R.string.no_bank_messages_description)
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * All-read state with a title only. No description is passed, so EmptyStateMessage uses the
   * default value of that parameter.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-943609045, false, @Composable fun LazyItemScope.() {
      EmptyStateMessage(
        title = stringResource(id = R.string.all_read),
        image = EmptyStateImage.Drawable(id = R.drawable.no_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault)
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Item shown when only part of the notifications could be loaded. It draws a compact
   * PartialNotificationError instead of a full empty state.
   */
  internal val lambda_4: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(182197522, false, @Composable fun LazyItemScope.() {
      // The message is read from a string resource here, while the partial error sample passes
      // literal text.
      PartialNotificationError(message = stringResource(id = R.string.partial_notifications))
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Draws the same content as the first error lambda, but adds a test tag so UI tests can find the
   * error state on the notifications list screen. Any test lookup that uses that exact string
   * depends on the tag staying unchanged.
   */
  internal val lambda_5: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-276109585, false, @Composable fun LazyItemScope.() {
      // The test tag is appended after background; it only marks the node for lookup and does not
      // change what is drawn.
      EmptyStateMessage(
        title = stringResource(id = R.string.notification_error_title),
        image = EmptyStateImage.Drawable(id = R.drawable.error_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault).testTag("MyNotificationsListScreenError"),
        description = stringResource(id = R.string.notification_error_description)
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Empty notifications state with a title only, plus a test tag that UI tests can use to locate
   * it.
   */
  internal val lambda_6: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1017141400, false, @Composable fun LazyItemScope.() {
      // It shares the no-notifications image with the all-read state but uses the no-notifications
      // title, and it has no description.
      EmptyStateMessage(
        title = stringResource(id = R.string.no_notifications),
        image = EmptyStateImage.Drawable(id = R.drawable.no_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault).testTag("MyNotificationsListScreenEmpty")
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Draws exactly what the third lambda draws, the all-read title over the no-notifications image.
   * It is kept as a separate instance with its own key.
   */
  internal val lambda_7: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1600802569, false, @Composable fun LazyItemScope.() {
      EmptyStateMessage(
        title = stringResource(id = R.string.all_read),
        image = EmptyStateImage.Drawable(id = R.drawable.no_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault)
      )
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * Offline state. It reuses the error image but takes its title and body text from the
   * no-connectivity resources.
   */
  internal val lambda_8: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(76220758, false, @Composable fun LazyItemScope.() {
      // The description here is the connectivity body text, so the offline case gets its own
      // explanation instead of the generic error description.
      EmptyStateMessage(
        title = stringResource(id = R.string.no_connectivity),
        image = EmptyStateImage.Drawable(id = R.drawable.error_notifications),
        modifier = Modifier.animateItem().fillMaxWidth().background(LumenTheme.colors.surfaceDefault),
        description = stringResource(id = R.string.no_connectivity_body)
      )
  }) as @Composable LazyItemScope.() -> Unit

  // Preview of the notifications list with sample templates
  internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(738468064, false, @Composable {
      // Three templates that differ in template kind and id string. The first is critical, and the
      // other two share warning severity and the same placeholder title and content strings. All
      // three carry the same action, metadata and category values.
      val templates = listOf(
        MyNotificationsListContract.MyNotificationTemplate(
          NotificationMessageTemplate.CRITICAL_PRIMARY_ACTION,
          "299837545",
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
            iconUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/bell_pictogram.png",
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
        ),
        MyNotificationsListContract.MyNotificationTemplate(
          NotificationMessageTemplate.WARNING_PRIMARY_ACTION,
          "299837547",
          "cee:ySC",
          "CCPaymentReminder",
          NotificationItemSeverity.WARNING,
          "WarningPrimaryActionTitle",
          "WarningPrimaryActionContent",
          "$20",
          MyNotificationAction(
            trackingKey = "aa56836bb988e4cb0bfc5059f4a17737e438e248",
            imageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TI/Image/travel_image.png",
            endImageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/inline_image.png",
            iconUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/bell_pictogram.png",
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
          "WarningPrimaryActionContent",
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
        ),
        MyNotificationsListContract.MyNotificationTemplate(
          NotificationMessageTemplate.INFORMATION_PRIMARY_ACTION,
          "299837549",
          "cee:ySC",
          "CCPaymentReminder",
          NotificationItemSeverity.WARNING,
          "WarningPrimaryActionTitle",
          "WarningPrimaryActionContent",
          "$20",
          MyNotificationAction(
            trackingKey = "aa56836bb988e4cb0bfc5059f4a17737e438e248",
            imageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TI/Image/travel_image.png",
            endImageUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/inline_image.png",
            iconUrl = "https://www.bank.example/content/dam/netbank/authors/prod/assets/ActivityFeed/TestOnly/Image/bell_pictogram.png",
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
          "WarningPrimaryActionContent",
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
      )
      // The view state sets only the templates and the inbox title resource. Any other constructor
      // parameters take their default values.
      val myNotificationsState = MyNotificationsListContract.MyNotificationsViewState(
        templates = templates,
        titleRes = R.string.inbox
      )
      // The list state is remembered across recompositions. The same instance feeds both the list
      // and the swipe coordination state, so both act on one scroll position.
      val lazyListState = rememberLazyListState()
      // All three callbacks are empty, so multi-dismiss, scrolling and link taps have no effect in
      // this sample.
      ShowMyNotifications(
        viewState = myNotificationsState,
        listState = lazyListState,
        coordinationState = rememberSwipeToActionListCoordinationState(
          listState = lazyListState
        ),
        onMultipleDismissClick = {},
        onScroll = {},
        onLinkClick = {}
      )
  }) as @Composable () -> Unit

  // Preview of the bank messages list
  internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(-1517339134, false, @Composable {
      // Two messages with the same text. The first is unread and expired, and the second is read
      // and not expired, so the opposite values of both flags are drawn side by side.
      val myBankMessageState = BankMessagesListContract.BankMessagesState(
        templates = listOf(
          BankMessageTemplate(
            notificationId = "1",
            title = "Your statement’s ready for account ending",
            subTitle = "Online statements",
            date = "22 May",
            isUnread = true,
            isExpired = true
          ),
          BankMessageTemplate(
            notificationId = "2",
            title = "Your statement’s ready for account ending",
            subTitle = "Online statements",
            date = "22 May",
            isUnread = false,
            isExpired = false
          )
        )
      )
      // The bank message state is wrapped in BankMessagesViewState before it is passed. onClick
      // receives two arguments, both ignored here, and dismiss does nothing.
      BankMessagesList(
        viewState = BankMessagesListContract.BankMessagesViewState(bankMessagesState = myBankMessageState),
        onDismissClick = {},
        onClick = { _, _ -> }
      )
  }) as @Composable () -> Unit
}
