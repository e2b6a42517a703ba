/*
 * Supplies the text and links for the applications screens: the list, empty, error, unavailable
 * and unsupported-application states, plus a deeplink and a description for each application.
 */
package com.fenletra.creditcard.myapplications.ui

import com.fenletra.creditcard.myapplications.ui.model.ScreenContent

interface ApplicationsContentProvider {

    fun applicationsContent(): ScreenContent

    fun noApplicationsContent(): ScreenContent

    fun errorContent(): ScreenContent

    fun featureUnavailableContent(): ScreenContent

    fun unsupportedApplicationContent(
        applicationsNumber: String?,
        isNetBankApplinkSupported: Boolean,
    ): ScreenContent

    fun applicationDeeplink(
        applicationsNumber: String,
        isSupported: Boolean,
    ): String?

    fun applicationDescription(applicationsNumber: String): String
}
