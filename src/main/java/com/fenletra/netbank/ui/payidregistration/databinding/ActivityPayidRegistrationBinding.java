/*
 * Binds the PayID registration activity layout, a LinearLayout root that holds a toolbar and a
 * FrameLayout used as the fragment placeholder. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, and then delegates to bind. bind resolves both children by id
 * and either returns a binding with final fields or throws, naming the first id it could not find.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.payidregistration.R;

/**
 * View binding for the PayID registration activity layout.
 */
public final class ActivityPayidRegistrationBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container for the master fragment.
     */
    @NonNull
    public final FrameLayout masterFragmentPlaceholder;

    /**
     * Toolbar instance.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityPayidRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayidRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // the returned view stays the layout root. When attachToParent is true, the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_payid_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityPayidRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout masterFragmentPlaceholder, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.masterFragmentPlaceholder = masterFragmentPlaceholder;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPayidRegistrationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This is checked before the toolbar, so when both views are absent the exception
            // names master_fragment_placeholder.
            id = R.id.master_fragment_placeholder;
            FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (masterFragmentPlaceholder == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityPayidRegistrationBinding((LinearLayout) rootView,
                    masterFragmentPlaceholder, toolbar);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
