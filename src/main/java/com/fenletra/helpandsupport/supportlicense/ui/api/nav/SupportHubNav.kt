/*
 * Declares how callers get an Intent that opens the software licences screen.
 */
package com.fenletra.helpandsupport.supportlicense.ui.api.nav

import android.content.Intent

interface SupportHubNav {
    fun createSoftwareLicencesIntent(): Intent
}
