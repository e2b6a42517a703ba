/*
 * Builds an explicit Intent for the license list activity using the Context passed to the
 * constructor. Each call returns a new Intent, and the caller must start it.
 */
package com.fenletra.helpandsupport.supportlicense.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseListActivity
import com.fenletra.helpandsupport.supportlicense.ui.api.nav.SupportHubNav

class SupportHubNavImpl(
    private val context: Context
) : SupportHubNav {

    override fun createSoftwareLicencesIntent(): Intent {
        return Intent(context, OpenSourceLicenseListActivity::class.java)
    }
}
