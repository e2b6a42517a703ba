package com.fenletra.netbank.dialogs;

/**
 * Interface definition for a callback to be invoked when a dialog is dismissed.
 */
public interface DismissDialogListener {

    void onDismiss();

}
