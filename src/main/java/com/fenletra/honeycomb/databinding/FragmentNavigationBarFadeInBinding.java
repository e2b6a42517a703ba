/*
 * Wraps a layout whose root is a NavigationBarFadeInLayout and gives that root both as getRoot and
 * as navigationBarFadeIn. Both inflate overloads lead to bind, which checks for null and casts the
 * root; there are no children to find.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.navigationbar.NavigationBarFadeInLayout;

/**
 * Layout Resource: R.layout.fragment_navigation_bar_fade_in
 */
@SuppressWarnings("ALL")
public final class FragmentNavigationBarFadeInBinding implements ViewBinding {

    private final NavigationBarFadeInLayout rootView;

    /**
     * References the same view as rootView.
     */
    public final NavigationBarFadeInLayout navigationBarFadeIn;

    @NonNull
    public static FragmentNavigationBarFadeInBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationBarFadeInBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The returned root is the layout's own view because attachToRoot is false; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_navigation_bar_fade_in,
            parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public NavigationBarFadeInLayout getRoot() {
        return rootView;
    }

    private FragmentNavigationBarFadeInBinding(
        @NonNull NavigationBarFadeInLayout rootView,
        NavigationBarFadeInLayout navigationBarFadeIn) {
        this.rootView = rootView;
        this.navigationBarFadeIn = navigationBarFadeIn;
    }

    @NonNull
    public static FragmentNavigationBarFadeInBinding bind(
        @NonNull View rootView) {
        // Rejects a null view with the message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a NavigationBarFadeInLayout fails this cast.
        return new FragmentNavigationBarFadeInBinding(
                (NavigationBarFadeInLayout) rootView,
                (NavigationBarFadeInLayout) rootView);
    }
}
