/*
 * Text input field that lets one outside listener see each key event before the input method
 * processes it. The listener is registered through setOnKeyPreImeCallback, and the event then goes
 * on to the parent's normal handling either way.
 */
package com.fenletra.netbank.feature.accountsmgr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class CustomEditText extends TextInputEditText {

    /**
     * Null until a callback is set, and passing null removes it; while it is null, onKeyPreIme
     * behaves exactly like the parent class.
     */
    private OnKeyPreImeCallback mCallback;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The callback is informed first and cannot consume the event; the key then continues through
     * the normal pre-IME handling.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (mCallback != null) {
            mCallback.onKeyPreIme(keyCode, event);
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyPreImeCallback(OnKeyPreImeCallback callback) {
        mCallback = callback;
    }

    public interface OnKeyPreImeCallback {
        void onKeyPreIme(int keyCode, KeyEvent event);
    }

}
