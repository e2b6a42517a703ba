/*
 * The calls the check presenter makes on its screen. finish is declared here so the presenter can
 * close the screen itself.
 */
package com.fenletra.netbank.ui.homein.nbc

import com.fenletra.netbank.base.BaseMvpView

internal interface HomeInNotificationsCheckView : BaseMvpView {

  fun preAuthenticateUser()

  fun preStepUpUser(applicationNumber: String, offerCode: String?)

  fun showConsent(applicationNumber: String, offerCode: String?)

  fun showHasConsented(applicationNumber: String)

  fun showRetrieveError(applicationNumber: String)

  fun finish()

}
