/*
 * Paints a divider under each attached child after the children are drawn, so dividers sit on top
 * of any overlapping item content. Each divider spans the RecyclerView's width inside its
 * horizontal padding and is offset by the child's bottom margin.
 */
package com.fenletra.netbank.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.legacy.LegacyResources;

/**
 * An item decoration that draws a divider below each item, with a different
 * drawable for the last item.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private Drawable lastDivider;

    public RecyclerItemDecoration(Context context) {
        this(context, LegacyResources.drawable.list_button_divider, LegacyResources.drawable.list_button_divider_shadow);
    }

    public RecyclerItemDecoration(Context context, int resId) {
        // Uses the same drawable for inner dividers and for the last one.
        this(context, resId, resId);
    }

    public RecyclerItemDecoration(Context context, int resId, int lastResId) {
        divider = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        lastDivider = ResourcesCompat.getDrawable(context.getResources(), lastResId, null);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A local copy is used so that switching to lastDivider does not change the field between
        // draws.
        Drawable divider = this.divider;

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // This is the last attached child view, which during scrolling is the last visible
            // item and not necessarily the adapter's last item.
            if (i == (childCount - 1)) {
                divider = lastDivider;
            }

            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams paramsa = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + paramsa.bottomMargin;
            // For example, a child ending at y=200 with a bottom margin of 4 and a drawable 2 px
            // high gets a divider from 204 to 206.
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }
}
