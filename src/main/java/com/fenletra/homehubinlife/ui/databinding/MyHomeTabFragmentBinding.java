/*
 * Binds the my-home tab layout, whose root is a NestedScrollView wrapping a single ComposeView.
 * Both inflate paths end in bind, which requires that one child and casts the root to
 * NestedScrollView.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.fenletra.homehubinlife.ui.R;

public final class MyHomeTabFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ComposeView myHomeCompose;

    private MyHomeTabFragmentBinding(@NonNull final NestedScrollView rootView,
            @NonNull final ComposeView myHomeCompose) {
        this.rootView = rootView;
        this.myHomeCompose = myHomeCompose;
    }

    @NonNull
    public static MyHomeTabFragmentBinding bind(@NonNull final View rootView) {
        // Only one lookup is needed, so the id can be final and the check below is a single branch
        // instead of a nested chain.
        final int id;
        id = R.id.my_home_compose;
        final ComposeView myHomeCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (myHomeCompose == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the view passed to bind is not a NestedScrollView, even
        // when the compose child was found.
        return new MyHomeTabFragmentBinding((NestedScrollView)rootView, myHomeCompose);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHomeTabFragmentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHomeTabFragmentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so that root is the new scroll view; attaching to parent happens
        // only on request and needs a non-null parent.
        final View root = inflater.inflate(R.layout.my_home_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
