/*
 * Binds a date tab item: a ConstraintLayout root holding the date text, the FrameLayout area
 * around it, and top and bottom dividers. inflate builds the tree and hands the root to bind. bind
 * resolves the four children in alphabetical order. It throws with the resource name of the first
 * one missing, or returns a holder with all four set.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;

public final class ItemDateTabBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text14SecondaryCenter date;

    public final FrameLayout dateArea;

    public final Divider dividerBottom;

    public final Divider dividerTop;

    public static ItemDateTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the tab root is returned. If attachToParent is true, parent
     * must be non-null.
     */
    public static ItemDateTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_date_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemDateTabBinding(ConstraintLayout rootView, Text14SecondaryCenter date,
                               FrameLayout dateArea, Divider dividerBottom,
                               Divider dividerTop) {
        this.rootView = rootView;
        this.date = date;
        this.dateArea = dateArea;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    public static ItemDateTabBinding bind(View rootView) {
        int id;
        // The checks run date, dateArea, dividerBottom, dividerTop and stop at the first null. So
        // a missing dividerTop is reported only when the other three are found.
        missingId:{
            id = AppResources.ViewIds.date;
            Text14SecondaryCenter date = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dateArea;
            FrameLayout dateArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateArea == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dividerBottom;
            // Both dividers share the Divider type, so the ID alone decides which field each view
            // lands in.
            Divider dividerBottom = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dividerTop;
            Divider dividerTop = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass. A different root
            // type throws ClassCastException.
            return new ItemDateTabBinding((ConstraintLayout) rootView, date, dateArea, dividerBottom, dividerTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
