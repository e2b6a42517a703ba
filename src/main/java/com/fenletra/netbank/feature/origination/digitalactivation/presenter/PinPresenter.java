/*
 * Drives a two-step PIN entry view: keypad presses edit the PIN held by the view, and doValidation
 * checks it. Step 18 applies the new-PIN rules, and step 19 compares the PIN with the one stored
 * through setUnconfirmedPin. On failure the view is reset and shows an error.
 * setPageDetailsMvpView must be called before any other method, since each method goes through the
 * view.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.presenter;

import android.content.Context;

import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.feature.origination.digitalactivation.view.pin.PinMvpView;
import com.fenletra.netbank.ui.newtodigital.R;
import com.fenletra.netbank.validation.UiValidation;

public class PinPresenter {

    private static final int DELAY_RESET_PIN_MILLIS = 700;

    private PinMvpView mPinMvpView;

    private String mUnconfirmedPin;

    /**
     * Resets the view at once; with isDelayed true it also asks the view for a second reset after
     * the 700 ms delay. Both error paths in doValidation pass true.
     */
    private void resetPin(final boolean isDelayed) {
        resetPin();

        if (isDelayed) {
            mPinMvpView.resetPinViewWithDelay(DELAY_RESET_PIN_MILLIS);
        }
    }

    private void resetPin() {
        mPinMvpView.resetPin();
    }

    private void updatePin(String newPin) {
        mPinMvpView.setPin(newPin);
    }

    /**
     * setUnconfirmedPin must be called first, because the stored PIN is the receiver of equals. On
     * a match it only enables the PIN; doValidation does the navigation.
     */
    public void confirmPin(Context context, String pin) throws Validation.ValidationException {
        if (!mUnconfirmedPin.equals(pin)) {
            throw new Validation.ValidationException(
                context.getString(R.string.pins_dont_match_dialog_content));
        }
        mPinMvpView.setPinEnable();
    }

    /**
     * Step values other than 18 and 19 do nothing.
     */
    public void doValidation(String pin, Context context, int step) {
        if (step == 18) {
            try {
                UiValidation.validateNewPin(context, pin);
                mPinMvpView.animateTowardNextStep();
            } catch (Validation.ValidationException e) {
                resetPin(true);
                mPinMvpView.showError(DELAY_RESET_PIN_MILLIS, e, false);
            }
        } else if (step == 19){
            try {
                confirmPin(context, pin);
                mPinMvpView.navigateToNextPage();
            } catch (Validation.ValidationException e) {
                resetPin(true);
                mPinMvpView.showError(DELAY_RESET_PIN_MILLIS, e, true);
            }
        }
    }

    public String getCurrentPin() {
        String pin = mPinMvpView.getCurrentSetPin();
        // A null PIN from the view is treated as empty, so the key handlers can concatenate to it
        // and read its length.
        if (pin == null) {
            pin = "";
        }
        return pin;
    }

    public void initialisePin(String pin) {
        mPinMvpView.setPin(pin, false);
    }

    public void onDeleteKey() {
        String pin = getCurrentPin();
        // Drops the last character, so "123" becomes "12"; an empty PIN stays empty.
        updatePin(pin.length() > 0 ? pin.substring(0, pin.length() - 1) : "");
    }

    public void onKeyClick(int key) {
        String pin = getCurrentPin();
        // Appends the key's decimal text, so "12" with key 3 gives "123".
        updatePin(pin + key);
    }

    public void setPageDetailsMvpView(PinMvpView pinMvpView) {
        mPinMvpView = pinMvpView;
    }

    public void setUnconfirmedPin(String mUnconfirmedPin) {
        this.mUnconfirmedPin = mUnconfirmedPin;
    }
}
