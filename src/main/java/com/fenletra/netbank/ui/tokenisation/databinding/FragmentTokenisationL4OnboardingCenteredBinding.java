/*
 * Binds the fragment_tokenisation_l4_onboarding_centered layout, whose root is a ConstraintLayout,
 * to its finish button and title views. Both inflate overloads pass the inflated root to bind.
 * bind looks up finish_button before title and throws, naming the first absent id, instead of
 * returning a partial binding.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

/**
 * A binding holds only the root and two final view references, set once by bind.
 */
public final class FragmentTokenisationL4OnboardingCenteredBinding implements ViewBinding {
    /**
     * The ConstraintLayout given to bind, returned unchanged by getRoot.
     */
    private final @NonNull ConstraintLayout rootView;

    public final @NonNull ButtonActionEmphasisCenter finishButton;

    public final @NonNull TextView title;

    private FragmentTokenisationL4OnboardingCenteredBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonActionEmphasisCenter finishButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.title = title;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    public static @NonNull FragmentTokenisationL4OnboardingCenteredBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FragmentTokenisationL4OnboardingCenteredBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false here even when attachToParent is true, so the call returns the
        // inflated root rather than the parent; a true flag needs a non-null parent for the
        // addView that follows.
        View root = inflater.inflate(R.layout.fragment_tokenisation_l4_onboarding_centered, parent, 
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere from this layout; its root must be a ConstraintLayout
     * for the cast at the end.
     */
    public static @NonNull FragmentTokenisationL4OnboardingCenteredBinding bind(
            @NonNull View rootView) {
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

            // Both lookups succeeded; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new FragmentTokenisationL4OnboardingCenteredBinding((ConstraintLayout) rootView,
                    finishButton, title);
        }
        // Example: with neither view present, id still holds R.id.finish_button, because the first
        // failed lookup breaks out before title is tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
