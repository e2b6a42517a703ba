/*
 * Gives the view the license list, and loads a tapped license's text before navigating to it.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager
import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class OpenSourceLicenseListPresenter @Inject constructor(
  private val repository: OpenSourceLicenseRepository,
  private val openSourceListManager: OpenSourceListManager
) : BaseMvpPresenter<OpenSourceLicenseListView>() {

  fun onViewActivated() {
    view.setLicenseList(openSourceListManager.openSourceLicenseList)
  }

  fun onDependencyItemClicked(openSourceLicense: OpenSourceLicense) {
    // A progress dialog covers the asset read, and both the success and the error callback hide it
    // before doing anything else.
    view.forceShowProgressDialog()

    subscribe(
      repository.getLicenseContent(openSourceLicense),
      { licenseContent ->
        view.hideProgressDialog()
        view.navigateToLicenseContent(openSourceLicense.dependencyName, licenseContent)
      },
      { throwable ->
        view.hideProgressDialog()
        // On failure the user sees a generic error and stays on the list.
        view.showGenericErrorLegacy()
      }
    )
  }
}
