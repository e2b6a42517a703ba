package com.fenletra.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout with one child that drops down (expands) and folds away (collapses); the
 * expanded height is the one last given to setExpandableHeight, else the child's own.
 */
public class DropdownLayout extends LinearLayout {

    private View expandableView;
    private int expandableHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean expanded;
    private ValueAnimator animator;

    public DropdownLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public DropdownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the child that expands and collapses.
     *
     * @param viewId    id of the child.
     * @param collapsed true to start collapsed, false to start expanded.
     */
    public void setExpandableView(int viewId, boolean collapsed) {
        expandableView = findViewById(viewId);
        if (collapsed) {
            collapse(false);
        } else {
            expand(false);
        }
    }

    /**
     * Sets the height in pixels the child takes when expanded; applied at once while expanded.
     */
    public void setExpandableHeight(int height) {
        expandableHeight = height;
        if (expanded) {
            setChildHeight(height);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        expanded = true;
        animateTo(expandableHeight, animate);
    }

    public void collapse(boolean animate) {
        expanded = false;
        animateTo(0, animate);
    }

    private void animateTo(final int height, boolean animate) {
        if (expandableView == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        expandableView.setVisibility(View.VISIBLE);
        if (!animate || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setChildHeight(height);
            return;
        }
        animator = ValueAnimator.ofInt(expandableView.getHeight(), height);
        animator.addUpdateListener(animation -> setChildHeight((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setChildHeight(int height) {
        final ViewGroup.LayoutParams params = expandableView.getLayoutParams();
        params.height = height;
        expandableView.setLayoutParams(params);
        expandableView.setVisibility(height == 0 ? View.GONE : View.VISIBLE);
    }
}
