/*
 * Callbacks the confirm-details presenter uses to show an error, fill the biller fields, return
 * the confirmed biller and obtain a Context.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import android.content.Context;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.domain.Biller;

public interface BPayConfirmDetailsView extends BaseMvpView {

    void showError(final String errorMessage);

    void updateBillerDetails(final Biller biller);

    void updateTransferActivity(final Biller biller, boolean saveBiller);

    Context getContext();
}
