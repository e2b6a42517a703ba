/*
 * Wraps a layout whose root is a single Toolbar, keeping that one instance as both rootView and
 * toolbar. Screens that include this layout call bind on the included view to get a nested
 * binding. The inflate overloads inflate the layout, optionally add it to a parent, and then call
 * bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code view_toolbar} layout.
 */
public final class ViewToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Alias of rootView, so menus or titles set here appear on the view returned by getRoot.
     */
    public final Toolbar toolbar;

    private ViewToolbarBinding(final Toolbar rootView, final Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached, with no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent gives layout params only; addView attaches the toolbar when asked and needs a
        // non-null parent.
        final View view = layoutInflater.inflate(ResourceIds.layout.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull final View rootView) {
        // A null view fails here with the argument named, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view must itself be this Toolbar class; the SelectAccountsFragmentBinding and
        // SelectProfileNameFragmentBinding lookups rely on this cast.
        final Toolbar rootToolbar = (Toolbar) rootView;
        final Toolbar toolbar = rootToolbar;
        return new ViewToolbarBinding(rootToolbar, toolbar);
    }
}
