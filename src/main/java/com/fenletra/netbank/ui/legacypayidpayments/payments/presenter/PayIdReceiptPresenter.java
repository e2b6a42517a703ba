/*
 * Drives the PayID receipt screen. On load it records a page view and an interaction, then asks
 * the view to fill in receipt data and play the success animation. The done button closes the
 * receipt for an overpaid payment and otherwise goes to the dashboard. Sharing records an
 * interaction before the view shares details.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.ui.legacypayidpayments.payments.view.PayIdReceiptView;

/**
 * Presenter layer for Payment Receipt page
 */

public class PayIdReceiptPresenter extends BaseMvpPresenter<PayIdReceiptView> {

    private static final String SECTION_NAME = "npp-payment";
    private static final String PAGE_NAME = "payment-complete";
    private static final String DONE_CLICKED = "done";

    private final Analytics analytics;

    public PayIdReceiptPresenter(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Called on page load
     */
    public void onLoad(String captionToDisplay) {

        // The page view and the interaction are logged under different section names.
        analytics.trackPage(new TrackPageDto.Builder().section(SECTION_NAME)
                .pageName(PAGE_NAME)
                .build());

        // analytics logging
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .section("payments")
                        .pageName("npp-payment-receipt")
                        .interaction("npp-payment-receipt")
                        .productId("SS112")
                        .build()
        );

        // Receipt data is filled in before the success animation starts.
        getView().updateReceiptData();
        getView().showSuccessAnimation();
    }

    /**
     * Called when done button on payment receipt is clicked.
     *
     * @param isOverpaidPayment closes the receipt when true, otherwise shows the dashboard
     */
    public void onReceiptDoneClick(boolean isOverpaidPayment) {
        if (isOverpaidPayment) {
            getView().closeReciept();
        } else {
            getView().showDashboard();
        }
    }

    /**
     * Share transaction details
     */
    public void onSharePaymentDetailsClicked() {
        // This interaction carries no product id, unlike the one logged on load.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("payments")
                .pageName("npp-payment-receipt")
                .interaction("npp-share-receipt")
                .build());

        getView().sharePaymentDetails();
    }
}
