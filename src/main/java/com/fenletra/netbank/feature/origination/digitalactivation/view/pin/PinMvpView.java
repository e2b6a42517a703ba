/*
 * Operations a PIN entry screen offers a caller: setting, reading and resetting the entered PIN,
 * reporting validation errors and moving on to the next step.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.pin;

import com.fenletra.netbank.business.Validation;

public interface PinMvpView {

    void setPin(String pin);
    void setPin(String pin, boolean fingerprint);

    void navigateToNextPage();

    void showError(int type, Validation.ValidationException exception, boolean showPinError);

    void resetPin();

    void setPinEnable();

    String getCurrentSetPin();

    void animateTowardNextStep();

    void resetPinView();
    void resetPinViewWithDelay(final int delay);
}
