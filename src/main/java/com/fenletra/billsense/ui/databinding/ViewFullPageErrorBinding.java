/*
 * Binds the view_full_page_error layout: a ConstraintLayout root with four required children,
 * namely an ImageView, a Guideline, and the subtitle and title text views. The inflate overloads
 * build the tree and pass its root to bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24Center;

/**
 * View Binding class for view_full_page_error layout file.
 */
public final class ViewFullPageErrorBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout, so the layout's root must be one, or binding fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Text20Center subtitle;

    @NonNull
    public final Text24Center title;

    private ViewFullPageErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alertIcon, @NonNull Guideline guidelineTop,
            @NonNull Text20Center subtitle, @NonNull Text24Center title) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.guidelineTop = guidelineTop;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
     * attributes, and nothing is attached.
     */
    @NonNull
    public static ViewFullPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams to the inflater; attaching is done with addView, so
     * the binding's root is the inflated view. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ViewFullPageErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_full_page_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each id and casts each result to its field type.
     * The first missing id ends the labelled block and leads to the throw.
     */
    @NonNull
    public static ViewFullPageErrorBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so the exception can name the missing view.
        int id;
        missingId:
        {
            // Order matters for the message. With alertIcon and title both absent, only alertIcon
            // is reported.
            id = ResourceIds.Ids.alertIcon;
            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = ResourceIds.Ids.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = ResourceIds.Ids.subtitle;
            Text20Center subtitle = (Text20Center) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.Ids.title;
            Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, and the root must be a
            // ConstraintLayout for the cast to pass.
            return new ViewFullPageErrorBinding((ConstraintLayout) rootView, alertIcon,
                    guidelineTop, subtitle, title);
        }
        // Turns the missing id into its package:type/entry name for the message, or throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
