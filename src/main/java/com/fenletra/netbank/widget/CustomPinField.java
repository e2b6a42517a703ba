/*
 * Shows a row of dot views, one per PIN position, and marks the first pin.length() of them as set
 * while storing the PIN string itself. setPinSizeMax must come first: it fixes mSizeMax and builds
 * the dots. setPin then updates the dot backgrounds and the accessibility description, and it
 * notifies the listener once the PIN reaches exactly mSizeMax characters.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenletra.netbank.ui.newtodigital.R;

public class CustomPinField extends LinearLayout {

    private String mPin;

    /**
     * Zero until setPinSizeMax is called; with zero no dots exist and the listener is never called
     * for a non-empty PIN.
     */
    private int mSizeMax;
    private PinEnteredListener mPinEnteredListener;

    public CustomPinField(Context context) {
        super(context);
        init();
    }

    public CustomPinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPinField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomPinField(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void buildViews(int sizeMax) {
        removeAllViewsInLayout();
        int size = getResources().getDimensionPixelOffset(
                R.dimen.pin_hidden_circle_size);
        // Example: a 16 px dot gives a 4 px margin. Every dot has a right margin and all but the
        // first also have a left margin, so neighbours sit 8 px apart.
        int margin = size / 4;
        for (int i = 0; i < sizeMax; i++) {
            View v = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(size, size);
            if (i != 0) {
                layoutParams.leftMargin = margin;
            }
            layoutParams.rightMargin = margin;
            v.setLayoutParams(layoutParams);
            v.setBackgroundResource(com.fenletra.netbank.R.drawable.pin_unset);
            addView(v);
        }

        invalidate();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void reportToListener(String input) {
        // Fires only on an exact length match, e.g. with mSizeMax 4 the listener gets "1234" but
        // not "123".
        if (mPinEnteredListener != null && input.length() == mSizeMax) {
            mPinEnteredListener.onPinEntered(input);
        }
    }

    private void updateContentDescription() {
        if (TextUtils.isEmpty(mPin)) {
            setContentDescription(
                    getContext().getString(R.string.pin_field_empty));
        } else {
            setContentDescription(
                    getContext().getString(R.string.pin_field_filled,
                            mPin.length(),
                            mSizeMax));
        }
    }

    private void updateView(String pin) {
        for (int i = 0; i < mSizeMax; i++) {
            View v = getChildAt(i);
            // Null when setPinSizeMax has not built this many children.
            if (v != null) {
                // Example: mSizeMax 4 and pin "12" mark dots 0 and 1 as set and dots 2 and 3 as
                // unset; characters past mSizeMax have no dot.
                if (i < pin.length()) {
                    v.setBackgroundResource(com.fenletra.netbank.R.drawable.pin_set);
                } else {
                    v.setBackgroundResource(com.fenletra.netbank.R.drawable.pin_unset);
                }
            }
        }
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        setPin(pin, true);
    }

    public void setPin(String pin, boolean reportToListener) {
        // Null is stored as "", so getPin returns null only before the first setPin call.
        String adjusted = pin;
        if (adjusted == null) {
            adjusted = "";
        }
        mPin = adjusted;
        updateView(adjusted);
        updateContentDescription();
        if (reportToListener) {
            reportToListener(adjusted);
        }
    }

    public void setPinEnteredListener(PinEnteredListener pinEnteredListener) {
        mPinEnteredListener = pinEnteredListener;
    }

    public void setPinSizeMax(int sizeMax) {
        mSizeMax = sizeMax;
        buildViews(sizeMax);
    }

    public interface PinEnteredListener {

        void onPinEntered(String pin);

    }

}
