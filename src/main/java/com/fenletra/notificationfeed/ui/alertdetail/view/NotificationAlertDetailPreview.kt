/*
 * Renders the alert detail screen in the Compose preview from one fixed sample notification. The
 * preview function builds a NotificationAlertDetail with a critical template, primary and
 * secondary deep-link actions, media fields and metadata. It wraps that value in a
 * NotificationAlertDetailViewState and hands it to NotificationAlertAction inside a Surface. Every
 * callback passed in is a no-op, so taps in the preview trigger nothing, and the only state kept
 * is the remembered scroll state.
 */
package com.fenletra.notificationfeed.ui.alertdetail.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.netbank.mynotifications.model.MyNotificationFeedback
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.mynotifications.model.NotificationItemBehaviour
import com.fenletra.netbank.notificationfeed.business.model.MyNotificationAction
import com.fenletra.netbank.notificationfeed.business.model.NotificationItemMetaData
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemActionType
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract

/**
 * The preview function takes no parameters, so the tooling can call it directly, and all sample
 * data has to be built inline below.
 */
@Preview(name = "Notification Alert Detail Screen")
@Composable
fun NotificationAlertDetailPreview() {
  // The three unnamed strings after the named template fill the next three constructor parameters
  // by position, so they only land correctly while the constructor keeps its declaration order.
  // Adding or reordering parameters there would silently shift which field each string fills. The
  // sample pairs CRITICAL severity with the CRITICAL_SECONDARY_ACTION template and supplies both a
  // primary and a secondary action. It leaves bannerId empty and the item action list inside
  // MyNotificationAction empty.
  val notificationAlertDetail = NotificationAlertDetailContract.NotificationAlertDetail(
      template = NotificationMessageTemplate.CRITICAL_SECONDARY_ACTION,
      "299837544",
      "cee:ySC",
      "CCPaymentReminder",
      severity = NotificationItemSeverity.CRITICAL,
      title = "Your Regular Investment Ends Soon",
      content = "Your next regular investment in Sustainability Leaders will be your final one. Tell us if you’d like to renew.",
      amount = "$20",
      bannerId = "",
      myNotificationAction = MyNotificationAction(
          accountNo = null,
          backgroundImage = "aa56836bb988e4cb0bfc5059f4a17737e438e248",
          headerImage = "https://media.example/assets/ActivityFeed/TI/Image/travel_image.png",
          pictoUrl = "https://media.example/assets/ActivityFeed/TestOnly/Image/bell_pictogram.png",
          videoUrl = null,
          videoPlayable = false,
          animationUrl = "https://media.example/assets/ActivityFeed/TestOnly/Animation/flying-cc-animation.json",
          altImageUrl = "https://media.example/assets/ActivityFeed/TestOnly/Image/inline_image.png",
          myNotificationItemAction = emptyList()
      ),
      myNotificationPrimaryAction = MyNotificationItemAction(
          type = "Primary",
          label = "Share cash code",
          feedback = MyNotificationFeedback("Clicked"),
          behaviour = NotificationItemBehaviour(
              notificationActionType = NotificationItemActionType.DEEPLINK,
              target = "bankapp.phone://mfaresponse?correlationId=422757986752573&transactionId=template1234&activityType=logon&rttmTemplateId=2WAY_REQ_NONMON&detailEventInd=FTL&location=Hawaii%20USA&transactionDate=01/04/2010&transactionTime=3:15pm&userAgent=Chrome%2C%20Windows%2010&lat=21.3280192&lon=-157.86928476&zoom=15&zoomInMeters=4000"
          )
      ),
      myNotificationSecondaryAction = MyNotificationItemAction(
          type = "Secondary",
          label = "Cancel cash code",
          feedback = MyNotificationFeedback("Clicked"),
          behaviour = NotificationItemBehaviour(
              notificationActionType = NotificationItemActionType.DEEPLINK,
              target = "bankapp.phone://cardlesscash/cancel"
          )
      ),
      notificationExpiryInSeconds = 653,
      contentSummary = "Set aside extra",
      isDismissable = true,
      metadata = NotificationItemMetaData(
          propositionId = "/Service/CreditCard/CCPaymentReminder",
          location = "CA-Bank-Rewards",
          experience = "CEE",
          contentReference = "CEE-TBT-SER-NA-AFTesting-CAAFCTSA-CriTwoSec"
      ),
      category = NotificationCategory.CEE,
      isBeSpokeTitle = true
  )
  // Surface supplies the Material background and content colour, so text and icons render against
  // a proper background in the preview.
  Surface {
    // The view state is rebuilt on each recomposition of the Surface content, which costs nothing
    // here because the wrapped data never changes.
    val notificationAlertDetailViewState =
        NotificationAlertDetailContract.NotificationAlertDetailViewState(notificationAlertDetail)
    // rememberScrollState keeps the scroll position across recompositions. The empty lambdas mean
    // back, UI events, deep links, SSO deep links and list navigation do nothing. The list
    // navigation callback takes two arguments, and both are ignored.
    NotificationAlertAction(notificationAlertDetailViewState,
        rememberScrollState(),
        onBackClicked = {},
        onUiEvent = {},
        openDeepLink = {},
        ssoDeeplink = {},
        navigateToNotificationListScreen = { _, _ -> }
    )
  }
}
