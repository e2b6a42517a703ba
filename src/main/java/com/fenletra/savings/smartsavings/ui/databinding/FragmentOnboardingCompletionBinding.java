/*
 * Gives typed access to the onboarding completion layout: a LinearLayout root containing an inner
 * ConstraintLayout, a title, three description texts, an image, a next button and a toolbar. The
 * two inflate methods inflate the layout and delegate to bind. bind resolves all eight children by
 * ID in a fixed sequence and stops at the first one that is missing. A binding exists only when
 * every lookup has succeeded, so its public final fields can be used without null checks.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_onboarding_completion
 */
public final class FragmentOnboardingCompletionBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only accessor; it is the outer LinearLayout, not
     * contentRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout inside the root, found by ID; it is a different object from the one
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout contentRootView;

    /**
     * description1 to description3 share one text type and are told apart only by their IDs, so
     * swapping IDs in the layout would swap which field each text lands in.
     */
    @NonNull
    public final Text14SecondaryLeft description1;

    @NonNull
    public final Text14SecondaryLeft description2;

    @NonNull
    public final Text14SecondaryLeft description3;

    @NonNull
    public final ButtonActionEmphasisCenter nextBtn;

    /**
     * The field name is the camelCase form of the ID onboarding_Completion_ImageView, so searching
     * the layout for the field name will not match the ID.
     */
    @NonNull
    public final ImageView onboardingCompletionImageView;

    @NonNull
    public final Text24EmphasisLeft title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingCompletionBinding
     */
    @NonNull
    public static FragmentOnboardingCompletionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Leaves the inflated root unattached and without parameters derived from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingCompletionBinding
     */
    @NonNull
    public static FragmentOnboardingCompletionBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to produce matching layout parameters. Attaching happens on the
        // next line through addView, which needs parent to be non-null when attachToParent is
        // true.
        View root = layoutInflater.inflate(AppResources.layout.fragment_onboarding_completion, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way in, and it runs only after every view has been checked.
     */
    private FragmentOnboardingCompletionBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentRootView, @NonNull Text14SecondaryLeft description1,
            @NonNull Text14SecondaryLeft description2, @NonNull Text14SecondaryLeft description3,
            @NonNull ButtonActionEmphasisCenter nextBtn, @NonNull ImageView onboardingCompletionImageView,
            @NonNull Text24EmphasisLeft title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentRootView = contentRootView;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.nextBtn = nextBtn;
        this.onboardingCompletionImageView = onboardingCompletionImageView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentOnboardingCompletionBinding
     */
    @NonNull
    public static FragmentOnboardingCompletionBinding bind(@NonNull View root) {
        int id;
        // id is updated before each search, so on a break it still holds the ID that returned
        // null. For example, if the image view is absent, id ends as
        // onboarding_Completion_ImageView, and title and toolbar are not looked up.
        missing: {
            id = AppResources.ViewIds.contentRootView;
            ConstraintLayout contentRootView = ViewBindings.findChildViewById(root, id);
            if (contentRootView == null) break missing;
            id = AppResources.ViewIds.description1;
            Text14SecondaryLeft description1 = ViewBindings.findChildViewById(root, id);
            if (description1 == null) break missing;
            id = AppResources.ViewIds.description2;
            Text14SecondaryLeft description2 = ViewBindings.findChildViewById(root, id);
            if (description2 == null) break missing;
            id = AppResources.ViewIds.description3;
            Text14SecondaryLeft description3 = ViewBindings.findChildViewById(root, id);
            if (description3 == null) break missing;
            id = AppResources.ViewIds.nextBtn;
            ButtonActionEmphasisCenter nextBtn = ViewBindings.findChildViewById(root, id);
            if (nextBtn == null) break missing;
            id = AppResources.ViewIds.onboarding_Completion_ImageView;
            ImageView onboardingCompletionImageView = ViewBindings.findChildViewById(root, id);
            if (onboardingCompletionImageView == null) break missing;
            id = AppResources.ViewIds.title;
            Text24EmphasisLeft title = ViewBindings.findChildViewById(root, id);
            if (title == null) break missing;
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new FragmentOnboardingCompletionBinding((LinearLayout) root, contentRootView, description1, description2, description3, nextBtn, onboardingCompletionImageView, title, toolbar);
        }
        // Turns the numeric ID into its package:type/entry resource name so the
        // NullPointerException message says which view was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
