package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.divider.Divider;

/**
 * A class that holds a reference to a biller list separator layout.
 */
public final class ListItemBillerSeparatorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Divider viewSeparator;

    /**
     * Returns the root view of the inflated layout, which is the biller list separator layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBillerSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root element are not resolved
        // against any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to the parent if asked to do so, and then binds the inflated
     * layout to this class.
     *
     * @param inflater use to inflate layout
     * @param parent the parent the layout is added to when attaching
     * @param attachToParent to add the inflated layout to the parent
     */
    @NonNull
    public static ListItemBillerSeparatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToParent false and adds the view afterwards, so the returned
        // view is the layout root itself rather than the parent, which bind needs.
        View view = inflater.inflate(R.layout.list_item_biller_separator, parent, false);

        // When attachToParent is true, parent must be non-null; a null parent here throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Initializes this class with a {@link ConstraintLayout} from the inflated layout.
     *
     * @param rootView the inflated layout
     */
    private ListItemBillerSeparatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Divider viewSeparator
    ) {
        this.rootView = rootView;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Binds the inflated layout to this class.
     *
     * @throws NullPointerException if one or more expected view is missing from the parent layout.
     */
    @NonNull
    public static ListItemBillerSeparatorBinding bind(@NonNull View view) {

        int id;
        // Each lookup records its ID before searching, so on a break the ID of the first missing
        // view is the one reported.
        missingId:
        {
            id = R.id.viewSeparator;
            Divider viewSeparator = (Divider) ViewBindings.findChildViewById(view, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; binding any other view type
            // throws ClassCastException.
            return new ListItemBillerSeparatorBinding((ConstraintLayout) view, viewSeparator);
        }

        // getResourceName throws if the ID is not a valid resource, so the error message is only
        // built for IDs declared in R.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
