/*
 * Declares the actions the account details view sends to its view model. These are managing the
 * account, downloading a bill into a given folder, opening a service summary, tracking
 * interactions and dismissing a context message.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.core.viewmodel.Intention
import java.io.File

/**
 * Intentions sent from the account details view.
 */
public sealed class AccountDetailsIntention : Intention {
    public object ManageAccountIntention : AccountDetailsIntention()

    public data class DownloadBillIntention(
        val billInformation: String,
        val billLabel: String,
        val destinationFolder: File
    ) : AccountDetailsIntention()

    /**
     * linkHandler is a lambda, so the generated equals compares it by reference, and two otherwise
     * identical intentions are unequal unless they share the same handler instance.
     */
    public data class ServiceSummaryIntention(
        val suspended: Boolean,
        val template: String,
        val extraQueryString: String,
        val linkHandler: (String) -> Unit
    ) : AccountDetailsIntention()

    public data class TrackInteractionIntention(
        val interactionName: String
    ) : AccountDetailsIntention()

    public data class TrackRelinkInteractionIntention(
        val pageName: String,
        val interactionName: String
    ) : AccountDetailsIntention()

    public object DismissContextMessageIntention : AccountDetailsIntention()
}
