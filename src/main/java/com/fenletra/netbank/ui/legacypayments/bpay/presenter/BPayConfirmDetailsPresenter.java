/*
 * Drives the BPay confirm-details screen. onCreate loads a Biller from the intent and shows it.
 * onConfirmBiller validates the entered CRN, records analytics, writes the CRN onto that Biller
 * and passes it on to the transfer step. attachView and onCreate must both run before
 * onConfirmBiller, since it uses the view and the stored Biller.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter;

import android.content.Intent;

import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics;
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayConfirmDetailsView;
import com.fenletra.netbank.validation.UiValidation;

public class BPayConfirmDetailsPresenter extends BaseMvpPresenter<BPayConfirmDetailsView> {

    private Biller mBiller;
    private final BPayAnalytics bPayAnalytics;
    private BPayConfirmDetailsView mView;

    public BPayConfirmDetailsPresenter(BPayAnalytics analytics) {
        this.bPayAnalytics = analytics;
    }

    @Override
    public void attachView(BPayConfirmDetailsView view) {
        mView = view;
    }

    public void onCreate(Intent intent) {
        mBiller = intent.getParcelableExtra("biller");
        mView.updateBillerDetails(mBiller);
    }

    /**
     * Validate the CRN and pass the updated Biller details to the view.
     */
    public void onConfirmBiller(String crn, boolean stored) {
        // If validateBPayReference throws ValidationException, no analytics are sent and the
        // Biller keeps its previous CRN. Only the error message is shown.
        try {
            UiValidation.validateBPayReference(mView.getContext(), crn);
            if (stored) {
                bPayAnalytics.trackInteractionBpayConfirmDetailsSaveAddressBook();
            }
            bPayAnalytics.trackInteractionBpayConfirmDetailsDone();
            mBiller.customerReferenceNumber = crn;
            mView.updateTransferActivity(mBiller, stored);
        } catch (Validation.ValidationException e) {
            mView.showError(e.getMessage());
        }
    }

}
