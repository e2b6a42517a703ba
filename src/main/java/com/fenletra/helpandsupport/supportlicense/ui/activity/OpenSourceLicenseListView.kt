/*
 * Screen operations the list presenter calls: show the given licenses, and open one license's
 * text.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity

import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense
import com.fenletra.netbank.base.BaseMvpView

interface OpenSourceLicenseListView : BaseMvpView {

  fun setLicenseList(openSourceLicenseList: List<OpenSourceLicense>)

  fun navigateToLicenseContent(dependencyName: String, licenseContent: String)
}
