package com.fenletra.netbank.dialogs

/**
 * A handler interface for receiving notifications from an UnsafeActionDialog
 */
interface UnsafeActionDialogHandler {
    // Notification that the NetCode was verified
    fun onNetCodeVerificationSuccessful()
    // Notification that the user has cancelled the dialog
    fun onNetCodeVerificationCancelled()
    /**
     * Notification that the user tapped the help link to get support with NetCode verification.
     */
    fun onContactUsOnNetCodeVerificationClicked()
}
