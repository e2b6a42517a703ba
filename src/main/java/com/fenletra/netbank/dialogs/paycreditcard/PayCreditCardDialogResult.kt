/*
 * The manager's load returns one of two outcomes: no dialog, or a dialog carrying the
 * factory-built DialogActions.Data to display.
 */
package com.fenletra.netbank.dialogs.paycreditcard

import com.fenletra.honeycomb.dialog.actions.DialogActions

sealed class PayCreditCardDialogResult {
    object DontShowDialog : PayCreditCardDialogResult()
    class ShouldShowDialog(val dialogData: DialogActions.Data) :
        PayCreditCardDialogResult()
}
