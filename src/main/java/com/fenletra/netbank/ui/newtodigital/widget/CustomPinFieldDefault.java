/*
 * Horizontal row of circles showing how many pin characters were entered, without the characters
 * themselves. setPinSizeMax must come first: it stores the maximum and builds one outline circle
 * per position. Each setPin stores the string and fills the first pin.length() circles. It then
 * refreshes the accessibility description and, if asked, notifies the listener once the pin length
 * exactly equals the maximum.
 */
package com.fenletra.netbank.ui.newtodigital.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.newtodigital.NewToDigitalResources;

/**
 * For entering pin
 */
public class CustomPinFieldDefault extends LinearLayout {

    /**
     * Null until the first setPin, never null after, since setPin maps null to an empty string.
     */
    private String mPin;
    private PinEnteredListener mPinEnteredListener;
    /**
     * Stays 0 until setPinSizeMax runs, so before that updateView touches no child.
     */
    private int mSizeMax;

    public CustomPinFieldDefault(Context context) {
        super(context);
        init();
    }

    public CustomPinFieldDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPinFieldDefault(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomPinFieldDefault(Context context,
            AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Method that construct all necessary views for the widget.
     */
    private void buildViews(int sizeMax) {
        // Clears old circles so a later setPinSizeMax replaces the row instead of appending to it.
        removeAllViewsInLayout();
        int pinCircleSize =
                getResources().getDimensionPixelOffset(NewToDigitalResources.dimen.pin_hidden_circle_size);
        // A 40 px circle gives 10 px margins, so neighbours sit 20 px apart: one circle's right
        // margin plus the next one's left.
        int circleMargin = pinCircleSize / 4;

        for (int i = 0; i < sizeMax; i++) {
            View pinView = new View(getContext());

            LayoutParams params = new LayoutParams(pinCircleSize, pinCircleSize);
            if (i != 0) {
                params.leftMargin = circleMargin;
            }
            params.rightMargin = circleMargin;
            pinView.setLayoutParams(params);
            pinView.setBackgroundResource(BaseResources.drawable.pin_outline);

            addView(pinView);
        }

        invalidate();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Report entered pin to the listener.
     *
     * @param pin entered pin.
     */
    private void reportToListener(String pin) {
        // Fires only on an exact length match; shorter pins and any pin longer than the maximum
        // are not reported.
        if (mPinEnteredListener != null && pin.length() == mSizeMax) {
            mPinEnteredListener.onPinEntered(pin);
        }
    }

    /**
     * Update view's content description.
     */
    private void updateContentDescription() {
        // Non-empty text is formatted with the entered count and the maximum, e.g. 3 and 6.
        if (TextUtils.isEmpty(mPin)) {
            setContentDescription(getContext().getString(NewToDigitalResources.string.pin_field_empty));
        } else {
            setContentDescription(getContext().getString(
                    NewToDigitalResources.string.pin_field_filled,
                    mPin.length(),
                    mSizeMax));
        }
    }

    /**
     * Method that will update the view based on entered pin.
     *
     * @param pin entered pin.
     */
    private void updateView(String pin) {
        // Loops over mSizeMax, not the pin. With pin "12" and 4 circles, circles 0 and 1 get the
        // filled drawable and 2 and 3 go back to outline.
        for (int i = 0; i < mSizeMax; i++) {
            View pinView = getChildAt(i);
            if (pinView != null) {
                if (i < pin.length()) {
                    pinView.setBackgroundResource(BaseResources.drawable.anim_pin_filled);
                } else {
                    pinView.setBackgroundResource(BaseResources.drawable.pin_outline);
                }
            }
        }
    }

    public String getPin() {
        return mPin;
    }

    /**
     * set new pin and report it to the listener
     */
    public void setPin(String pin) {
        setPin(pin, true);
    }

    /**
     * set new pin, optionally reporting it to the listener
     */
    public void setPin(String pin, boolean notifyListener) {
        // Normalising null lets updateView and reportToListener call length() safely.
        pin = pin == null ? "" : pin;
        mPin = pin;
        updateView(pin);
        updateContentDescription();
        if (notifyListener) {
            reportToListener(pin);
        }
    }

    /**
     * set listener for pin entered
     */
    public void setPinEnteredListener(PinEnteredListener pinEnteredListener) {
        mPinEnteredListener = pinEnteredListener;
    }

    /**
     * set maximum size of the pin
     */
    public void setPinSizeMax(int sizeMax) {
        // Rebuilt circles all start as outlines, so call setPin again to show an existing pin.
        mSizeMax = sizeMax;
        buildViews(sizeMax);
    }

    /**
     * For listening pin entered event
     */
    public interface PinEnteredListener {

        void onPinEntered(String pin);
    }
}
