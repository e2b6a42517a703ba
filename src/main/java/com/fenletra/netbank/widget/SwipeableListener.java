package com.fenletra.netbank.widget;

import android.view.View;

/**
 * Consulted before a row swipe begins.
 */
public interface SwipeableListener {
    /**
     * Tells whether the given row view may be swiped.
     * 
     * @param swipeView
     *            the view of the row.
     * @param position
     *            the 0 based position of the row
     */
    boolean canSwipe(View swipeView, int position);
}
