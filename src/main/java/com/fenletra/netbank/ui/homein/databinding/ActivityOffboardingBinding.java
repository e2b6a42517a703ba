/*
 * Binds the activity_offboarding layout to typed references. inflate builds the tree and passes
 * its root to bind, which looks up six children, including two Guidelines, by ID and uses the
 * ScrollView root for both rootView and fragmentContainer. The first missing ID stops binding with
 * a NullPointerException that names it.
 */
package com.fenletra.netbank.ui.homein.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityOffboardingBinding implements ViewBinding {
    /**
     * Same object as fragmentContainer; getRoot returns it typed as ScrollView.
     */
    private final ScrollView rootView;

    public final Text16SecondaryLeft body;

    public final ButtonActionDefaultCenter button;

    public final ScrollView fragmentContainer;

    /**
     * Guidelines are looked up and held like any other child, so if either is absent from the
     * layout, bind fails.
     */
    public final Guideline guildEnd;

    public final Guideline guildStart;

    public final Text24EmphasisLeft heading;

    public final AppCompatImageView infoImage;

    /**
     * Only bind constructs instances, and only after every lookup has returned a view.
     */
    private ActivityOffboardingBinding(
            ScrollView rootView, Text16SecondaryLeft body,
            ButtonActionDefaultCenter button, ScrollView fragmentContainer,
            Guideline guildEnd, Guideline guildStart,
            Text24EmphasisLeft heading, AppCompatImageView infoImage) {
        this.rootView = rootView;
        this.body = body;
        this.button = button;
        this.fragmentContainer = fragmentContainer;
        this.guildEnd = guildEnd;
        this.guildStart = guildStart;
        this.heading = heading;
        this.infoImage = infoImage;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityOffboardingBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityOffboardingBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Attach is forced to false so the returned view is the layout root, not the parent;
        // attaching is done afterwards with addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_offboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOffboardingBinding bind(
        View rootView
    ) {
        // Each lookup writes its ID here first, so after a break it identifies the first missing
        // view.
        int id;
        missingId: {
            id = R.id.body;
            Text16SecondaryLeft body = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.button;
            ButtonActionDefaultCenter button = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root view itself serves as the fragment container.
            ScrollView fragmentContainer = (ScrollView) rootView;

            // The root cast just above fails with ClassCastException, not the missing-ID
            // exception, if the root is not a ScrollView.
            id = R.id.guildEnd;
            Guideline guildEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guildEnd == null) {
                break missingId;
            }

            id = R.id.guildStart;
            Guideline guildStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guildStart == null) {
                break missingId;
            }

            // A view with this ID but of another class makes the cast throw ClassCastException
            // instead of reaching the missing-ID path.
            id = R.id.heading;
            Text24EmphasisLeft heading = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.infoImage;
            AppCompatImageView infoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            // The first argument and fragmentContainer refer to the same ScrollView.
            return new ActivityOffboardingBinding((ScrollView) rootView, body, button,
                fragmentContainer, guildEnd, guildStart, heading, infoImage);
        }
        // Reached only after a break; converts the saved ID into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
