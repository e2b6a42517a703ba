/*
 * Base list adapter in which each row holds a main layout and a hidden options layout. Subclasses
 * fill both through getMainView and getOptionsView, and getView places that content into a
 * recycled row and stores a holder in the row's tag. getSwipeableView lets a list find a row's
 * main layout while it is showing. dismissOptionsView climbs from any view inside the options
 * layout up to that layout, hides it, and slides the main layout back in from the right over 150
 * ms.
 */
package com.fenletra.netbank.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.netbank.NetbankResourceIds;

public abstract class SwipeableListAdapter extends BaseAdapter {
    protected Activity mActivity;
    protected LayoutInflater mInflater;

    private class SwipeableViewHolder {
        public LinearLayout mainView;
        public LinearLayout optionsView;
    }

    public SwipeableListAdapter(Activity activity) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public int getBackgroundResource() {
        return R.color.backgroundSecondary;
    }

    public View getSwipeableView(View view) {
        // Returns the main layout only while it is visible, so a row whose options are already
        // showing yields null.
        SwipeableViewHolder holder = (SwipeableViewHolder) view.getTag();
        if (holder != null && holder.mainView != null && holder.mainView.getVisibility() == View.VISIBLE) {
            return holder.mainView;
        }
        return null;
    }

    /**
     * Reset the list view by removing the options view in the viewgroup given
     */
    public void dismissOptionsView(View view, int position) {
        // The loop below walks up through parents until it reaches the options layout, so the view
        // passed in must be the options layout itself or a view inside it.
        ViewGroup viewGroup = (ViewGroup) view;
        // Make viewGroup the parent with ID "swipeable_list_item_options"
        while (viewGroup.getId() != NetbankResourceIds.ViewIdResources.swipeable_list_item_options) {
            viewGroup = (ViewGroup) viewGroup.getParent();
        }
        // Nothing happens if the options layout is already hidden, so a second call on the same
        // row does nothing.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            ViewGroup parentView = (ViewGroup) viewGroup.getParent();
            View mainView = null;
            try {
                // The row's tag normally holds the holder set in getView. If the tag has some
                // other type, the cast throws and the main layout is looked up by id instead.
                mainView = ((SwipeableViewHolder) parentView.getTag()).mainView;
            } catch (ClassCastException e) {
                mainView = (LinearLayout) parentView.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_main);
            }
            if (mainView == null) {
                return;
            }
            viewGroup.clearAnimation();
            viewGroup.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
            // The options layout is hidden before the animation, so only the main layout moves. An
            // x offset of 1.0 relative to the parent starts it one full parent width to the right,
            // and it slides in to its place.
            Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0);
            animation.setDuration(150);
            final ViewGroup optionsView = viewGroup;
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Sets GONE again when the animation ends, matching the state set before it
                    // began.
                    optionsView.setVisibility(View.GONE);
                }
            });
            mainView.startAnimation(animation);
        }
    }

    /**
     * Each subclass callback gets back the child it supplied for this row slot last time, so it
     * can reuse that child. Both layouts are emptied and refilled on every call. The row always
     * comes back with main shown and options hidden, which resets a row that was recycled while
     * swiped.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SwipeableViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the row's root element are not
            // applied.
            convertView = mInflater.inflate(NetbankResourceIds.layout.swipeable_list_item, null);
            holder = new SwipeableViewHolder();
            holder.mainView = (LinearLayout) convertView.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_main);
            holder.optionsView = (LinearLayout) convertView.findViewById(NetbankResourceIds.ViewIdResources.swipeable_list_item_options);
            convertView.setTag(holder);
        } else {
            holder = (SwipeableViewHolder) convertView.getTag();
            // Stops any swipe or dismiss animation still running on the recycled row.
            holder.mainView.clearAnimation();
            holder.optionsView.clearAnimation();
        }

        convertView.setBackgroundResource(getBackgroundResource());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        View mainContent = null;
        // Only the first child is taken, because each layout holds just the one view added below.
        if (holder.mainView.getChildCount() > 0) {
            mainContent = holder.mainView.getChildAt(0);
        }
        holder.mainView.removeAllViews();
        holder.mainView.addView(getMainView(position, mainContent, holder.optionsView), layoutParams);
        holder.mainView.clearAnimation();

        View optionsContent = null;
        if (holder.optionsView.getChildCount() > 0) {
            optionsContent = holder.optionsView.getChildAt(0);
        }
        holder.optionsView.removeAllViews();
        holder.optionsView.addView(getOptionsView(position, optionsContent, holder.optionsView), layoutParams);

        holder.mainView.setVisibility(View.VISIBLE);
        holder.optionsView.setVisibility(View.GONE);
        holder.optionsView.clearAnimation();
        return convertView;
    }

    /**
     * content is the view returned for this row slot on the previous call, or null. viewGroup is
     * the options layout, not the main one.
     */
    public abstract View getMainView(int position, View content, ViewGroup viewGroup);

    public abstract View getOptionsView(int position, View content, ViewGroup viewGroup);

}
