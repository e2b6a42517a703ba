/*
 * Shows a cancelable list dialog of accounts backed by an AccountsListAdapter, optionally with a
 * message, and reports a page view to analytics each time the dialog appears. Both public methods
 * return the CommonDialog.Config that DialogUtils.showListDialog produces, after a show listener
 * is attached and the dialog is made cancelable. The short overload forwards with messageId 0. The
 * long one fills the adapter, marks the current account and delegates to a private helper that
 * installs the tracking.
 */
package com.fenletra.netbank.dialogs;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.widget.AccountsListAdapter;

import java.util.List;

public final class AccountListDialog {

    public static CommonDialog.Config showAccountListDialog(FragmentActivity activity,
                                                            List<Account> accountList,
                                                            int titleResourceId,
                                                            int currentAccountIndex,
                                                            AdapterView.OnItemClickListener listener,
                                                            String omniturePage) {

        // Passes 0 as messageId where a message string resource would otherwise go.
        return showAccountListDialog(activity, accountList, titleResourceId, 0, currentAccountIndex, listener, omniturePage);

    }

    public static CommonDialog.Config showAccountListDialog(FragmentActivity activity,
                                                            List<Account> accountList,
                                                            int titleResourceId, int messageId,
                                                            int currentAccountIndex,
                                                            AdapterView.OnItemClickListener listener,
                                                            String omniturePage) {

        AccountsListAdapter adapter = new AccountsListAdapter(activity);
        // A null list skips setAccounts entirely, leaving the adapter as its constructor set it
        // up.
        if (accountList != null) {
            adapter.setAccounts(accountList, false);
        }
        // The index goes to setCurrentAccountId exactly as given; no range check against
        // accountList is done here.
        adapter.setCurrentAccountId(currentAccountIndex);

        // The dialog is tagged with this class's simple name, AccountListDialog, and no positive
        // button is requested.
        return showListDialogWithOmniture(activity, titleResourceId, messageId,
                adapter, listener, AccountListDialog.class.getSimpleName(), omniturePage, false);

    }

    private static CommonDialog.Config showListDialogWithOmniture(FragmentActivity fragmentActivity, int titleResId, int messageResId,
                                                                  ListAdapter adapter, AdapterView.OnItemClickListener onItemClickListener, String tag,
                                                                  final String omniturePageKey, boolean showPositive) {

        // The result of the whole setter chain is returned, so callers receive the Config with the
        // show listener and cancelable flag already applied and can adjust it further.
        return DialogUtils.showListDialog(fragmentActivity, titleResId, messageResId, 0, null, adapter, onItemClickListener, tag, true, showPositive)
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // This runs on every show, so reopening the dialog tracks the page again;
                        // a null or empty key turns tracking off.
                        if (!TextUtils.isEmpty(omniturePageKey)) {
                            // The key is read as pageName:channel. For example, accounts:mobile
                            // gives page accounts and channel mobile. Any parts after a second
                            // colon are ignored, and the key must contain a colon for the channel
                            // element to exist.
                            String[] splitValues = omniturePageKey.split(":");
                            String omniturePageName = splitValues[0];
                            String channelName = splitValues[1];
                            OmnitureAnalyticsUtils.queueTrackPageByName(channelName, omniturePageName);
                        }
                    }
                }).setCancelable(true);
    }

}
