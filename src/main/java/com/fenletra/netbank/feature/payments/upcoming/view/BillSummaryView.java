/*
 * Declares the screen operations for a bill summary: showing biller, amount and due details,
 * revealing the pay, edit, done and mark-as-paid controls, starting payment or schedule editing,
 * and closing with a bill id. BillSummaryActivity implements it and attaches itself to its
 * presenter as this view.
 */
package com.fenletra.netbank.feature.payments.upcoming.view;

import com.fenletra.netbank.business.payments.utils.PaymentType;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.model.ScheduledTransaction;

/**
 * View for displaying biller details to the user.
 */
public interface BillSummaryView {
    /**
     * The activity puts billId into an OK result before it finishes.
     */
    void closeBillSummary(String billId);

    void forceShowProgressDialog();

    void hideProgressDialog();

    void openExternalLink(String url);

    void setBillsCacheUpdated();

    void setDueByMessageOverdueColor();

    void showBillPaidMessage();

    void showBillerCode(String billerCode, String referenceNumber);

    void showBillerLogo(String billerLogo);

    void showBillerName(String billerName);

    void showBillsTimeline();

    void showDoneButton();

    void showDueByDate(String dueByDate);

    /**
     * @param dueByMessage the header title for the due amount
     */
    void showDueByMessage(String dueByMessage);

    void showEditButton();

    void showError(String errorDescription);

    void showMandatoryBillRead();

    /**
     * In the activity, validBill decides whether the mark-as-paid dialog also offers paying now,
     * besides confirm and cancel.
     */
    void showMarkAsPaid(String billId, boolean validBill);

    void showMinimumAmountDue(String minimumAmountDue);

    void showNoNetworkError();

    void showPaidImage();

    void showPayButton();

    /**
     * The second argument is used only as the spoken content description, apart from the displayed
     * text.
     */
    void showTotalAmountDue(String totalAmountDue, String totalAmountDueAccessibility);

    void showValidateBPayViewBillFailure();

    void showViewBill(String issuedOnDate);

    void startEditScheduledBPayActivity(ScheduledTransaction scheduledTransaction);

    void startPayment(Biller biller, String amountDue, String billId, PaymentType paymentType, String paymentDueDate);

    void updateBadgeCount();
}
