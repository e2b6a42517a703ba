/*
 * Builds and holds the views of the first category drill-down placeholder list item layout, whose
 * root is a PlaceholderContainer rather than a ConstraintLayout. Both inflate overloads create the
 * view tree from the layout resource and pass its root to bind. Bind looks up four guidelines and
 * then p1 through p4 by id, in that order, and passes them with the root to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that id
 * instead of constructing, so every public field of a built instance is non-null.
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
 * ViewBinding for {@code layout/list_item_category_drilldown_placeholder1.xml}
 */
public final class ListItemCategoryDrilldownPlaceholder1Binding implements ViewBinding {
    /**
     * getRoot returns this with its PlaceholderContainer type, so callers can use that type's
     * methods on the root without a cast.
     */
    @NonNull
    private final PlaceholderContainer rootView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final PlaceholderImageRound p1;

    @NonNull
    public final PlaceholderText p2;

    @NonNull
    public final PlaceholderText p3;

    @NonNull
    public final PlaceholderText p4;

    /**
     * Inflates with no parent, leaving the root detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static ListItemCategoryDrilldownPlaceholder1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryDrilldownPlaceholder1Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout parameters for
        // parent but still return this layout's root; with attach true it would return parent,
        // which bind cannot use.
        View root = inflater.inflate(AppResources.layout.list_item_category_drilldown_placeholder1, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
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

    /**
     * Takes arguments in the order bind finds them; only bind calls it, once all eight children
     * were found.
     */
    private ListItemCategoryDrilldownPlaceholder1Binding(@NonNull PlaceholderContainer rootView,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull PlaceholderImageRound p1, @NonNull PlaceholderText p2,
            @NonNull PlaceholderText p3, @NonNull PlaceholderText p4) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @NonNull
    public static ListItemCategoryDrilldownPlaceholder1Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // Only the first missing view is reported: if guidelineTop and p3 are both absent, the
        // lookups stop at guidelineTop and the message names that id alone.
        missingId: {
            id = AppResources.Id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = AppResources.Id.p1;
            PlaceholderImageRound p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = AppResources.Id.p2;
            PlaceholderText p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = AppResources.Id.p3;
            PlaceholderText p3 = ViewBindings.findChildViewById(rootView, id);
            if (p3 == null) {
                break missingId;
            }

            id = AppResources.Id.p4;
            PlaceholderText p4 = ViewBindings.findChildViewById(rootView, id);
            if (p4 == null) {
                break missingId;
            }

            // The root is cast to PlaceholderContainer, not ConstraintLayout; a layout with
            // another root type fails here with ClassCastException.
            return new ListItemCategoryDrilldownPlaceholder1Binding((PlaceholderContainer) rootView,
                    guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, p1, p2, p3, p4);
        }
        // Reached only through a break, so id is the view that was missing; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
