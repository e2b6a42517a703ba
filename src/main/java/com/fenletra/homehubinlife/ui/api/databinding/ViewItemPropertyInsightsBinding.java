/*
 * Gives typed access to the views of the property insights tile layout. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by id and builds the binding only when all
 * five are present. The root must be a LinearLayout, and the fields are final, so a binding stays
 * tied to the one view tree it was bound from.
 */
package com.fenletra.homehubinlife.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.homehubinlife.ui.api.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemPropertyInsightsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final Text14Left tileDescription;

    @NonNull
    public final ImageView tileIcon;

    @NonNull
    public final Text14SecondaryLeft tileTitle;

    private ViewItemPropertyInsightsBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout descriptionLayout, @NonNull final ConstraintLayout itemLayout,
            @NonNull final Text14Left tileDescription, @NonNull final ImageView tileIcon,
            @NonNull final Text14SecondaryLeft tileTitle) {
        this.rootView = rootView;
        this.descriptionLayout = descriptionLayout;
        this.itemLayout = itemLayout;
        this.tileDescription = tileDescription;
        this.tileIcon = tileIcon;
        this.tileTitle = tileTitle;
    }

    @NonNull
    public static ViewItemPropertyInsightsBinding bind(@NonNull final View rootView) {
        // Declared outside the lookups so that, when a lookup comes back null, it still holds the
        // id that failed and the exception below can name it; for example, if tileDescription is
        // missing, the message ends with that id's resource name, not tileIcon's.
        int id;
        id = R.id.descriptionLayout;
        final LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (descriptionLayout != null) {
            id = R.id.itemLayout;
            final ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayout != null) {
                id = R.id.tileDescription;
                final Text14Left tileDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
                if (tileDescription != null) {
                    id = R.id.tileIcon;
                    final ImageView tileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (tileIcon != null) {
                        id = R.id.tileTitle;
                        final Text14SecondaryLeft tileTitle =
                                (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                        if (tileTitle != null) {
                            // Reached only when all five lookups succeed; a root that is not a
                            // LinearLayout fails here with ClassCastException.
                            return new ViewItemPropertyInsightsBinding((LinearLayout) rootView, descriptionLayout,
                                    itemLayout, tileDescription, tileIcon, tileTitle);
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemPropertyInsightsBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemPropertyInsightsBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the new root rather than the
        // parent; attaching, when asked, is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.view_item_property_insights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
