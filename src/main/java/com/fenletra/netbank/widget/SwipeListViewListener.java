/*
 * Follows one gesture at a time across the list's rows. A down event picks the row under the
 * finger and its swipe view, moves slide that view sideways once the drag turns horizontal, and up
 * or cancel passes the outcome to finishSwiping, which clears the per-gesture fields. The list is
 * held twice: as a ListView for layout queries, and as SwipeActions for the swipe view and the
 * final swipe. The pause flag changes only through the listener from makeScrollListener, so that
 * listener has to be registered on the same list.
 */
package com.fenletra.netbank.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Touch listener of a {@link SwipeableListView}: a horizontal drag over a third of a row's width on a row whose
 * swipe view the list names (and the callback allows) makes the list perform the swipe. No swipe starts while
 * the list scrolls.
 */
public class SwipeListViewListener implements View.OnTouchListener {
    private final ListView listView;
    private final SwipeActions swipeActions;
    private final int touchSlop;
    private SwipeableListener callback;
    /**
     * True only while the list is in the touch-scroll state; fling and idle both clear it.
     */
    private boolean paused;
    /**
     * Set once a drag passes the slop horizontally, and stays set until finishSwiping, so later
     * moves keep sliding the view even if they turn vertical.
     */
    private boolean swiping;
    private float downX;
    private float downY;
    private int downPosition = AbsListView.INVALID_POSITION;
    private View downView;
    private View swipeView;

    public <T extends ListView & SwipeActions> SwipeListViewListener(T listView) {
        this.listView = listView;
        this.swipeActions = listView;
        this.touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
    }

    public void setCallback(SwipeableListener callback) {
        this.callback = callback;
    }

    /**
     * A scroll listener for the list that pauses swiping while the list scrolls.
     */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    /**
     * Ends the swipe of the row at [position]: its swipe view goes back in place, and the list performs the swipe
     * when [performSwipe] is true.
     */
    public void finishSwiping(View view, int position, boolean performSwipe) {
        // The translation is reset before performSwipe, so the list acts on the row at its normal
        // place; a null view still clears the gesture state.
        if (swipeView != null) {
            swipeView.setTranslationX(0);
        }
        if (performSwipe && view != null) {
            swipeActions.performSwipe(view, position);
        }
        swiping = false;
        downView = null;
        swipeView = null;
        downPosition = AbsListView.INVALID_POSITION;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (paused) {
                    return false;
                }
                // Raw screen coordinates are kept for the drag deltas, while the list-local
                // getX/getY below locate the row.
                downX = event.getRawX();
                downY = event.getRawY();
                downView = findChild((int) event.getX(), (int) event.getY());
                if (downView != null) {
                    downPosition = listView.getPositionForView(downView);
                    swipeView = swipeActions.getSwipeView(downView);
                    // A row with no swipe view, or one the callback refuses, leaves downView null,
                    // so this gesture's moves are ignored.
                    if (swipeView == null || (callback != null && !callback.canSwipe(swipeView, downPosition))) {
                        downView = null;
                        swipeView = null;
                    }
                }
                // Down is never consumed, so the list still handles taps and scrolling.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downView == null || paused) {
                    return false;
                }
                float deltaX = event.getRawX() - downX;
                // Example: with a slop of 24 px, a move of 30 px right and 10 px down starts the
                // swipe; 30 px right and 40 px down does not.
                if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaX) > Math.abs(event.getRawY() - downY)) {
                    swiping = true;
                    // Stops the list's parents from taking over the rest of the gesture.
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    swipeView.setTranslationX(deltaX);
                    // Consuming the move keeps the list from scrolling under the swipe.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    // Example: on a 900 px wide row the swipe is performed only past 300 px of
                    // drag in either direction; shorter drags snap back to zero translation.
                    boolean farEnough = Math.abs(event.getRawX() - downX) > downView.getWidth() / 3f;
                    finishSwiping(downView, downPosition, farEnough);
                    return true;
                }
                downView = null;
                swipeView = null;
                return false;
            case MotionEvent.ACTION_CANCEL:
                // Cancel never performs the swipe; it only puts the view back.
                if (downView != null) {
                    finishSwiping(downView, downPosition, false);
                }
                return false;
            default:
                return false;
        }
    }

    private View findChild(int x, int y) {
        Rect rect = new Rect();
        // Returns the first child whose hit rect, in list coordinates, contains the point, or null
        // when the point falls between or below the rows.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }
}
