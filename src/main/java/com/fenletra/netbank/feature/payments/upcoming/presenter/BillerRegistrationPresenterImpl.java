/*
 * Starts a biller registration through TransferBucket when onCreate runs, showing progress first,
 * and forwards the success or failure callback straight to the attached view.
 */
package com.fenletra.netbank.feature.payments.upcoming.presenter;

import com.fenletra.helix.services.billmanagement.RegisterBiller;
import com.fenletra.netbank.ui.legacypayments.TransferBucket;

public class BillerRegistrationPresenterImpl extends BillerRegistrationPresenter
{
    private final TransferBucket transferBucket;

    public BillerRegistrationPresenterImpl(TransferBucket transferBucket)
    {
        this.transferBucket = transferBucket;
    }

    @Override
    public void onCreate(RegisterBiller biller)
    {
        getView().showProgress();

        // Passes itself as the listener, so the result comes back through onRegistrationSuccess or
        // onRegistrationFailure.
        transferBucket.registerBiller(biller, this);
    }

    @Override
    public void onRegistrationFailure()
    {
        getView().onRegistrationFailure();
    }

    @Override
    public void onRegistrationSuccess()
    {
        getView().onRegistrationSuccess();
    }
}
