/*
 * Decides what the onboarding view shows and records analytics for each user action. Both page
 * names are built once at construction from customerSegmentationSwitch.supportPrioritySwitchValue
 * with !!, so construction throws if that value is null. onCreate must run first to set up the
 * view. Each click handler records an event with the current authentication state, then calls
 * exactly one view method. Opt-out goes through onOptOutClicked, then a confirmation dialog, then
 * optOutConfirmed, which sends the request and shows the success screen or an error.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import androidx.annotation.VisibleForTesting
import com.fenletra.netbank.analytics.OnboardingAnalytics
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch
import com.fenletra.netbank.customersegmentation.PremierOptOutSwitch
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SupportPriorityOnboardingPresenter
@Inject constructor(
  private val analytics: OnboardingAnalytics,
  private val authTools: UiAuthTools,
  private val appPreferences: DataStorage,
  private val customerSegmentationSwitch: CustomerSegmentationSwitch,
  private val premierOptOutSwitch: PremierOptOutSwitch,
  private val notificationSettingsModel: NotificationSettingsModel,
  private val coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<SupportPriorityOnboardingView>(coroutineSupport) {

  // Logs a coroutine failure and shows the legacy generic error on the view.
  val generalExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Timber.e(throwable)
    view.showGenericErrorLegacy()
  }

  // Each click handler except close and opt-out uses this name. If toLowercase() returned
  // "premier", the value would be "premier-banking".
  val pageName = "%s-banking"
    .format(customerSegmentationSwitch.supportPrioritySwitchValue!!.toLowercase())

  // Same pattern with an "-onboarding" suffix; only close and opt-out clicks use it.
  private val pageNameOnboardingFormat = "%s-banking-onboarding"
    .format(customerSegmentationSwitch.supportPrioritySwitchValue!!.toLowercase())

  fun onCloseClicked() {
    analytics.trackUserClickedOnClose(pageNameOnboardingFormat, authTools.userIsAuthenticated())
    view.finish()
  }

  private fun isOptOutEnabled(): Boolean =
    premierOptOutSwitch.isPremierOptOutEnabled

  // The dismiss button is shown before the toolbar call, so the toolbar can still hide it in
  // non-modal mode. A segment other than PREMIER or PRIVATE gets no copy at all.
  fun onCreate(isDismissable: Boolean, isModal: Boolean) {
    analytics.trackUserOnBoardingPage(pageName, authTools.userIsAuthenticated())
    if (isDismissable) {
      view.showDismissButton()
    }
    val segSwitch = customerSegmentationSwitch.supportPrioritySwitchValue!!
    if (!isModal) {
      view.showToolbar(segSwitch)
    }

    if (segSwitch == SupportPrioritySwitch.PREMIER) {
      view.showPremierCopy()
      // The opt-out section is only offered to premier users.
      if(isOptOutEnabled()) {
        view.showOptOut()
      }
    } else if (segSwitch == SupportPrioritySwitch.PRIVATE) {
      view.showPrivateCopy()
    }

  }

  fun onExpressCallClicked() {
    analytics.trackUserClickedOnExpressCall(pageName, authTools.userIsAuthenticated())
    view.showContactUsView()
  }

  fun onRewardsClicked() {
    analytics.trackUserClickedOnRewards(pageName, authTools.userIsAuthenticated())
    view.showRewardsView()
  }

  fun onGiveFeedbackClicked() {
    analytics.trackUserClickedOnGiveFeedback(pageName, authTools.userIsAuthenticated())
    view.showGiveFeedBackView()
  }

  fun onOptOutClicked() {
    analytics.trackUserClickedOnOptOut(pageNameOnboardingFormat, authTools.userIsAuthenticated())
    view.showConfirmOptOut()
  }

  fun onDismissClicked() {
    // The dismissed flag is saved before finishing, so it persists even though the screen closes
    // right away.
    appPreferences.set("SupportPriorityOnboardingDismissed", true)
    analytics.trackUserClickedOnDismiss(pageName, authTools.userIsAuthenticated())
    view.finish()
  }

  fun optOutConfirmed() {
    analytics.trackUserClickedOnOptOutConfirm(authTools.userIsAuthenticated())
    // doOnTerminate hides the progress dialog on both completion and error, before the success or
    // error handling runs.
    view.showProgressDialog()
    val request =
      notificationSettingsModel.setPremierHubOptOut().doOnTerminate { view.hideProgressDialog() }
    subscribe(
      request,
      action = { showSuccessScreen() },
      onError = { throwable ->
        handleIOException(throwable)
        view.showGenericErrorLegacy()
      })
  }

  @VisibleForTesting
  fun showSuccessScreen() {
    view.showConfirmOptOutscreen()
  }

  fun optOutCancelled() {
    // Cancelling only records analytics; the view is not changed.
    analytics.trackUserClickedOnOptOutCancel(authTools.userIsAuthenticated())
  }
}
