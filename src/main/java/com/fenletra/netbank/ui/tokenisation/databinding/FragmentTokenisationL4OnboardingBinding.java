/*
 * Binds the fragment_tokenisation_l4_onboarding layout, whose root is a RelativeLayout, to its
 * finish button and title views. inflate creates the tree and passes the root to bind. bind checks
 * finish_button and then title, and constructs the binding only when both are present.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

/**
 * Holds only the root and two final view references.
 */
public final class FragmentTokenisationL4OnboardingBinding implements ViewBinding {
    private final @NonNull RelativeLayout rootView;

    public final @NonNull ButtonActionEmphasisCenter finishButton;

    public final @NonNull TextView title;

    /**
     * Private so that bind, after both lookups succeed, is the only caller; both fields are
     * therefore non-null.
     */
    private FragmentTokenisationL4OnboardingBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonActionEmphasisCenter finishButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.title = title;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull FragmentTokenisationL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FragmentTokenisationL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays false so the returned view is the inflated root bind needs; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_tokenisation_l4_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root; finish_button is looked up first, so it
     * is the one reported when both views are absent.
     */
    public static @NonNull FragmentTokenisationL4OnboardingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.finish_button;
            ButtonActionEmphasisCenter finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only with both views found; a root that is not a RelativeLayout makes the
            // cast throw ClassCastException.
            return new FragmentTokenisationL4OnboardingBinding((RelativeLayout) rootView,
                    finishButton, title);
        }
        // Example: if finish_button exists but title does not, id holds R.id.title, and its full
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
