/*
 * Auto-complete text field that starts suggesting after four typed characters and lets a
 * registered listener take the back key before the input method sees it. All three constructors
 * run init, so the threshold is set however the view is built.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AddressValidationView extends AppCompatAutoCompleteTextView {

    /**
     * Null until setKeyImeChangeListener is called; while it is null, the back key takes the
     * default path.
     */
    private KeyImeChange keyImeChangeListener;
    public AddressValidationView(Context context) {
        super(context);
        init();
    }

    public AddressValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddressValidationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a threshold of 4, typing "Main" starts filtering and suggestions, while "Mai" shows
        // nothing.
        setThreshold(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is intercepted, and only when a listener is set; the
        // press and every other key fall through. Returning true consumes the event, so the
        // superclass's own back handling is skipped.
        if (keyImeChangeListener != null && keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
                keyImeChangeListener.onKeyIme(keyCode, event);
                return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setKeyImeChangeListener(KeyImeChange keyImeChangeListener) {
        this.keyImeChangeListener = keyImeChangeListener;
    }

    public interface KeyImeChange {
        void onKeyIme(int keyCode, KeyEvent event);
    }
}
