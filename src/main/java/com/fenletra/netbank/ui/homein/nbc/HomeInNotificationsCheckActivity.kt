/*
 * Handles a deep link whose URI carries "applicationNumber" and "OfferCode" query parameters by
 * passing them to the presenter, which sends the user to login or step-up, or loads their consent
 * status. The step-up result and the retrieve-error dialog's buttons are routed back into the
 * presenter with the same two values. The presenter then calls one of the view methods here, which
 * open the consent or consented screen and finish, or show a retry dialog. The same two keys are
 * used in the launch URI, the step-up intent extras and the dialog bundle, so they must stay in
 * step.
 */
package com.fenletra.netbank.ui.homein.nbc

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homein.R
import com.fenletra.netbank.ui.homein.consent.HomeInConsentActivity
import com.fenletra.netbank.ui.homein.consented.HomeInConsentedCustomerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HomeInNotificationsCheckActivity : Hilt_HomeInNotificationsCheckActivity<HomeInNotificationsCheckView, HomeInNotificationsCheckPresenter>(),
  HomeInNotificationsCheckView {

  override fun activityRequiresAuthentication(): Boolean = true

  /**
   * createPresenter returns this injected instance, so injection must have run before the base
   * class asks for the presenter.
   */
  @Inject
  lateinit var homeInNotificationsCheckPresenter: HomeInNotificationsCheckPresenter

  override fun createPresenter(): HomeInNotificationsCheckPresenter = homeInNotificationsCheckPresenter

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the step-up request is handled. Result codes other than RESULT_OK and RESULT_CANCELED
    // do nothing and leave the screen as it is.
    when (requestCode) {
      STEP_UP_REQUEST_CODE -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            // If the step-up screen returns no "applicationNumber" extra, the presenter gets null
            // and shows the generic error dialog instead of loading.
            presenter.onUserSteppedUp(data?.getStringExtra("applicationNumber"), data?.getStringExtra("OfferCode"))
          }
          Activity.RESULT_CANCELED -> presenter.onUserStepUpCancelled()
        }
      }
    }
  }

  companion object {

    /**
     * Must match the request code passed in preStepUpUser, or the step-up result is ignored.
     */
    private const val STEP_UP_REQUEST_CODE = 69

    /**
     * These ids tell the two retrieve-error buttons apart in onDialogActionClicked. Every other
     * action id finishes the activity.
     */
    private const val RETRIEVE_ERROR_TRY_AGAIN_ACTION_ID = 123
    private const val RETRIEVE_ERROR_OK_ACTION_ID = 124

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Edge-to-edge is enabled before super.onCreate, and the toolbar padding is applied once the
    // toolbar exists after setContentViewWithToolbar.
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    setContentViewWithToolbar(R.layout.activity_nbc_check)
    toolbar?.applyEdgeToEdgePadding()
    supportActionBar?.elevation = 0f
    supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.background)))
    // If the activity starts without a data URI, both values are null and the presenter shows the
    // generic error dialog.
    presenter.onCreate(
      intent?.data?.getQueryParameter("applicationNumber"),
      intent?.data?.getQueryParameter("OfferCode")
    )
  }

  override fun onDialogActionClicked(
    dialogId: Int,
    dialogBundle: Bundle?,
    actionId: Int,
    actionBundle: Bundle?
  ) {
    super.onDialogActionClicked(
      dialogId,
      dialogBundle,
      actionId,
      actionBundle
    )
    when (actionId) {
      // The application number and offer code are read back from the dialog's initialisation
      // bundle.
      RETRIEVE_ERROR_TRY_AGAIN_ACTION_ID -> presenter.onRetrieveErrorTryAgainClicked(
        dialogBundle?.getString("applicationNumber"),
        dialogBundle?.getString("OfferCode")
      )
      RETRIEVE_ERROR_OK_ACTION_ID -> presenter.onRetrieveErrorOkClicked()
      else -> finish()
    }
  }

  override fun preAuthenticateUser() {
    // Hands the launching intent to the login navigation and does not finish, so this screen stays
    // in the back stack.
    startActivity(uiAppComponent.loginNav.createLoginIntent(intent))
  }

  override fun preStepUpUser(
    applicationNumber: String,
    offerCode: String?
  ) {
    // The application number and offer code are put on the step-up intent; on RESULT_OK the number
    // and offer code are read back from the returned data, so a step-up screen that does not echo
    // "OfferCode" yields a null offer code.
    startActivityForResult(
      uiAppComponent.stepUpNav.createNetcodeStepUpIntent().putExtra("applicationNumber", applicationNumber)
        .putExtra("OfferCode", offerCode),
      STEP_UP_REQUEST_CODE
    )
  }

  override fun showConsent(
    applicationNumber: String,
    offerCode: String?
  ) {
    startActivity(HomeInConsentActivity.createIntentFromNotifications(this, applicationNumber, offerCode))
    // Finishing means going back from the consent screen does not return to this check screen.
    finish()
  }

  override fun showHasConsented(applicationNumber: String) {
    // The application number is not passed to the consented screen.
    startActivity(HomeInConsentedCustomerActivity.createIntent(this))
    finish()
  }

  override fun showRetrieveError(applicationNumber: String) {
    // The bundle stores the values that "Try again" reads back. Its offer code comes from the
    // launch URI, not from the offer code the presenter holds, so after a step-up the retry uses
    // the URI's value.
    DialogAlert.newInstance(
      dialogBundle = bundleOf(
        "applicationNumber" to applicationNumber,
        "OfferCode" to intent?.data?.getQueryParameter("OfferCode")
      ),
      title = getString(BaseResources.string.generic_error_alert_dialog_title),
      message = getString(BaseResources.string.generic_error_alert_dialog_message),
      dismissiveAction = DialogAction(
        id = RETRIEVE_ERROR_OK_ACTION_ID,
        label = getString(BaseResources.string.btn_okay)
      ),
      affirmativeAction = DialogAction(
        id = RETRIEVE_ERROR_TRY_AGAIN_ACTION_ID,
        label = getString(BaseResources.string.btn_try_again)
      )
    )
      .show(this)
  }

}
