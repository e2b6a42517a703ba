/*
 * Handles the JSON result passed when a Helix app closes. A success status with the CA-IMT-DONE
 * code starts the dashboard with refreshAccounts set and then posts a TransactionOccurred
 * balance-change event. An error status shows an error dialog; any other status, or a null result,
 * does nothing.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent;
import com.fenletra.helix.app.HelixAppCloseListener;
import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity;
import com.fenletra.netbank.ui.base.BaseResources;

import org.json.JSONObject;

public class IMTHelixAppCloseListener implements HelixAppCloseListener {
    private static final String CODE_DONE = "CA-IMT-DONE";
    private static final String STATUS_ERROR = "error";
    private static final String STATUS_SUCCESS = "success";
    private final FragmentActivity activity;

    public IMTHelixAppCloseListener(FragmentActivity activity) {
        this.activity = activity;
    }

    private void returnToDashboard() {
        Intent intent = DashboardActivity.createIntent(this.activity);
        intent.addFlags(603979776);
        intent.putExtra("refreshAccounts", true);
        this.activity.startActivity(intent);
    }

    public void onHelixAppClose(JSONObject result) {
        if (result != null) {
            String status = result.optString("status");
            // Status and code compare ignoring case, and optString returns an empty value for a
            // missing key, so a missing status or code matches none of the constants.
            if (STATUS_SUCCESS.equalsIgnoreCase(status)) {
                if (CODE_DONE.equalsIgnoreCase(result.optString("code"))) {
                    returnToDashboard();
                    // Posted after the dashboard start is requested; a success without the done
                    // code neither navigates nor posts.
                    FenleTraApplication.getAppComponent(this.activity).getAccountsBalanceChangeLifetime().notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred.INSTANCE);
                }
            } else if (STATUS_ERROR.equalsIgnoreCase(status)) {
                String message = result.optString("message", "");
                // An empty or missing message falls back to the failed_server_response string, and
                // the dialog title is the fixed text Error.
                ErrorDialog.newInstance("Error", message.length() == 0 ? this.activity.getString(BaseResources.string.failed_server_response) : message).show(this.activity, "errorDialog");
            }
        }
    }
}
