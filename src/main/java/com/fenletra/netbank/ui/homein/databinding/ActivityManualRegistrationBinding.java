/*
 * Binds the activity_manual_registration layout to typed references. inflate builds the tree and
 * passes its root to bind, which looks up five children by ID and uses the ConstraintLayout root
 * for both rootView and fragmentContainer. If a child is missing, a NullPointerException names the
 * first absent ID.
 */
package com.fenletra.netbank.ui.homein.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityManualRegistrationBinding implements ViewBinding {
    /**
     * Same object as fragmentContainer; getRoot returns it with the ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    public final ButtonActionDefaultCenter continueButton;

    public final Text20Center description;

    public final ConstraintLayout fragmentContainer;

    public final Text24EmphasisCenter heading;

    public final AppCompatImageView image;

    public final ButtonActionSubtleCenter notNowButton;

    /**
     * Only bind calls this, and only once every lookup has succeeded, so the public fields are
     * never null.
     */
    private ActivityManualRegistrationBinding(
            ConstraintLayout rootView, ButtonActionDefaultCenter continueButton,
            Text20Center description, ConstraintLayout fragmentContainer,
            Text24EmphasisCenter heading, AppCompatImageView image,
            ButtonActionSubtleCenter notNowButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.description = description;
        this.fragmentContainer = fragmentContainer;
        this.heading = heading;
        this.image = image;
        this.notNowButton = notNowButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityManualRegistrationBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityManualRegistrationBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Attach is forced to false so that inflate returns the layout root, which bind needs,
        // rather than the parent. Attaching then happens through addView, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_manual_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityManualRegistrationBinding bind(
        View rootView
    ) {
        // Set before each lookup, so after a break it names the first view that was not found.
        int id;
        // Breaking out of this block skips the return and reaches the throw below.
        missingId: {
            id = R.id.continueButton;
            ButtonActionDefaultCenter continueButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.description;
            Text20Center description = (Text20Center) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The root view itself serves as the fragment container.
            ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

            // The root was taken by cast just above rather than by ID; a root that is not a
            // ConstraintLayout throws ClassCastException there, before this lookup runs.
            id = R.id.heading;
            Text24EmphasisCenter heading = (Text24EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.notNowButton;
            ButtonActionSubtleCenter notNowButton = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }

            // Passes rootView twice in effect, once as the root and once as fragmentContainer.
            return new ActivityManualRegistrationBinding((ConstraintLayout) rootView, continueButton,
                description, fragmentContainer, heading, image, notNowButton);
        }
        // Converts the failing ID to its full package:type/entry name so the exception says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
