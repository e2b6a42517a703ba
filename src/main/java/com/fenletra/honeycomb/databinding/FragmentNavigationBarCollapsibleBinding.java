/*
 * Wraps a layout whose root is a NavigationBarCollapsibleLayout and exposes that root twice, as
 * getRoot and as navigationBarCollapsible. inflate builds the layout and optionally attaches it to
 * parent. bind casts the root without any child lookup.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout;

/**
 * Layout Resource: R.layout.fragment_navigation_bar_collapsible
 */
@SuppressWarnings("ALL")
public final class FragmentNavigationBarCollapsibleBinding implements ViewBinding {

    private final NavigationBarCollapsibleLayout rootView;

    /**
     * Same instance as rootView, kept as a named field.
     */
    public final NavigationBarCollapsibleLayout navigationBarCollapsible;

    @NonNull
    public static FragmentNavigationBarCollapsibleBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationBarCollapsibleBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind casts; passing
        // true would return parent instead.
        View root = inflater.inflate(R.layout.fragment_navigation_bar_collapsible,
            parent, false);

        // If parent is null while attachToParent is true, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public NavigationBarCollapsibleLayout getRoot() {
        return rootView;
    }

    private FragmentNavigationBarCollapsibleBinding(
        @NonNull NavigationBarCollapsibleLayout rootView,
        NavigationBarCollapsibleLayout navigationBarCollapsible) {
        this.rootView = rootView;
        this.navigationBarCollapsible = navigationBarCollapsible;
    }

    @NonNull
    public static FragmentNavigationBarCollapsibleBinding bind(
        @NonNull View rootView) {
        // An explicit null guard, since no lookup would otherwise reject a null root before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a
        // NavigationBarCollapsibleLayout.
        return new FragmentNavigationBarCollapsibleBinding(
                (NavigationBarCollapsibleLayout) rootView,
                (NavigationBarCollapsibleLayout) rootView);
    }
}
