package com.fenletra.creditcard.myapplications.ui.api

import android.content.Intent
import android.net.Uri

/**
 * Provides the ability to create an intent that links to the CardApplications screen.
 */
interface CardApplicationsNav {
    /**
     * Returns an intent for the CardApplications screen.
     */
    fun createCardApplicationsNavIntent(data: Uri): Intent
}
