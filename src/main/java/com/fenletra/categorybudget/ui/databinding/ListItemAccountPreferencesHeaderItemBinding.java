/*
 * Builds and holds the views of the account preferences header list item: two text views and two
 * guidelines. Both inflate overloads create the view tree from the layout resource and pass its
 * root to bind. Bind looks the four children up by id, in alphabetical order of field name, and
 * passes them with the root to the private constructor. A missing child ends bind with a
 * NullPointerException naming its id, so no instance exists with a null field.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * ViewBinding for {@code layout/list_item_account_preferences_header_item.xml}
 */
public final class ListItemAccountPreferencesHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Assigned once from bind's lookup and never null on a built instance, like the other public
     * fields.
     */
    @NonNull
    public final Text16Left description;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Text24EmphasisLeft heading;

    @NonNull
    public static ListItemAccountPreferencesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAccountPreferencesHeaderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters for parent
        // while returning the root itself for bind.
        View root = inflater.inflate(AppResources.layout.list_item_account_preferences_header_item, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemAccountPreferencesHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16Left description, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Text24EmphasisLeft heading) {
        this.rootView = rootView;
        this.description = description;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.heading = heading;
    }

    @NonNull
    public static ListItemAccountPreferencesHeaderItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // Only the first missing view is reported: if both guidelineStart and heading are absent,
        // the lookup breaks at guidelineStart and the message names that id alone.
        missingId: {
            id = AppResources.Id.description;
            Text16Left description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            id = AppResources.Id.heading;
            Text24EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ListItemAccountPreferencesHeaderItemBinding((ConstraintLayout) rootView,
                    description, guidelineEnd, guidelineStart, heading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
