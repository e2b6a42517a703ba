/*
 * Wraps the fragment_offsets layout, a ConstraintLayout root holding a single RecyclerView. Either
 * inflate overload ends in bind, which finds that list by id and fails with a NullPointerException
 * naming the id if the list is absent.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.accounts.details.ui.R;

public final class FragmentOffsetsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child reference. This class sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView accountsList;

    private FragmentOffsetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accountsList) {
        this.rootView = rootView;
        this.accountsList = accountsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOffsetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off, then adds the root to parent itself when attachToParent is
     * true, which requires parent to be non-null.
     */
    @NonNull
    public static FragmentOffsetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offsets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOffsetsBinding bind(@NonNull View rootView) {
        // A missing required child is reported by its resource name.
        int id;
        missingId: {
            id = R.id.accountsList;
            RecyclerView accountsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (accountsList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new FragmentOffsetsBinding((ConstraintLayout) rootView, accountsList);
        }
        // id can only be R.id.accountsList here, since that is the one lookup that can break out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
