/*
 * Binds a placeholder layout whose root is itself the search suggestion PlaceholderContainer, so
 * no children are looked up. bind checks for null, casts the root once, and stores that one object
 * as both the root and searchSuggestionPlaceholder.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;

/**
 * Placeholder for Suggested search result
 */
public final class ViewSuggestionPlaceholderBinding implements ViewBinding {

    /**
     * Same object as rootView, exposed under its layout id name, while getRoot returns it in the
     * ViewBinding role.
     */
    public final PlaceholderContainer searchSuggestionPlaceholder;

    private final PlaceholderContainer rootView;

    private ViewSuggestionPlaceholderBinding(final PlaceholderContainer rootView,
                                             final PlaceholderContainer searchSuggestionPlaceholder) {
        this.rootView = rootView;
        this.searchSuggestionPlaceholder = searchSuggestionPlaceholder;
    }

    @NonNull
    public static ViewSuggestionPlaceholderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuggestionPlaceholderBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives the placeholder itself and not the parent.
        final View view = inflater.inflate(R.layout.view_suggestion_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewSuggestionPlaceholderBinding bind(@NonNull final View rootView) {
        // The annotation is not checked at run time. Without this, a null would pass the cast and
        // give a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PlaceholderContainer throws ClassCastException here.
        final PlaceholderContainer searchSuggestionPlaceholder = (PlaceholderContainer) rootView;

        // Passes the one view twice, so getRoot() and searchSuggestionPlaceholder always refer to
        // the same object.
        return new ViewSuggestionPlaceholderBinding(searchSuggestionPlaceholder, searchSuggestionPlaceholder);
    }

    @Override
    @NonNull
    public PlaceholderContainer getRoot() {
        return rootView;
    }

}
