package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type Fragment preference centre binding.
 */
public final class FragmentPreferenceCentreBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    /**
     * The Preference list.
     */
    @NonNull
    public final RecyclerView preferenceList;

    private FragmentPreferenceCentreBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView preferenceList) {
        this.rootView = rootView;
        this.preferenceList = preferenceList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment preference centre binding.
     *
     * @param inflater the inflater
     *
     * @return the fragment preference centre binding
     */
    @NonNull
    public static FragmentPreferenceCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment preference centre binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the fragment preference centre binding
     */
    @NonNull
    public static FragmentPreferenceCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so bind receives the layout root itself. parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.layout.fragment_preference_centre, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind fragment preference centre binding.
     *
     * @param rootView the root view
     *
     * @return the fragment preference centre binding
     */
    @NonNull
    public static FragmentPreferenceCentreBinding bind(@NonNull View rootView) {
        // Without this check, a null rootView would pass both casts and yield a binding whose
        // fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This layout's root is the list itself, so no child lookup is needed. preferenceList and
        // getRoot() return the same object. rootView must be a RecyclerView, or the cast throws
        // ClassCastException.
        RecyclerView preferenceList = (RecyclerView) rootView;
        return new FragmentPreferenceCentreBinding((RecyclerView) rootView, preferenceList);
    }
}
