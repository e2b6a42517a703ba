/*
 * A ScrollView whose scrolling can be switched off and that reports each vertical scroll position
 * to one optional callback. When disabled, it neither intercepts touches from its children nor
 * handles touches itself, so drags no longer scroll it.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private boolean enableScrolling = true;

    private Callback mCallback;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (enableScrolling) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning false leaves the gesture to child views instead of letting the scroll view
            // claim it for a drag.
            return false;
        }
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallback != null) {
            // Only the new vertical offset t is passed on; horizontal offsets and the previous
            // value are dropped.
            mCallback.onScrollChanged(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableScrolling) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setScrollEnabled(boolean enabled) {
        enableScrolling = enabled;
    }

    public interface Callback {

        /**
         * Fired when the scroll changes vertical
         *
         * @param scrollY - how far the scroll view scrolled on the y-axis
         */
        void onScrollChanged(int scrollY);

    }
}
