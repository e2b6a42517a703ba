package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

import com.fenletra.netbank.base.BaseMvpView;

/**
 * Screen operations of the PayID payment receipt page, driven by PayIdReceiptPresenter.
 */
public interface PayIdReceiptView extends BaseMvpView {

    void updateReceiptData();

    void showSuccessAnimation();

    /** Closes the receipt (an overpaid payment). */
    void closeReciept();

    void showDashboard();

    void sharePaymentDetails();
}
