/*
 * Callbacks a view exposes for the in-flow payment limit screen. They cover showing and hiding
 * progress, reporting an error, opening a picker of limit values at a default position, and asking
 * for limits to be refreshed. A separate path shows a generic error and closes the screen.
 */
package com.fenletra.netbank.feature.paymentlimits.model;

import com.fenletra.helix.app.AppInstance;
import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

public interface PaymentLimitsInFlowMvpView {
    void showProgressDialogView();

    void hideProgressDialogView();

    void showError(String error);

    void showPaymentLimitPickerDialog(List<String> dataSet,
                                      PaymentsLimits titleResId,
                                      int defaultPos,
                                      Constants.PaymentLimitType type, boolean debitCard);

    AppInstance getAppInstance();

    void requestUpdatePaymentLimits();

    void showGenericErrorAndClose();
}
