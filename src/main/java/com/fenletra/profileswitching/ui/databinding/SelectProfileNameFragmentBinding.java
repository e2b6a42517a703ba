/*
 * Binds the profile-naming screen, a layout rooted at a LinearLayout. It holds a scroll view, two
 * subtitle labels, a heading, a secondary text view for the character limit, a text field for the
 * profile name, a next button and an included toolbar. bind finds each view by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a partly bound object
 * is never returned. The toolbar view is wrapped by ViewToolbarBinding.bind before the constructor
 * receives all nine references. The inflate overloads inflate the layout, optionally add it to a
 * parent, and end in bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code select_profile_name_fragment} layout.
 */
public final class SelectProfileNameFragmentBinding implements ViewBinding {
    /**
     * Reached through getRoot; every other field is found by id under this view.
     */
    private final LinearLayout rootView;
    /**
     * Only the scroll container is bound; the views it holds are found directly from the root by
     * id.
     */
    public final ScrollView contentScrollView;
    /**
     * Typed as a secondary text style view, not as the TextField type used by
     * profileNameTextField.
     */
    public final Text16SecondaryLeft maxCharacterLimitTextField;
    /**
     * Same text type as nameProfileSubtitleTwo, so the compiler cannot tell the two apart.
     */
    public final Text14Left nameProfileSubtitle;
    public final Text14Left nameProfileSubtitleTwo;
    public final ButtonActionDefaultCenter nextButton;
    /**
     * The only field of the TextField type in this binding.
     */
    public final TextField profileNameTextField;
    public final Text16EmphasisLeft selectProfileNameHeading;
    /**
     * Nested binding for the included toolbar; its toolbar field is the Toolbar found under the
     * toolbarLayout id.
     */
    public final ViewToolbarBinding toolbarLayout;

    /**
     * Private, so instances come only from bind, which passes every argument non-null.
     */
    private SelectProfileNameFragmentBinding(final LinearLayout rootView, final ScrollView contentScrollView,
            final Text16SecondaryLeft maxCharacterLimitTextField, final Text14Left nameProfileSubtitle,
            final Text14Left nameProfileSubtitleTwo, final ButtonActionDefaultCenter nextButton,
            final TextField profileNameTextField, final Text16EmphasisLeft selectProfileNameHeading,
            final ViewToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentScrollView = contentScrollView;
        this.maxCharacterLimitTextField = maxCharacterLimitTextField;
        this.nameProfileSubtitle = nameProfileSubtitle;
        this.nameProfileSubtitleTwo = nameProfileSubtitleTwo;
        this.nextButton = nextButton;
        this.profileNameTextField = profileNameTextField;
        this.selectProfileNameHeading = selectProfileNameHeading;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind cast; callers pass this to the fragment or
        // container.
        return rootView;
    }

    @NonNull
    public static SelectProfileNameFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is detached and has no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectProfileNameFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent throws
        // NullPointerException at addView.
        final View view = layoutInflater.inflate(ResourceIds.layout.select_profile_name_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // All checks and the nested toolbar binding happen inside bind.
        return bind(view);
    }

    @NonNull
    public static SelectProfileNameFragmentBinding bind(@NonNull final View rootView) {
        // Lookups run one after another, and the first absent id throws, so later views are not
        // searched.
        final ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.contentScrollView);
        if (contentScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.contentScrollView));
        }
        // findChildViewById is generic, so the cast to the declared type happens at this
        // assignment; a view with this id but another type throws ClassCastException here rather
        // than returning null.
        final Text16SecondaryLeft maxCharacterLimitTextField = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.maxCharacterLimitTextField);
        if (maxCharacterLimitTextField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.maxCharacterLimitTextField));
        }
        final Text14Left nameProfileSubtitle = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.nameProfileSubtitle);
        if (nameProfileSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.nameProfileSubtitle));
        }
        final Text14Left nameProfileSubtitleTwo = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.nameProfileSubtitleTwo);
        if (nameProfileSubtitleTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.nameProfileSubtitleTwo));
        }
        // The cast to the button type happens at this assignment, like the other lookups.
        final ButtonActionDefaultCenter nextButton = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.nextButton);
        if (nextButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.nextButton));
        }
        // Resolved in the same way as the other views; a view of another type under this id throws
        // ClassCastException.
        final TextField profileNameTextField = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.profileNameTextField);
        if (profileNameTextField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.profileNameTextField));
        }
        // Last single-view lookup before the included toolbar is handled.
        final Text16EmphasisLeft selectProfileNameHeading = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.selectProfileNameHeading);
        if (selectProfileNameHeading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.selectProfileNameHeading));
        }
        // Only the include's root is located here; ViewToolbarBinding handles what it holds.
        final View toolbarLayout = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.toolbarLayout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.toolbarLayout));
        }
        // Wraps the found view; the cast to Toolbar inside this call fails if the include's root
        // is another type.
        final ViewToolbarBinding binding = ViewToolbarBinding.bind(toolbarLayout);
        // Arguments must follow the constructor's parameter order; the two Text14Left subtitles
        // are adjacent and would compile if swapped, binding each label to the other's field.
        return new SelectProfileNameFragmentBinding((LinearLayout) rootView, contentScrollView, maxCharacterLimitTextField, nameProfileSubtitle,
                nameProfileSubtitleTwo, nextButton, profileNameTextField, selectProfileNameHeading, binding);
    }
}
