/*
 * Callbacks a host implements to learn of button taps, dismissals and cancellations, each tagged
 * with the dialog's id and bundle.
 */
package com.fenletra.honeycomb.dialog

import android.os.Bundle

interface DialogHandler {
    fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    )

    fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        // Optional method
    }

    fun onDialogCancelled(dialogId: Int, dialogBundle: Bundle?) {
        // Optional method
    }
}
