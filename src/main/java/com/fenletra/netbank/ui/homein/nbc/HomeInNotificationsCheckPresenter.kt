/*
 * Decides where a notification-launched application check leads. It first checks that there is an
 * application number, then requires login and then step-up. After that it loads content and
 * consent status together and routes to the consent screen, the consented screen or a retry error.
 * onCreate, a successful step-up and "Try again" all end in retrieveContent once a non-null
 * application number is present.
 */
package com.fenletra.netbank.ui.homein.nbc

import io.reactivex.Single
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.models.ConsentStatus
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

internal class HomeInNotificationsCheckPresenter @Inject constructor(
  private val authTools: UiAuthTools,
  private val homeInManager: HomeInManager
) : BaseMvpPresenter<HomeInNotificationsCheckView>() {

  private fun handleRetrieveResponses(
    applicationNumber: String,
    offerCode: String?,
    result: Result<ConsentStatus, ReasonStatus>
  ) {
    val data = result.data
    // Unsuccessful results, and successful ones with null data, both show the retry error. Only
    // data with hasConsented true leads to the consented screen.
    if (result.isSuccessful && data != null) {
      if (data.hasConsented) {
        view.showHasConsented(applicationNumber)
      } else {
        view.showConsent(applicationNumber, offerCode)
      }
    } else {
      showRetrieveError(applicationNumber)
    }
  }

  private fun retrieveContent(
    applicationNumber: String,
    offerCode: String?
  ) {
    // The progress dialog is shown before subscribing and hidden on both success and error, so it
    // is never left showing after a response.
    view.forceShowProgressDialog()
    subscribe(
      Single.zip(
        homeInManager.retrieveContent(),
        homeInManager.retrieveConsent(applicationNumber)
      ) { _, result ->
        result
      },
      onSuccess = { result ->
        view.hideProgressDialog()
        handleRetrieveResponses(applicationNumber, offerCode, result)
      },
      onError = {
        view.hideProgressDialog()
        showRetrieveError(applicationNumber)
      }
    )
  }

  private fun showRetrieveError(applicationNumber: String) {
    view.showRetrieveError(applicationNumber)
  }

  fun onCreate(
    applicationNumber: String?,
    offerCode: String?
  ) {
    // The null check comes first, so an unauthenticated user with no application number sees the
    // generic error rather than the login screen.
    if (applicationNumber == null) {
      view.showGenericErrorAlertDialog()
    } else if (!authTools.userIsAuthenticated()) {
      view.preAuthenticateUser()
    } else if (!authTools.userIsSteppedUp()) {
      view.preStepUpUser(applicationNumber, offerCode)
    } else {
      retrieveContent(applicationNumber, offerCode)
    }
  }

  fun onRetrieveErrorOkClicked() {
    view.finish()
  }

  fun onRetrieveErrorTryAgainClicked(
    applicationNumber: String?,
    offerCode: String?
  ) {
    if (applicationNumber == null) {
      view.showGenericErrorAlertDialog()
    } else {
      retrieveContent(applicationNumber, offerCode)
    }
  }

  fun onUserStepUpCancelled() {
    view.finish()
  }

  fun onUserSteppedUp(
    applicationNumber: String?,
    offerCode: String?
  ) {
    if (applicationNumber == null) {
      view.showGenericErrorAlertDialog()
    } else {
      retrieveContent(applicationNumber, offerCode)
    }
  }

}
