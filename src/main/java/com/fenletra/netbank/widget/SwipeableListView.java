/*
 * ListView that installs a SwipeListViewListener as its touch and scroll listener and answers that
 * listener through SwipeActions. On a swipe, performSwipe hides the row's main layout and fades in
 * its options layout at the same height. It then has the adapter close the options of the
 * previously swiped row if that row is still on screen. Swiping only finds views when the adapter
 * was set through the SwipeableListAdapter overload.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenletra.netbank.NetbankResourceIds;

public class SwipeableListView extends ListView implements SwipeActions {
    SwipeListViewListener touchListener;
    SwipeableListAdapter swipeableListAdapter = null;
    View viewBack;
    /**
     * Position of the last row swiped, or -1 before any swipe. The next swipe on a different row
     * uses it to close this row's options.
     */
    private int previousPosition = -1;

    public SwipeableListView(Context context) {
        super(context);
        setup();
    }

    /**
     * Java picks this overload only when the argument's static type is SwipeableListAdapter.
     * Passing the same adapter as a ListAdapter reaches the other overload and leaves
     * swipeableListAdapter null, so getSwipeView returns null.
     */
    public final void setAdapter(SwipeableListAdapter adapter) {
        swipeableListAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }

    public SwipeableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SwipeableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        // Touch listener that detects swipes; this view implements SwipeActions
        touchListener = new SwipeListViewListener(this);
        super.setOnTouchListener(touchListener);
        // The same listener object also receives scroll events, through the scroll listener it
        // builds.
        setOnScrollListener(touchListener.makeScrollListener());

        // Add a long click listener that allows the user to exit the
        // swipeable state
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                touchListener.finishSwiping(view, position, false);
                // Returning false reports the long click as not handled.
                return false;
            }
        });
    }

    @Override
    public View getSwipeView(View view) {
        // inform listener the view can swipe
        // otherwise return null
        if (swipeableListAdapter != null) {
            return swipeableListAdapter.getSwipeableView(view);
        }
        return null;
    }

    @Override
    public void performSwipe(View view, int position) {
        // Use the sub-view with id "swipeable_list_item_main"
        if (view.getId() != NetbankResourceIds.ViewIdResources.swipeable_list_item_main) {
            // Accepts either the row or its main layout. For any other view, the main layout is
            // searched for among that view's descendants.
            view = view.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_main);
        }

        // Hide the main view, keeping its height for the options view
        int height = view.getHeight();
        // GONE frees the row's space, so the height is read first and then given to the options
        // layout as its minimum height, keeping the row the same size.
        view.setVisibility(View.GONE);

        // Animate the options layout for view at position
        Animation animation = AnimationUtils.loadAnimation(getContext(), NetbankResourceIds.anim.fade_in);

        // Make the options view inside parent that has the ID
        // "swipeable_list_item_options"
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        final View optionsView = viewGroup.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_options);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                optionsView.setVisibility(View.VISIBLE);
            }
        });
        animation.setInterpolator(new AccelerateInterpolator());
        optionsView.setMinimumHeight(height);
        // Made visible before the fade starts so that the animation is drawn. The listener sets
        // VISIBLE again when it ends.
        optionsView.setVisibility(View.VISIBLE);

        optionsView.startAnimation(animation);

        // Closes the previous row's options only if it is a different row and still on screen.
        // Child indexes count from the first visible row: with rows 10 to 18 shown, previous
        // position 12 is child 2.
        if (previousPosition >= 0 && previousPosition != position) {
            if (previousPosition >= getFirstVisiblePosition()
                    && previousPosition <= getLastVisiblePosition()) {
                View oldView = getChildAt(previousPosition - getFirstVisiblePosition());
                if (oldView != null) {
                    View oldOptionsView = oldView.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_options);
                    if (oldOptionsView != null && oldOptionsView.getVisibility() == View.VISIBLE) {
                        swipeableListAdapter.dismissOptionsView(oldOptionsView, previousPosition);
                    }
                }
            }
        }
        // Recorded even when the earlier row could not be closed because it was off screen.
        previousPosition = position;
    }

    public void setOnSwipeListener(SwipeableListener listener) {
        touchListener.setCallback(listener);
    }


}
