/*
 * Supplies the open source license list by returning the shared openSourceLicenses data to
 * anything that depends on OpenSourceListManager.
 */
package com.fenletra.netbank.feature.supporthub.listprovider

import com.fenletra.helpandsupport.supportlicense.ui.OpenSourceListManager
import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense
import com.fenletra.netbank.feature.supporthub.data.openSourceLicenses
import javax.inject.Inject

/**
 * Provider class which return list of open source licenses
 */
class OpenSourceLicenseProvider @Inject constructor() : OpenSourceListManager {
    /**
     * A getter, so each read returns the current openSourceLicenses reference rather than a value
     * captured at construction.
     */
    override val openSourceLicenseList: List<OpenSourceLicense> get() {
        return openSourceLicenses
    }
}
