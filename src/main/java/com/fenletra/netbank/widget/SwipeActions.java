/*
 * Callbacks a swipe detector uses to find a row's view and swipe it.
 */
package com.fenletra.netbank.widget;

import android.view.View;

public interface SwipeActions {
    View getSwipeView(View parentView);

    void performSwipe(View view, int i);
}
