/*
 * Builds the intent that opens the notification feed. When the redesign switch is off it returns
 * MyNotificationsActivity's intent. When the switch is on it opens ComposeNavigationHostActivity
 * with a NotificationFeedNavigation whose onboarding and bank-message flags are worked out first.
 */
package com.fenletra.notificationfeed.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.navigation.MyNotificationsNav
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck
import com.fenletra.notificationfeed.ui.activity.MyNotificationsActivity
import com.fenletra.notificationfeed.ui.featureflagging.MyNotificationsSwitch
import javax.inject.Inject

/**
 * The same key is used both to ask whether inbox onboarding is due and to record it as shown.
 */
private const val INBOX_ONBOARDING_FEATURE_KEY = "InboxOnboardingFeatureKey"

class MyNotificationsNavImpl @Inject constructor(
  private val myNotificationsSwitch: MyNotificationsSwitch,
  private val bankMessagesCheck: BankMessagesCheck,
  private val onboardingManagerContract: UIOnboardingManager,
) : MyNotificationsNav {
  override fun createNotificationFeedFlowIntent(context: Context): Intent {
    return if (myNotificationsSwitch.isNotificationsLumenousRedesignEnabled) {
      val bankMessagesEnabled = bankMessagesCheck.isBankMessagesEnabled()
      val shouldShowOnboarding = if (bankMessagesEnabled) {
        onboardingManagerContract
          .shouldShowFeatureOnboarding(INBOX_ONBOARDING_FEATURE_KEY)
          .also { shouldShowOnboarding ->
            if (shouldShowOnboarding) {
              // The onboarding is recorded as shown while the intent is built, before any screen
              // appears, so this intent still carries true while the stored state is already
              // updated.
              onboardingManagerContract.setFeatureOnboardingShown(
                feature = INBOX_ONBOARDING_FEATURE_KEY,
                shown = true
              )
            }
          }
      } else {
        // Onboarding is never requested while bank messages are disabled, and nothing is recorded
        // in that case.
        false
      }

      ComposeNavigationHostActivity.createIntent(
        context,
        ComposeNavigationHostActivity.NavigationParameters(
          NotificationFeedNavigation(
            showOnboarding = shouldShowOnboarding,
            isBankMessagesEnabled = bankMessagesEnabled
          )
        )
      )
    } else {
      MyNotificationsActivity.createIntent(
        context
      )
    }
  }
}
