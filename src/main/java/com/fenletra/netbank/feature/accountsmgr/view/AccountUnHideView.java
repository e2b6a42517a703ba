/*
 * Declares what the account unhide screen must do: toggle a spinner, list accounts or show an
 * empty state, show messages with a click listener, and finish.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.content.DialogInterface;

import com.fenletra.netbank.domain.Account;

import java.util.List;

public interface AccountUnHideView {
    void finishActivity();

    void hideSpinner();

    void showAccountsList(List<Account> accounts);

    void showMessage(int errorMessageID, DialogInterface.OnClickListener listener, Object... formatArgs);

    void showMessage(String alertMessage, DialogInterface.OnClickListener listener);

    void showNoAccounts();

    void showSpinner();
}
