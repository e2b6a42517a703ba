package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type Activity preference centre binding.
 */
public final class ActivityPreferenceCentreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The Fragment marketing comms.
     */
    @NonNull
    public final FragmentContainerView fragmentMarketingComms;

    private ActivityPreferenceCentreBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FragmentContainerView fragmentMarketingComms) {
        this.rootView = rootView;
        this.fragmentMarketingComms = fragmentMarketingComms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity preference centre binding.
     *
     * @param inflater the inflater
     *
     * @return the activity preference centre binding
     */
    @NonNull
    public static ActivityPreferenceCentreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity preference centre binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the activity preference centre binding
     */
    @NonNull
    public static ActivityPreferenceCentreBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards, so the returned binding
        // wraps the layout root, never the parent. When attachToParent is true, parent must be
        // non-null.
        View view = inflater.inflate(AppResources.layout.activity_preference_centre, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind activity preference centre binding.
     *
     * @param rootView the root view
     *
     * @return the activity preference centre binding
     */
    @NonNull
    public static ActivityPreferenceCentreBinding bind(@NonNull View rootView) {
        int id = AppResources.Id.fragmentMarketingComms;
        FragmentContainerView fragmentMarketingComms = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // The fragment container is required. Without it, bind throws NullPointerException with
        // the ID's resource name instead of building a binding with a null field.
        if (fragmentMarketingComms == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityPreferenceCentreBinding((ConstraintLayout) rootView, fragmentMarketingComms);
    }
}
