/*
 * Supplies the list of licenses that the license list screen shows.
 */
package com.fenletra.helpandsupport.supportlicense.ui

import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense

interface OpenSourceListManager {

    val openSourceLicenseList: List<OpenSourceLicense>

}
