/*
 * Binds the fragment_search_result layout, a ConstraintLayout root with a toolbar and a
 * RecyclerView. Either inflate overload passes the root to bind. bind looks up the toolbar and
 * then the list, and throws a NullPointerException naming whichever one was missing first.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.accounts.details.ui.R;

public final class FragmentSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView transactionsList;

    private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull RecyclerView transactionsList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.transactionsList = transactionsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation rather than by the inflater, and only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // id is updated before each lookup, so a break leaves it on the missing view. If both
        // views are absent, only toolbar is reported because it is checked first.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transactionsList;
            RecyclerView transactionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsList == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new FragmentSearchResultBinding((ConstraintLayout) rootView, toolbar,
                    transactionsList);
        }
        // Converts the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
