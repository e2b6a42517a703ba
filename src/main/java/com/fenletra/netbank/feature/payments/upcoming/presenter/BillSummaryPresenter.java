/*
 * Declares what a bill summary screen calls on its presenter: attaching the view, lifecycle and
 * button events, the onSsoDone and onSsoCancel results, and loading a bill by disposition or by
 * notification alert.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.netbank.domain.Bill;
import com.fenletra.netbank.feature.payments.upcoming.view.BillSummaryView;
import com.fenletra.netbank.ui.legacypayments.listeners.MarkBillAsPaidListener;
import com.fenletra.netbank.ui.legacypayments.listeners.ValidateBPayViewBillForPaymentListener;

public interface BillSummaryPresenter extends MarkBillAsPaidListener, ValidateBPayViewBillForPaymentListener
{
    void attachView(BillSummaryView billSummaryView);

    void markBillAsPaid(String billId);

    void onBackPressed();

    void onDestroy();

    void onEditButtonClick();

    void onMarkAsReadContinue();

    void onPayButtonClick();

    void onResume();

    void onSsoCancel();

    void onSsoDone();

    void openBill();

    /**
     * isDueBadgeCountUpdateRequired decides whether the view is also asked to refresh its due
     * badge count once the bill is shown.
     */
    void populateBillSummary(Bill bill, boolean isDueBadgeCountUpdateRequired);

    void retrieveBill(String disposition, String entryPoint);

    void retrieveBillFromNotification(String alertId);
}
