/*
 * Wraps the fragment_full_details_content layout, a ConstraintLayout root holding one
 * RecyclerView, in a typed binding. inflate creates the view and passes it to bind, which looks up
 * the RecyclerView and either returns the binding or throws if it is absent.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.paymentmandates.ui.R;

public final class FragmentFullDetailsContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mandateDetailsLongViewRecyclerView;

    /**
     * Private, so instances come only from bind, after the RecyclerView lookup has succeeded.
     */
    private FragmentFullDetailsContentBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView mandateDetailsLongViewRecyclerView) {
        this.rootView = rootView;
        this.mandateDetailsLongViewRecyclerView = mandateDetailsLongViewRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FragmentFullDetailsContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullDetailsContentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With false, the inflater does not attach the view, and parent only supplies layout
        // params. The addView below attaches it when asked, so bind always gets the layout root.
        final View view = inflater.inflate(R.layout.fragment_full_details_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFullDetailsContentBinding bind(@NonNull final View rootView) {
        // Only one child is required, so a single null check does the work of the labelled block
        // used by the multi-view binds.
        final int id = R.id.mandateDetailsLongViewRecyclerView;
        final RecyclerView mandateDetailsLongViewRecyclerView =
                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mandateDetailsLongViewRecyclerView == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the lookup. A missing RecyclerView is therefore reported
        // before a wrong root type would throw ClassCastException.
        return new FragmentFullDetailsContentBinding(
                (ConstraintLayout) rootView,
                mandateDetailsLongViewRecyclerView);
    }
}
