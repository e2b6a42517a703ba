/*
 * Callbacks through which the limits screen presenter drives its screen: progress show and hide,
 * errors, showing or hiding the limit views, the current limits, arming item selection, opening
 * the picker with a title resource, and starting the update request.
 */
package com.fenletra.netbank.feature.paymentlimits;

import com.fenletra.helix.services.paymentpreferences.PaymentsLimits;
import com.fenletra.netbank.utils.Constants;

import java.util.List;

public interface PaymentLimitsMvpView
{
    void showPaymentLimitPickerDialog(final List<String> intervals, PaymentsLimits paymentsLimits, int titleStringId, Constants.PaymentLimitType paymentLimitType);

    void setViewAttributesInVisible();

    void showError(String error);

    void hideProgressDialogView();

    void setViewAttributesVisible();

    void setCurrentLimit(PaymentsLimits paymentsLimits);

    void setSelectedItemListener(boolean selectedListener);

    void showProgressDialogView();

    void requestUpdatePaymentLimits();

    void showGenericErrorLegacy();
}
