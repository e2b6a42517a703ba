package com.fenletra.netbank.feature.origination.digitalactivation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete text field that lets a listener handle the back key before the soft keyboard
 * reacts to it.
 */
public class OriginationCustomEditText extends AppCompatAutoCompleteTextView {
    private KeyImeChange keyImeChangeListener;

    public OriginationCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listener interface for monitoring the keys pressed on keyboard. For e.g, backpress from
     * Hidden keyboard will also be trapped
     */
    public interface KeyImeChange {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    /**
     * Only back-key releases are passed to the listener and consumed; the press and other keys
     * continue through the normal pre-IME handling.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null && keyCode == KeyEvent.KEYCODE_BACK
            && event.getAction() == KeyEvent.ACTION_UP) {
            keyImeChangeListener.onKeyIme(keyCode, event);
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }
}
