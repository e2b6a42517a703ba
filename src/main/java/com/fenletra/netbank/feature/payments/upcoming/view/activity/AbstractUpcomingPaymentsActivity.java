/*
 * Gives upcoming-payment screens shared behaviour for opening deep links and for the
 * mandatory-bill-read dialog, leaving each subclass to decide what its two buttons do.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.activity;

import android.content.DialogInterface;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

public abstract class AbstractUpcomingPaymentsActivity extends BaseActivity {
    public abstract void onMarkAsReadCancel();
    public abstract void onMarkAsReadContinue();

    public void openExternalLink(String url) {
        DeepLinkHelper.Companion.build(this, 0).openDeepLink(url);
    }

    public void showMandatoryBillRead() {
        DialogUtils.showTwoButtonDialog(this, null, getString(R.string.mandatory_bill_read_message),
                R.string.btn_see_this_bill, com.fenletra.netbank.ui.base.R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive maps to onMarkAsReadContinue and negative to onMarkAsReadCancel; any
                // other button id is ignored.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        onMarkAsReadContinue();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        onMarkAsReadCancel();
                        break;
                }
            }
        }, null);
    }
}
