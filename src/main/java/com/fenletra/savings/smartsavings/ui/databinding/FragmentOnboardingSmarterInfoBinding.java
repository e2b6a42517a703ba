/*
 * Gives typed access to the onboarding "smarter" info layout: a LinearLayout root holding a Lottie
 * animation, an inner ConstraintLayout, a title and description, an error view, a next button and
 * a toolbar. Both inflate methods end in bind, which any caller with an already inflated root may
 * also use. bind looks up all seven children by ID in a fixed order and creates the binding only
 * when none is missing. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_onboarding_smarter_info
 */
public final class FragmentOnboardingSmarterInfoBinding implements ViewBinding {
    /**
     * Private; getRoot returns it. It is the outer LinearLayout, separate from contentRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentRootView;

    @NonNull
    public final Text16Left description;

    /**
     * The error view is required by bind just like the content views, so the layout must always
     * contain it.
     */
    @NonNull
    public final TemplateResultViewAbstractView errorView;

    @NonNull
    public final ButtonActionDefaultCenter nextBtn;

    @NonNull
    public final Text24EmphasisLeft title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingSmarterInfoBinding
     */
    @NonNull
    public static FragmentOnboardingSmarterInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is supplied, so the root is returned detached and without container layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingSmarterInfoBinding
     */
    @NonNull
    public static FragmentOnboardingSmarterInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is only used to create fitting layout parameters. The next line attaches
        // through addView, which requires a non-null parent whenever attachToParent is true.
        View root = layoutInflater.inflate(AppResources.layout.fragment_onboarding_smarter_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so every binding comes from bind with all seven views already checked.
     */
    private FragmentOnboardingSmarterInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentRootView,
            @NonNull Text16Left description, @NonNull TemplateResultViewAbstractView errorView,
            @NonNull ButtonActionDefaultCenter nextBtn,
            @NonNull Text24EmphasisLeft title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentRootView = contentRootView;
        this.description = description;
        this.errorView = errorView;
        this.nextBtn = nextBtn;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentOnboardingSmarterInfoBinding
     */
    @NonNull
    public static FragmentOnboardingSmarterInfoBinding bind(@NonNull View root) {
        int id;
        // Each ID is written to id before its search, so after a break id names the view that was
        // missing. For example, if nextBtn is absent, id is ViewIds.nextBtn, and title and toolbar
        // are never searched.
        missing: {
            id = AppResources.ViewIds.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
            if (animationView == null) break missing;
            id = AppResources.ViewIds.contentRootView;
            ConstraintLayout contentRootView = ViewBindings.findChildViewById(root, id);
            if (contentRootView == null) break missing;
            id = AppResources.ViewIds.description;
            Text16Left description = ViewBindings.findChildViewById(root, id);
            if (description == null) break missing;
            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(root, id);
            if (errorView == null) break missing;
            id = AppResources.ViewIds.nextBtn;
            ButtonActionDefaultCenter nextBtn = ViewBindings.findChildViewById(root, id);
            if (nextBtn == null) break missing;
            id = AppResources.ViewIds.title;
            Text24EmphasisLeft title = ViewBindings.findChildViewById(root, id);
            if (title == null) break missing;
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new FragmentOnboardingSmarterInfoBinding((LinearLayout) root, animationView, contentRootView, description, errorView, nextBtn, title, toolbar);
        }
        // The ID is turned into its package:type/entry resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
