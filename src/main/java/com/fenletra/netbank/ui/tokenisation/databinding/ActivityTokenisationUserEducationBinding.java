/*
 * Binds the activity_tokenisation_user_education layout, whose root is a ScrollView, to six typed
 * view fields. inflate creates the view tree and passes its root to bind. bind checks each
 * required id in order and builds the binding only when all six are present. Otherwise it throws,
 * naming the first absent id by resource name.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.widgets.GifImageView;

/**
 * A binding keeps only final view references, fixed when bind builds it.
 */
public final class ActivityTokenisationUserEducationBinding implements ViewBinding {
    /**
     * The ScrollView given to bind, returned by getRoot with that type.
     */
    private final @NonNull ScrollView rootView;

    public final @NonNull GifImageView animationImageview;

    public final @NonNull ButtonActionEmphasisCenter doneButton;

    /**
     * A ConstraintLayout Guideline is still a View, so bind requires it like any other view, and
     * its absence makes binding fail.
     */
    public final @NonNull Guideline guideline24;

    public final @NonNull TextView message;

    public final @NonNull TextView titleTextview;

    public final @NonNull Toolbar toolbar;

    /**
     * Private so that only bind, after all six lookups succeed, can create an instance; this
     * upholds the NonNull annotations.
     */
    private ActivityTokenisationUserEducationBinding(@NonNull ScrollView rootView,
            @NonNull GifImageView animationImageview, @NonNull ButtonActionEmphasisCenter doneButton,
            @NonNull Guideline guideline24, @NonNull TextView message,
            @NonNull TextView titleTextview, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.animationImageview = animationImageview;
        this.doneButton = doneButton;
        this.guideline24 = guideline24;
        this.message = message;
        this.titleTextview = titleTextview;
        this.toolbar = toolbar;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    public static @NonNull ActivityTokenisationUserEducationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityTokenisationUserEducationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so the call returns the inflated root, which bind needs, rather
        // than the parent; parent only shapes the root's layout params, and a true attachToParent
        // needs a non-null parent for the addView that follows.
        View root = inflater.inflate(R.layout.activity_tokenisation_user_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere from this layout; rootView must be a ScrollView for
     * the final cast.
     */
    public static @NonNull ActivityTokenisationUserEducationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order; the first null breaks out with id still naming that view,
        // and later lookups are skipped.
        missingId: {
            id = R.id.animation_imageview;
            GifImageView animationImageview = ViewBindings.findChildViewById(rootView, id);
            if (animationImageview == null) {
                break missingId;
            }

            id = R.id.done_button;
            ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.guideline24;
            Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
            if (guideline24 == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; a root that is not a ScrollView makes the
            // cast throw ClassCastException.
            return new ActivityTokenisationUserEducationBinding((ScrollView) rootView,
                    animationImageview, doneButton, guideline24, message, titleTextview, toolbar);
        }
        // Example: if animation_imageview and done_button exist but guideline24 does not, id is
        // R.id.guideline24 and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
