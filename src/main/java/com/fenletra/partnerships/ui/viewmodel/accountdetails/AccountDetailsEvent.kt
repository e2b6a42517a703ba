/*
 * Declares the one-off side effects that the account details view model sends to its view. These
 * cover a biometric step-up for a bill, the outcome of a bill download, a token refresh for an
 * action URL, and showing or hiding progress.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails

import com.fenletra.core.viewmodel.Event
import java.io.File

/**
 * Events to represent notifications to view of side effects to handle.
 */
public sealed class AccountDetailsEvent : Event {
    public data class BiometricStepUpEvent(
        val billInformation: String,
        val billLabel: String
    ) : AccountDetailsEvent()

    public data class BillDownloadSuccessEvent(
        val billFile: File
    ) : AccountDetailsEvent()

    public object BillDownloadFailedEvent : AccountDetailsEvent()

    public data class RefreshTokenEvent(
        val actionUrl: String
    ) : AccountDetailsEvent()

    public object ShowProgressEvent : AccountDetailsEvent()

    public object HideProgressEvent : AccountDetailsEvent()
}
