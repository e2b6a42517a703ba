/*
 * A TextInputLayout that by default takes every touch event for itself, so its children, such as
 * the text field, get none until interception is turned off.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInterceptedInputLayout extends TextInputLayout {

    private boolean mIsInterceptOff = false;

    public CustomTextInterceptedInputLayout(Context context) {
        super(context);
    }

    public CustomTextInterceptedInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (mIsInterceptOff) {
            return super.onInterceptTouchEvent(event);
        }

        return true;
    }

    /**
     * The Boolean is unboxed here, so passing null throws a NullPointerException.
     */
    public void setInterceptionOff(Boolean isInterceptOff) {
        mIsInterceptOff = isInterceptOff;
    }


}
