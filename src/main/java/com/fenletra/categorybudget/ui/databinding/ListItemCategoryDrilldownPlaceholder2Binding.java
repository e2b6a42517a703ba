/*
 * Builds and holds the views of the second category drill-down placeholder list item layout,
 * rooted in a PlaceholderContainer. Both inflate overloads create the view tree from the layout
 * resource and pass its root to bind. Bind looks up one guideline, p1, p2 and four row fields by
 * id, in that order, and passes them with the root to the private constructor. A null from any
 * lookup makes bind throw a NullPointerException naming that id, so no instance is built with a
 * missing view.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

/**
 * ViewBinding for {@code layout/list_item_category_drilldown_placeholder2.xml}
 */
public final class ListItemCategoryDrilldownPlaceholder2Binding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as a PlaceholderContainer rather than
     * a plain View.
     */
    @NonNull
    private final PlaceholderContainer rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PlaceholderText p1;

    @NonNull
    public final PlaceholderImageRound p2;

    /**
     * The four row fields are all PlaceholderText and are looked up by separate ids, row 1 before
     * row 2 and left before right.
     */
    @NonNull
    public final PlaceholderText placeholderRow1Left;

    @NonNull
    public final PlaceholderText placeholderRow1Right;

    @NonNull
    public final PlaceholderText placeholderRow2Left;

    @NonNull
    public final PlaceholderText placeholderRow2Right;

    /**
     * Inflates with no parent, so the root is neither attached nor given layout parameters from a
     * container.
     */
    @NonNull
    public static ListItemCategoryDrilldownPlaceholder2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryDrilldownPlaceholder2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching yields layout parameters for parent while
        // returning this layout's root, which bind requires.
        View root = inflater.inflate(AppResources.layout.list_item_category_drilldown_placeholder2, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public PlaceholderContainer getRoot() {
        return rootView;
    }

    private ListItemCategoryDrilldownPlaceholder2Binding(@NonNull PlaceholderContainer rootView,
            @NonNull Guideline guideline, @NonNull PlaceholderText p1,
            @NonNull PlaceholderImageRound p2, @NonNull PlaceholderText placeholderRow1Left,
            @NonNull PlaceholderText placeholderRow1Right,
            @NonNull PlaceholderText placeholderRow2Left,
            @NonNull PlaceholderText placeholderRow2Right) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.p1 = p1;
        this.p2 = p2;
        this.placeholderRow1Left = placeholderRow1Left;
        this.placeholderRow1Right = placeholderRow1Right;
        this.placeholderRow2Left = placeholderRow2Left;
        this.placeholderRow2Right = placeholderRow2Right;
    }

    @NonNull
    public static ListItemCategoryDrilldownPlaceholder2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // Only the first failure is reported: if placeholderRow1Right and placeholderRow2Left are
        // both absent, the lookups stop when placeholderRow1Right returns null, and the message
        // names only that id.
        missingId: {
            id = AppResources.Id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = AppResources.Id.p1;
            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this id but another class throws ClassCastException here instead of reaching the
            // null check.
            PlaceholderText p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = AppResources.Id.p2;
            PlaceholderImageRound p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = AppResources.Id.placeholderRow1Left;
            PlaceholderText placeholderRow1Left = ViewBindings.findChildViewById(rootView, id);
            if (placeholderRow1Left == null) {
                break missingId;
            }

            id = AppResources.Id.placeholderRow1Right;
            PlaceholderText placeholderRow1Right = ViewBindings.findChildViewById(rootView, id);
            if (placeholderRow1Right == null) {
                break missingId;
            }

            id = AppResources.Id.placeholderRow2Left;
            PlaceholderText placeholderRow2Left = ViewBindings.findChildViewById(rootView, id);
            if (placeholderRow2Left == null) {
                break missingId;
            }

            id = AppResources.Id.placeholderRow2Right;
            PlaceholderText placeholderRow2Right = ViewBindings.findChildViewById(rootView, id);
            if (placeholderRow2Right == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a PlaceholderContainer; any other root
            // type throws ClassCastException.
            return new ListItemCategoryDrilldownPlaceholder2Binding((PlaceholderContainer) rootView,
                    guideline, p1, p2, placeholderRow1Left, placeholderRow1Right,
                    placeholderRow2Left, placeholderRow2Right);
        }
        // id still holds the lookup that broke out of the block, and getResourceName converts it
        // to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
