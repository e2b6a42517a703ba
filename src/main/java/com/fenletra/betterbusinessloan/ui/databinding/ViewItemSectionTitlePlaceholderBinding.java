package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

/**
 * View binder for {@code view_item_section_title_placeholder.xml}.
 */
public final class ViewItemSectionTitlePlaceholderBinding implements ViewBinding {
    @NonNull
    private final PlaceholderContainer rootView;

    /**
     * The title text.
     */
    @NonNull
    public final PlaceholderText titleText;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitlePlaceholderBinding inflate(
        @NonNull final LayoutInflater inflater) {
        return ViewItemSectionTitlePlaceholderBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitlePlaceholderBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached. With attachToParent true, parent must not be null.
        View root = inflater.inflate(AppResources.layout.view_item_section_title_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemSectionTitlePlaceholderBinding.bind(root);
    }

    @Override
    @NonNull
    public PlaceholderContainer getRoot() {
        return rootView;
    }

    private ViewItemSectionTitlePlaceholderBinding(@NonNull final PlaceholderContainer rootView,
        @NonNull final PlaceholderText titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitlePlaceholderBinding bind(@NonNull final View view) {
        // The title is looked up by the same titleText id name as the non-placeholder section
        // title, but here it must be a PlaceholderText or the cast throws.
        int idTitleText = AppResources.ViewIds.titleText;
        PlaceholderText titleText = (PlaceholderText) ViewBindings.findChildViewById(view, idTitleText);
        if (titleText == null) {
            String missingId = view.getResources().getResourceName(idTitleText);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root must be a PlaceholderContainer, or this cast throws ClassCastException.
        return new ViewItemSectionTitlePlaceholderBinding((PlaceholderContainer) view, titleText);
    }
}
